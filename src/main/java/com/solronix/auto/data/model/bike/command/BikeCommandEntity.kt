package com.solronix.auto.data.model.bike.command

/**
 * 车辆命令实体类
 *
 * @param lockId          锁 ID
 * @param operateType     请求类型
 * @param operateData     请求数据
 */
data class BikeCommandEntity(
    var lockId: String,
    var operateType: String,
    var operateData: Map<String, String> = mapOf()
)
