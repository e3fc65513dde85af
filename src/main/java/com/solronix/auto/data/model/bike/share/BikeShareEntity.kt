/*
 * A share entry where only mobilePhone and shareTime are required; the other IDs and remainTime
 * may be null and status defaults to 0.
 */
package com.solronix.auto.data.model.bike.share

data class BikeShareEntity(
    val lockId: String? = null,
    val bikeShareId: Long? = null,
    val bikeModel: String? = null,
    val mobilePhone: String,
    val shareTime: String,
    val remainTime: String? = null,
    val status: Int = 0
)
