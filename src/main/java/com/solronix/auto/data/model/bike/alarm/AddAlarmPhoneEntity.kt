package com.solronix.auto.data.model.bike.alarm

/**
 * @description: 添加设置警报手机号的相关实体
 */
data class AddAlarmPhoneEntity(
    // 智能锁id
    var lockId: String,
    //手机号
    var phoneNumber: String)
