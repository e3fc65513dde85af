/*
 * An OkHttp interceptor that copies the request body into a fresh Buffer, reads it as UTF-8 text
 * and sends the request on with two extra headers.
 */
package com.solronix.auto.app.network

import com.solronix.auto.app.util.Md5Utils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Signs each request: a timestamp header, and a sign header with the MD5 of the body text followed
 * by that timestamp.
 */
class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // One string serves both the header and the signed text, so the two always agree.
        val timestamp = System.currentTimeMillis().toString()
        // A request with no body signs an empty string, which makes the sign the MD5 of the
        // timestamp alone.
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        return chain.proceed(
            request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", Md5Utils.md5(body + timestamp, "UTF-8")!!)
                .build()
        )
    }
}
