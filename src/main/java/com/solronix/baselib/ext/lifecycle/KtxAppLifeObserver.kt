/*
 * A process-wide flag kept by an observer. It turns true on each onStart and false on each onStop
 * of the lifecycle it is added to, and stays false until the first onStart.
 */
package com.solronix.baselib.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the whole app going to the foreground and to the background.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {
    var isForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
