package com.solronix.auto.data.model

/**
 * 接口返回的统一结构：resultCode 0 为成功，104 为 token 失效
 */
data class ApiResponse<out T>(
    val resultCode: Int,
    val resultMessage: String,
    val resultData: T
)
