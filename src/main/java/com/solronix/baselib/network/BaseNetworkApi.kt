/*
 * Subclasses supply two hooks: one shapes the single OkHttp client, the other shapes a fresh
 * Retrofit builder on each getApi call. Every service created by one instance shares that client.
 */
package com.solronix.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the Retrofit services: subclasses configure the OkHttp client and Retrofit builders.
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * Lazy, so the abstract hook runs on the first getApi call, after the subclass is fully
     * constructed, and only once per instance.
     */
    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }
}
