/*
 * Holds three required string values; every field is mutable and non-null.
 */
package com.solronix.auto.data.model.bike.voice

data class UpdateBikeVoiceEntity(
    var lockId: String,
    var type: String,
    var customVoiceId: String,
)
