package com.solronix.auto.data.model.bike.command

/**
 * 用户操作实体类
 *
 * @param lockId 锁 ID
 * @param lockType 锁类型
 * @param operateWay 操作方式
 * @param content 操作内容
 * @param operationData 操作时间
 * @param userLongitude 经度
 * @param userLatitude 纬度
 * @param operationAddress 地址
 */
data class AddUserOperationEntity(
    var lockId: String, //锁id
    var lockType: String, //锁类型
    var operateWay: String, //操作方式
    var content: String, //操作内容
    var operationData: String? = null,  //操作日期
    var userLongitude: String? = null,  //用户经度
    var userLatitude: String? = null,   //用户纬度
    var operationAddress: String? = null    //操作地址
)
