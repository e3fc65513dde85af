package com.solronix.auto.data.model.bike.alarm

/**
 * @description: 查询设置警报手机号的相关实体
 */
data class QueryAlarmPhoneEntity(
    // 智能锁id
    var lockId: String,
)
