/*
 * Describes one ride with its totals and start, end and intermediate track points.
 */
package com.solronix.auto.data.model.bike.trajectory

/**
 * All fields default to null, which allows a no-argument instance.
 */
data class BikeTrajectoryDetailEntity(
    var bikeJourneyId: Long? = null,//行程id
    var mileage: String? = null,     //行程的里程
    var reduceCarbon: String? = null,  //行程的减碳量
    var duration: String? = null,  //单次行程的骑行时间
    var unlockPoint: BikeTrajectoryPointEntity? = null,   //行程骑行的起始点
    var lockPoint: BikeTrajectoryPointEntity? = null,     //行程骑行的结束点
    var pointList: List<BikeTrajectoryPointEntity>? = null  //行程骑行的中间轨迹点集合

)
