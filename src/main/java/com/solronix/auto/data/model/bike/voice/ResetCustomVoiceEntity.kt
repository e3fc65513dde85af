/*
 * Wraps a lock id as the only field of a mutable value object.
 */
package com.solronix.auto.data.model.bike.voice

data class ResetCustomVoiceEntity(
    /**锁id*/
    var lockId: String
)
