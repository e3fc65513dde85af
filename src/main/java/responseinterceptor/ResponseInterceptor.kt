/*
 * An OkHttp interceptor that passes failed answers and typed bodies through unchanged, and rewraps
 * only successful untyped bodies.
 */
package responseinterceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Gives a successful answer that names no content type the JSON type, so the interceptors after
 * it (TokenOutInterceptor reads only typed bodies) and Gson read it as JSON.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!response.isSuccessful || body.contentType() != null) return response
        // bytes() reads the whole body into memory and closes the original, which is why a new
        // body must replace it.
        return response.newBuilder()
            .body(body.bytes().toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
