/*
 * Bundles one day's rides with that day's mileage and carbon totals.
 */
package com.solronix.auto.data.model.bike.trajectory

data class BikeTrajectoryDataEntity(
    var date: String,  //日期
    var mileage: String,  //某日产生的总里程
    var reduceCarbon: String, //某日产生的总减碳量
    var journeyList: List<BikeTrajectoryDetailEntity>//骑行记录的数据。集合
)
