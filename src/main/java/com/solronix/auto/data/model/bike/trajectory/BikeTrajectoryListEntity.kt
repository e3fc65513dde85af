/*
 * Overall mileage and carbon totals, kept as strings, over per-day ride groups.
 */
package com.solronix.auto.data.model.bike.trajectory

data class BikeTrajectoryListEntity(
    var totalMileage:String,
    var totalReduceCarbon:String,
    var dateJourneyList:List<BikeTrajectoryDataEntity>
)
