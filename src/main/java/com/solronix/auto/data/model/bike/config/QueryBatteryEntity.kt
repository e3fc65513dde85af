package com.solronix.auto.data.model.bike.config

//查询电池详细信息
data class QueryBatteryEntity(
    var lockId: String,
)
