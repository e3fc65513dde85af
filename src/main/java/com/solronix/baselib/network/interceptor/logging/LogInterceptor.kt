/*
 * An OkHttp interceptor that times the rest of the chain for each call and writes one debug line
 * per answer.
 */
package com.solronix.baselib.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line with the response code and the time it took.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 2,700,000 ns logs as 2 ms. If proceed throws, no line is
        // written.
        Log.d("LogInterceptor", "${request.method} ${request.url} -> ${response.code} in ${(System.nanoTime() - start) / 1_000_000} ms")
        return response
    }
}
