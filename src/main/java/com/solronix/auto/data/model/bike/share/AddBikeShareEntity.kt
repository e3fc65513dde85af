/*
 * Holds lock ID, phone number and share days, all required; the number of days is kept as a
 * String.
 */
package com.solronix.auto.data.model.bike.share

data class AddBikeShareEntity(
    var lockId: String,
    var phoneNumber: String,
    var shareDays: String
)
