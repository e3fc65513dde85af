package com.solronix.auto.data.model.user

/**
 * 用户信息
 */
data class UserInfoEntity(
    var mobilePhone: String = "",
    var nickName: String? = null,
    var headImageUrl: String? = null,
    var userBikeList: List<UserBike> = listOf()
)
