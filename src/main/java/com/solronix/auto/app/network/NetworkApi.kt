/*
 * Configures the networking stack shared by the app through a singleton. The two overrides receive
 * the OkHttp and Retrofit builders and return them configured. The client gets a 10 * 1024 * 1024
 * = 10,485,760-byte disk cache under cacheDir/cxk_cache, a cookie jar backed by SharedPreferences,
 * six interceptors, and timeouts of 10 seconds to connect and 5 seconds to read and write.
 * Retrofit gets a Gson converter with default settings.
 */
package com.solronix.auto.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.solronix.baselib.base.appContext
import com.solronix.baselib.network.BaseNetworkApi
import com.solronix.baselib.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import requestinterceptor.RequestInterceptor
import responseinterceptor.ResponseInterceptor

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * The synchronized lazy makes concurrent first callers block until one instance is built,
         * and all of them receive that same instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        /**
         * 获取单例对象
         * @return NetworkApi
         */
        fun getInstance(): NetworkApi = instanceLazy.value
    }

    // 延时加载Cookie jar
    private val cookieJarLazy =
        lazy { PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext)) }
    /**
     * The jar is created on first access, and creating it reads appContext, so the application
     * context must already be set by then.
     */
    val cookieJar: PersistentCookieJar
        get() = cookieJarLazy.value

    /**
     * 配置OkHttpClient.Builder
     * @param builder
     * @return Builder
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 配置缓存目录
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))

        // 自动保存Cookie
        builder.cookieJar(cookieJar)

        // 添加包头拦截器
        builder.addInterceptor(CommonParamsInterceptor())
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(RequestInterceptor())
        // 添加Token退出拦截器
        builder.addInterceptor(TokenOutInterceptor())
        // 返回日志配置
        builder.addInterceptor(LogInterceptor())
        // OkHttp runs application interceptors in the order they are added for requests and in
        // reverse order for responses. ResponseInterceptor therefore sees the raw response first,
        // then LogInterceptor, then TokenOutInterceptor. Reordering these changes which body each
        // interceptor reads.
        builder.addInterceptor(ResponseInterceptor())

        // 连接超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // 数据读取超时时间
        builder.readTimeout(5, TimeUnit.SECONDS)
        // 数据发送超时时间
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    /**
     * 配置Retrofit.Builder
     * @param builder
     * @return Builder
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
