package com.solronix.auto.data.model.message

import java.util.ArrayList

/**
 * 消息列表的数据实体
 */
data class MessageResultEntity(var newMessageCount:Int,var  messageData: ArrayList<MessageEntity>)
