/*
 * Shows a bottom-sheet tips dialog with an optional title, an optional subtitle, an ok button and,
 * on request, a cancel button. Callers go through the companion show functions. These fill the
 * value fields and listeners on a new instance and then hand it to XPopup. onCreate then looks up
 * the four text views, and refreshViews copies the values onto them once. Values assigned after
 * onCreate never reach the views, because refreshViews is only called from there.
 */
package com.solronix.auto.popup.base

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R
import ext.gone
import ext.visible

class BaseTipsPopup(context: Context) : BottomPopupView(context) {
    //region 成员
    var titleView: AppCompatTextView? = null
    var titleSubView: AppCompatTextView? = null
    var cancelBtn: AppCompatTextView? = null
    var okBtn: AppCompatTextView? = null

    /**
     * Read only in refreshViews during onCreate; null or empty hides the title view.
     */
    var titleValue: String? = null
    /**
     * Kept as a SpannableStringBuilder so styled text from showWithSubtitleSpan keeps its spans;
     * null or empty hides the subtitle view.
     */
    var titleSubValue: SpannableStringBuilder? = null
    /**
     * Controls only whether the cancel button is visible; its caption comes from cancelBtnValue.
     */
    var isShowCancel: Boolean = false
    /**
     * Null or empty keeps the caption from the layout, and okBtnValue works the same way.
     */
    var cancelBtnValue: String? = null
    var okBtnValue: String? = null

    var onCancelListener: (() -> Unit)? = null
    var onOkListener: (() -> Unit)? = null
    //endregion 成员

    //region 点击
    fun onCancelClick(v: View) {
        // The listener runs first, then the popup is dismissed whether or not a listener was set.
        onCancelListener?.invoke()
        dismiss()
    }

    fun onOkClick(v: View) {
        onOkListener?.invoke()
        dismiss()
    }
    //endregion 点击

    override fun getImplLayoutId(): Int = R.layout.popup_base_tips
    //region 生命周期
    override fun onCreate() {
        titleView = findViewById(R.id.base_tips_title)
        titleSubView = findViewById(R.id.base_tips_title_sub)
        cancelBtn = findViewById(R.id.base_tips_cancel)
        okBtn = findViewById(R.id.base_tips_ok)
        refreshViews()
    }

    private fun refreshViews() {
        // The let block always yields Unit, so the run branch fires only for a null title; the
        // inner isEmpty check covers the empty case.
        titleValue?.let {
            if (it.isEmpty()) {
                titleView?.gone()
                return@let
            }
            titleView?.visible()
            titleView?.text = it
        } ?: run {
            titleView?.gone()
        }
        titleSubValue?.let {
            if (it.isEmpty()) {
                titleSubView?.gone()
                return@let
            }
            titleSubView?.visible()
            titleSubView?.text = it
        } ?: run {
            titleSubView?.gone()
        }
        if (isShowCancel) {
            cancelBtn?.visible()
        } else {
            cancelBtn?.gone()
        }
        // An empty caption is ignored rather than clearing the label, e.g. cancelBtnValue = ""
        // keeps the layout's default text.
        cancelBtnValue?.let {
            if (it.isNotEmpty()) {
                cancelBtn?.text = it
            }
        }
        okBtnValue?.let {
            if (it.isNotEmpty()) {
                okBtn?.text = it
            }
        }
        cancelBtn?.setOnClickListener(this::onCancelClick)
        okBtn?.setOnClickListener(this::onOkClick)
    }
    //endregion 生命周期

    companion object {

        fun show(
            context: Context,
            title: String? = null,
            titleSub: String? = null,
            isShowCancel: Boolean = false,
            okBtn: String? = null,
            onOkListener: (() -> Unit)? = null
        ) {
            // An empty subtitle becomes null so refreshViews hides the view; a non-empty one is
            // wrapped without any spans.
            val titleSub = if (titleSub.isNullOrEmpty()) null else SpannableStringBuilder(titleSub)
            val popup = BaseTipsPopup(context)
            popup.titleValue = title
            popup.titleSubValue = titleSub
            popup.isShowCancel = isShowCancel
            popup.okBtnValue = okBtn
            popup.onOkListener = onOkListener
            // asCustom takes this instance as is; XPopup calls onCreate later, after the fields
            // above are set.
            XPopup.Builder(context).asCustom(popup).show()
        }

        /**
         * Like show, but also sets the cancel caption and cancel listener. isShowCancel still
         * defaults to false, so callers must pass true for the cancel button to appear.
         */
        fun showWithCancel(
            context: Context,
            title: String? = null,
            titleSub: String? = null,
            isShowCancel: Boolean = false,
            cancelBtn: String? = null,
            okBtn: String? = null,
            onCancelListener: (() -> Unit)? = null,
            onOkListener: (() -> Unit)? = null
        ) {
            val titleSub = if (titleSub.isNullOrEmpty()) null else SpannableStringBuilder(titleSub)
            val popup = BaseTipsPopup(context)
            popup.titleValue = title
            popup.titleSubValue = titleSub
            popup.isShowCancel = isShowCancel
            popup.cancelBtnValue = cancelBtn
            popup.okBtnValue = okBtn
            popup.onCancelListener = onCancelListener
            popup.onOkListener = onOkListener
            XPopup.Builder(context).asCustom(popup).show()
        }

        /**
         * Takes a prebuilt SpannableStringBuilder so its spans reach the subtitle unchanged; an
         * empty builder still hides the subtitle.
         */
        fun showWithSubtitleSpan(
            context: Context,
            title: String? = null,
            titleSub: SpannableStringBuilder? = null,
            isShowCancel: Boolean = false,
            okBtn: String? = null,
            onOkListener: (() -> Unit)? = null
        ) {
            val popup = BaseTipsPopup(context)
            popup.titleValue = title
            popup.titleSubValue = titleSub
            popup.isShowCancel = isShowCancel
            popup.okBtnValue = okBtn
            popup.onOkListener = onOkListener
            XPopup.Builder(context).asCustom(popup).show()
        }
    }
}
