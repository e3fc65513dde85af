/*
 * Checks each response with status 200 and a typed body. When the JSON resultCode is 104, it opens
 * LoginActivity. Because reading the body consumes it, the interceptor returns a copy of the
 * response carrying a rebuilt body with the same content and media type.
 */
package com.solronix.auto.app.network

import android.content.Intent

import com.google.gson.Gson
import com.solronix.auto.data.model.ApiResponse
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.baselib.base.appContext

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {
    // Gson
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson
        get() = gsonLazy.value

    /**
     * 拦截请求，判断Token 是否过期
     * param: chain
     * return: [Response]
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // 只处理正常响应200
        if (response.code != 200) {
            return response
        }
        val body = response.body ?: return response

        body.contentType() ?: return response;
        // 拷贝并重置内容
        val mediaType = response.body!!.contentType()
        // string() drains the stream, so without the rebuilt body every later reader of this
        // response would fail.
        val content = response.body!!.string()
        val responseBody = ResponseBody.create(mediaType, content)
        //Token 过期 跳转登录页面
        val pojo = gson.fromJson(content, ApiResponse::class.java)
        if (pojo.resultCode == 104) {
            val context = appContext
            val intent = Intent(appContext, LoginActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // 返回到新数据
        response = response.newBuilder().body(responseBody).build()
        return response
    }
}
