/*
 * Wraps a single type string in a mutable value object.
 */
package com.solronix.auto.data.model.bike.voice

data class QueryDefVoiceEntity(
    var type: String
)
