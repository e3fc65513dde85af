package com.solronix.auto.data.model.bike.bind

/**
 * @description: 车辆绑定的相关实体
 */
data class  BikeBindEntity(
  // 智能锁id
  val lockId: String,
  //车架号
  val bikeFrame: String,
  //用户id
  val userId: Long?,
  // 手机号
  val mobilePhone: String?,
  // 用户名称
  val userName: String?,
)
