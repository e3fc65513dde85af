/*
 * Carries a lock id together with a bike journey id as one mutable value object.
 */
package com.solronix.auto.data.model.bike.trajectory

data class QueryBikeTrajectoryDetailEntity(
    /**锁id*/
    var lockId: String,
    var bikeJourneyId: String,
)
