package com.solronix.auto.data.model.message

/**
 * 消息列表Item数据实体
 */
data class MessageEntity(var messageId: Long, var category: String, var title: String, var content: String,var status: String,var createdTime: String)
