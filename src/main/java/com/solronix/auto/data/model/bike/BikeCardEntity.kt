package com.solronix.auto.data.model.bike

/**
 *  车辆卡片
 */
data class BikeCardEntity(var type: Int, var content: String, var tip: String)
