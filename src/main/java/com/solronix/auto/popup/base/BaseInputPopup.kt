package com.solronix.auto.popup.base

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R
import ext.gone
import ext.inputText
import ext.visible
import popupbuilder.PopupFactory

/**
 * Generic bottom prompt; each section is hidden when its value is missing, so one layout serves
 * plain messages and text input alike.
 */
class BaseInputPopup(context: Context) : BottomPopupView(context) {

    var titleView: AppCompatTextView? = null
    var titleSubView: AppCompatTextView? = null
    var editView: AppCompatEditText? = null
    var cancelBtn: AppCompatTextView? = null
    var okBtn: AppCompatTextView? = null

    var titleValue: String? = null
    var titleSubValue: String? = null
    var contentValue: String? = null
    var hintValue: String? = null
    var onCancelListener: (() -> Unit)? = null
    var onInputContent: ((String) -> Unit)? = null

    var showCancel = false

    override fun M() {
        titleView = findViewById(R.id.base_input_title)
        titleSubView = findViewById(R.id.base_input_title_sub)
        editView = findViewById(R.id.base_input_edit)
        cancelBtn = findViewById(R.id.base_input_cancel)
        okBtn = findViewById(R.id.base_input_ok)
        updateViews()
    }

    private fun updateViews() {
        if (titleValue.isNullOrEmpty()) {
            titleView?.gone()
        } else {
            titleView?.visible()
            titleView?.text = titleValue
        }
        if (titleSubValue.isNullOrEmpty()) {
            titleSubView?.gone()
        } else {
            titleSubView?.visible()
            titleSubView?.text = titleSubValue
        }
        // The edit box stays visible when either a preset value or a hint is given; an empty
        // string still counts as given.
        if (contentValue == null && hintValue == null) {
            editView?.gone()
        } else {
            editView?.visible()
            editView?.setText(contentValue)
            editView?.hint = hintValue
        }
        if (!showCancel) {
            cancelBtn?.gone()
        } else {
            cancelBtn?.visible()
        }
        // The listener is set even when the button is gone, which is harmless because a gone view
        // takes no clicks.
        cancelBtn?.setOnClickListener {
            onCancelListener?.invoke()
            w()
        }
        okBtn?.setOnClickListener {
            // With the edit box hidden this still reads it, so the ok button always sees its text,
            // usually empty.
            val inputValue = editView?.inputText()!!
            // Empty input keeps the popup open and shows a toast built from hintValue; a null hint
            // gives the text "null".
            if (inputValue.isNullOrEmpty()) {
                ToastUtils.showShort("请输入$hintValue")
            } else {
                // The labelled this picks the popup's listener; the popup closes only after the
                // callback returns.
                this@BaseInputPopup.onInputContent?.invoke(inputValue)
                w()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_base_input
    }

    companion object {

        fun show(
                context: Context,
                titleValue: String? = null,
                titleSubValue: String? = null,
                contentValue: String? = null,
                hintValue: String? = null,
                showCancel: Boolean = false,
                inputListener: ((String) -> Unit)? = null,
                cancelListener: (() -> Unit)? = null
        ) {
            BaseInputPopup(context).apply {
                this.titleValue = titleValue
                this.titleSubValue = titleSubValue
                this.contentValue = contentValue
                this.hintValue = hintValue
                this.showCancel = showCancel
                this.onInputContent = inputListener
                this.onCancelListener = cancelListener
                a_6 = PopupFactory.Builder(context).config
            }.S()
        }

    }

}
