package com.solronix.auto.data.model.bike.fence

//电子围栏开关
data class FenceSwitchEntity(
    var lockId: String,
    var status: Int,
)
