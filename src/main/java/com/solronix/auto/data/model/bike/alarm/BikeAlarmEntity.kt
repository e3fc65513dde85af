package com.solronix.auto.data.model.bike.alarm

/**
 * @description: 车辆设置的设防/撤防请求参数
 */
data class BikeAlarmEntity(
    // 类型
     var type: String,
    //时间
    var time: String,
)
