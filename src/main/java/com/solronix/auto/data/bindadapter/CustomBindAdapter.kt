/*
 * Binding adapters: onClick wires a view's click to an optional callback, and isVisible maps a
 * boolean to VISIBLE or GONE.
 */
package com.solronix.auto.data.bindadapter

import android.view.View
import androidx.databinding.BindingAdapter
import listener.BikeShareCallback

/**
 * The app's binding adapters, called from the binding classes.
 */
object CustomBindAdapter {
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, callback: BikeShareCallback?) {
        // A null callback still installs a listener, so the view becomes clickable and a tap does
        // nothing.
        view.setOnClickListener { callback?.invoke() }
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
