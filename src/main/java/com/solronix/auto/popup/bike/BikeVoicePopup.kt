/*
 * Shows a bottom popup with two buttons; each runs its own callback and then closes the popup.
 * XPopup inflates the layout named by getImplLayoutId. onCreate binds view binding to that
 * inflated view and then attaches the click listeners, so binding is usable only from onCreate on.
 */
package com.solronix.auto.popup.bike

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R
import app.databinding.BikeVoicePopupBinding

/**
 * The callbacks are vars so the companion show can replace them after construction; the defaults
 * do nothing.
 */
class BikeVoicePopup(
    context: Context,
    private var onCustomContentClick: () -> Unit = {},
    private var onRecordVoiceClick: () -> Unit = {}
) : BottomPopupView(context) {

    private lateinit var binding: BikeVoicePopupBinding

    private fun bindClickListeners() {
        binding.btnCustomContent.setOnClickListener { onCustomContentClicked(it) }
        binding.btnRecordVoice.setOnClickListener { onRecordVoiceClicked(it) }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bike_voice

    override fun onCreate() {
        // getPopupImplView returns the inflated popup_bike_voice layout, so the binding class has
        // to match it.
        binding = BikeVoicePopupBinding.bind(getPopupImplView())
        bindClickListeners()
    }

    fun onCustomContentClicked(view: View) {
        onCustomContentClick.invoke()
        dismiss()
    }

    fun onRecordVoiceClicked(view: View) {
        onRecordVoiceClick.invoke()
        dismiss()
    }

    companion object {
        fun show(
            context: Context,
            customContentClick: () -> Unit = {},
            recordVoiceClick: () -> Unit = {}
        ) {
            // Constructs the popup with no-op callbacks, then overwrites them in apply before
            // XPopup calls onCreate.
            XPopup.Builder(context)
                .asCustom(
                    BikeVoicePopup(context).apply {
                        this.onCustomContentClick = customContentClick
                        this.onRecordVoiceClick = recordVoiceClick
                    }
                )
                .show()
        }
    }
}
