package com.solronix.auto.data.model.bike.command

/**
 * 命令反馈实体类
 *
 * @param lockId       锁 ID
 * @param contextToken 上下文 Token
 */
data class CommandFeedbackEntity(
    var lockId: String,
    var contextToken: String
)
