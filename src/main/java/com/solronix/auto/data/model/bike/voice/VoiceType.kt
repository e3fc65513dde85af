/*
 * Enumerates four voice kinds, each pairing a type key with a displayName string; fromType maps a
 * displayName back to its constant.
 */
package com.solronix.auto.data.model.bike.voice

enum class VoiceType(val type: String, val displayName: String) {
    UNLOCK("unlock", "开锁"),
    LOCK("lock", "关锁"),
    FIND_BIKE("findBike", "寻车"),
    WHEEL_ALARM("wheelAlarm", "轮动报警");



    companion object {
        fun fromType(displayName: String): VoiceType? {
            for (type in VoiceType.values()) {
                // Matches on displayName, not the type key, using exact case-sensitive comparison.
                if (type.displayName == displayName) {
                    return type
                }
            }
            // Unknown names yield null rather than throwing.
            return null
        }
    }
}
