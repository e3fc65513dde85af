/*
 * Pairs a lock id with a custom voice id in one mutable value object.
 */
package com.solronix.auto.data.model.bike.voice

data class ApplyCustomVoiceEntity(
    /**锁id*/
    var lockId: String,
    /**自定义语音Id*/
    var customVoiceId: String
)
