/*
 * Adds shared request fields to every POST passing through the OkHttp chain: a token read from
 * SessionManager, a fixed channel, and the app version name. Multipart bodies are rebuilt as form
 * data, with the shared fields placed before the original parts. Bodies marked as JSON by their
 * Content-Type header are parsed and merged into one JSON object. Every other request passes
 * through unchanged, including non-POST requests and POSTs with other bodies.
 */
package com.solronix.auto.app.network

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.solronix.auto.app.util.SessionManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 只处理POST请求
        if (originalRequest.method == "POST") {
            val originalBody = originalRequest.body

            // 处理表单数据
            if (originalBody is MultipartBody) {
                // The rebuilt body is always of form type, whatever multipart type the original
                // had. An original part named token, channel or version is kept alongside the
                // added one.
                val newBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // 添加公共参数
                newBuilder.addFormDataPart("token", SessionManager.getToken()?:"")
                newBuilder.addFormDataPart("channel", "Android")
                newBuilder.addFormDataPart("version", AppUtils.getAppVersionName())

                // 添加原始参数
                originalBody.parts.forEach { part ->
                    newBuilder.addPart(part)
                }

                val newRequest = originalRequest.newBuilder()
                    .post(newBuilder.build())
                    .build()

                return chain.proceed(newRequest)
            } else if (originalRequest.header("Content-Type")?.contains("application/json") == true) {
                // 处理JSON请求
                val jsonObject = JSONObject()

                // 添加公共参数
                jsonObject.put("token", SessionManager.getToken())
                jsonObject.put("channel", "Android")
                jsonObject.put("version", AppUtils.getAppVersionName())

                // 解析原始 body 参数
                originalBody?.let {
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    val rawJson = buffer.readUtf8()
                    if (!TextUtils.isEmpty(rawJson)) {
                        // Original keys are written after the shared fields, so they win on
                        // collision: {"token":"a","id":1} yields the shared channel and version
                        // plus token "a" and id 1. A body that is not a JSON object makes this
                        // constructor throw out of intercept.
                        val originalJson = JSONObject(rawJson)
                        // 合并原始参数
                        val keys = originalJson.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            jsonObject.put(key, originalJson.get(key))
                        }
                    }
                }

                val newRequestBody = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    jsonObject.toString()
                )

                val newRequest = originalRequest.newBuilder()
                    .post(newRequestBody)
                    .build()

                return chain.proceed(newRequest)
            }
        }

        return chain.proceed(originalRequest)
    }
}
