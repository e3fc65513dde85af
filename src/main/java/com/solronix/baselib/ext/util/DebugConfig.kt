/*
 * Writes d() messages to logcat under one tag only while isDebug is set, which starts true.
 */
package com.solronix.baselib.ext.util

import android.util.Log

/**
 * The debug switch of the logging helpers, and a debug log line.
 */
object DebugConfig {
    var isDebug = true

    fun d(msg: String) {
        if (isDebug) Log.d("DebugConfig", msg)
    }
}
