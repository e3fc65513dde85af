/*
 * Debug and warning logging under a shared default tag, emitted only while DebugConfig.isDebug is
 * true and the message is non-empty; long messages are split into fixed-size pieces.
 */
package com.solronix.baselib.util

import android.text.TextUtils
import android.util.Log
import com.solronix.baselib.ext.util.DebugConfig

object Logger {

    private const val MAX_LENGTH: Int = 3500
    const val TAG = "XIAO_YU"

    fun logDebug(msg: String?) {
        logDebugTagged(TAG, msg)
    }

    fun logDebugTagged(tag: String?, msg: String?) {
        if (DebugConfig.isDebug && !TextUtils.isEmpty(msg)) {
            // The !! holds because isEmpty returned false, which rules out null.
            Log.d(tag, msg!!)
        }
    }

    fun logLongDebug(msg: String) {
        logLongDebugTagged(TAG, msg)
    }

    /**
     * 长日志按 MAX_LENGTH 分段输出，避免被截断
     */
    fun logLongDebugTagged(tag: String?, msg: String) {
        if (DebugConfig.isDebug && !TextUtils.isEmpty(msg)) {
            val message = msg.trim { it <= ' ' }
            var i = 0
            while (i < message.length) {
                // An 8000-character trimmed message logs pieces starting at 0, 3500 and 7000; each
                // piece is trimmed again, so whitespace at a cut is dropped.
                if (message.length > i + MAX_LENGTH) {
                    Log.d(tag, message.substring(i, i + MAX_LENGTH).trim { it <= ' ' })
                } else {
                    Log.d(tag, message.substring(i).trim { it <= ' ' })
                }
                i += MAX_LENGTH
            }
        }
    }

    fun logWarn(msg: String?) {
        logWarnTagged(TAG, msg)
    }

    fun logWarnTagged(tag: String?, msg: String?) {
        if (DebugConfig.isDebug && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg!!)
        }
    }
}
