/*
 * Sets the Accept header to application/json on every outgoing request. header() replaces any
 * Accept value already present.
 */
package requestinterceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for JSON answers.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
