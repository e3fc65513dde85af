package com.solronix.auto.data.model.login

/**
 * 登录请求实体
 */

data class LoginEntity(val type:String,val contextData: Map<String, String>)
