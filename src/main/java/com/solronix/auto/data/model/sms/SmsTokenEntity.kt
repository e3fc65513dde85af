package com.solronix.auto.data.model.sms

/**
 *  获取SMS Token接口的实体类
 */
data class SmsTokenEntity(val phoneNumber: String,val timestamp: String)
