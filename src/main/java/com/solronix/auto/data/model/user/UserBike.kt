package com.solronix.auto.data.model.user

/**
 * 用户绑定的车辆；defaultBike 为 1 是默认车辆，shared 为 1 是共享车辆
 */
data class UserBike(
    var lockId: String = "",
    var bikeModel: String = "",
    var bikeFrame: String? = null,
    var defaultBike: Int = 0,
    var updatedTime: String? = null,
    var bikeImageUrls: String? = null,
    var powerLevel: String = "",
    var mileage: String = "",
    var shared: Int = 0,
    var showToggle: Boolean = false
)
