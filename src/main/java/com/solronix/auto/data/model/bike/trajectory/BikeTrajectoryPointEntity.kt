/*
 * One track point's address, time and coordinates, all nullable strings.
 */
package com.solronix.auto.data.model.bike.trajectory

data class BikeTrajectoryPointEntity(
    var address: String? = null,
    var time: String? = null,
    var longitude: String? = null,
    var latitude: String? = null
)
