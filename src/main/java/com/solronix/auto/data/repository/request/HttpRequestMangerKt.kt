/*
 * Exposes one HttpRequestManger, created once under a lock on first access, for shared use.
 */
@file:JvmName("HttpRequestMangerKt")

package com.solronix.auto.data.repository.request

import kotlin.LazyThreadSafetyMode

/***
封装一些网络请求操作
 */
val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
