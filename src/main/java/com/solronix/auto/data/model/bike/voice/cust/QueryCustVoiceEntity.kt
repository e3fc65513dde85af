/*
 * Data holder pairing a lockId with a type; both are required strings.
 */
package com.solronix.auto.data.model.bike.voice.cust

data class QueryCustVoiceEntity(
    var lockId: String,
    var type: String,
)
