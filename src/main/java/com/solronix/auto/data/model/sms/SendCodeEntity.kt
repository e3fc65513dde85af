package com.solronix.auto.data.model.sms

/**
 * 发送验证码请求实体
 */
data class SendCodeEntity( val type:String,val contextData: Map<String, String>)
