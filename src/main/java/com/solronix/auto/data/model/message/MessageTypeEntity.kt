package com.solronix.auto.data.model.message

/**
 * 消息类型
 */
data class MessageTypeEntity(var messageType: String ?=null)
