/*
 * Wraps a custom voice id as the only field of a mutable value object.
 */
package com.solronix.auto.data.model.bike.voice

data class DeleteCustomVoiceEntity(
    var customVoiceId: String
)
