package com.solronix.auto.app.network

import kotlin.LazyThreadSafetyMode

/**
 * Api 接口服务
 */
private val apiServiceLazy =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The service is created once and shared. Any change to the client builder takes effect
        // only on the first access. The system property api.baseUrl, when set, points it at
        // another server.
        NetworkApi.getInstance()
            .getApi(ApiService::class.java, System.getProperty("api.baseUrl").takeUnless { it.isNullOrEmpty() } ?: ApiService.baseUrl)
    }

fun getApiService(): ApiService = apiServiceLazy.value
