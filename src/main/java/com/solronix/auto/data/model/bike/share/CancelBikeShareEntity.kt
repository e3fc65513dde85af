/*
 * Holds the share ID as a String, while BikeShareEntity keeps bikeShareId as a Long.
 */
package com.solronix.auto.data.model.bike.share

data class CancelBikeShareEntity(
    var bikeShareId: String
)
