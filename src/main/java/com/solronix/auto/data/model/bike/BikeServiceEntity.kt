package com.solronix.auto.data.model.bike

/**
 * 服务和功能模块
 */
data class BikeServiceEntity(
    var id: Int,
    var icon: Int,
    var name: String
)
