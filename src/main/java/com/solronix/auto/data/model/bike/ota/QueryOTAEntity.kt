/*
 * Pairs a lock ID with an OTA version string; both are required and mutable.
 */
package com.solronix.auto.data.model.bike.ota

data class QueryOTAEntity(
    var lockId: String,
    var otaVersion: String
)
