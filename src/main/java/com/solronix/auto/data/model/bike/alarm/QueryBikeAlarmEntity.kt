package com.solronix.auto.data.model.bike.alarm

/**
 * @description: 查询车辆警报事件及记录的相关实体
 */
data class QueryBikeAlarmEntity(
    // 智能锁id
     var lockId: String,
    //当前页
    var pageNum: Int,
    // 每页记录数
    var pageSize:Int
)
