package com.solronix.auto.data.model.bike.fence

//查询围栏信息
data class QueryFenceInfoEntity(
    var lockId: String,
)
