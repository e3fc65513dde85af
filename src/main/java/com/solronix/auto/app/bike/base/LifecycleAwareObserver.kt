/*
 * Command listener that adds itself to its owner's lifecycle when constructed and, on ON_DESTROY,
 * removes itself from CommandManager and from that lifecycle, so subclasses need no manual
 * cleanup.
 */
package com.solronix.auto.app.bike.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.bike.operation.CommandListener
import com.solronix.auto.app.bike.controller.CommandManager

/**
 *
 * 用户 自动绑定销毁生命周期
 */
abstract class LifecycleAwareObserver(protected val lifecycleOwner: LifecycleOwner) :
    CommandListener,LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        CommandManager.removeObserver(this)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
