package com.solronix.auto.data.bindadapter

import android.view.View
import listener.BikeShareCallback

/**
 * The app's binding adapters, called from the binding classes.
 */
object CustomBindAdapter {
    @JvmStatic
    fun setOnClick(view: View, callback: BikeShareCallback?) {
        view.setOnClickListener { callback?.invoke() }
    }

    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
