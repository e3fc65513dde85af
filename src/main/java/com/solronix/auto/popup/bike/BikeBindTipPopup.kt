/*
 * Shows a bottom popup with a fixed title, a model line and a labelled lock id. The companion show
 * sets these values before XPopup creates the view. onCreate binds the views and writes the text
 * once. Ok runs onOkListener and then dismisses, while cancel only dismisses.
 */
package com.solronix.auto.popup.bike

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R

class BikeBindTipPopup(context: Context) : BottomPopupView(context) {
    //region 成员
    var bikeBindTipTitle: AppCompatTextView? = null
    var bikeBindTipModel: TextView? = null
    var bikeBindTipLock: TextView? = null
    var bikeBindTipCancel: AppCompatTextView? = null
    var bikeBindTipOk: AppCompatTextView? = null

    /**
     * Both values are set by show before the popup is created and read once in onCreate.
     */
    var modelValue: String? = null
    var lockIdValue: String? = null

    var onOkListener: (() -> Unit)? = null
    //endregion 成员

    //region 点击事件
    fun onCancelClick(v: View) {
        // Cancel calls no listener; it only closes the popup.
        dismiss()
    }

    fun onOkClick(v: View) {
        onOkListener?.invoke()
        dismiss()
    }
    //endregion 点击事件

    override fun getImplLayoutId(): Int = R.layout.popup_bike_bind_tip

    //region 生命周期
    override fun onCreate() {
        bikeBindTipTitle = findViewById(R.id.bike_bind_tip_title)
        bikeBindTipModel = findViewById(R.id.bike_bind_tip_model)
        bikeBindTipLock = findViewById(R.id.bike_bind_lock)
        bikeBindTipCancel = findViewById(R.id.bike_bind_tip_cancel)
        bikeBindTipOk = findViewById(R.id.bike_bind_tip_ok)

        bikeBindTipTitle?.text = "扫码信息"
        bikeBindTipModel?.text = modelValue
        // SpanUtils was given the target view, so create() also sets the built text on it; a null
        // lock id leaves just the label.
        SpanUtils.with(bikeBindTipLock)
            .append("中控编码：")
            .append(lockIdValue ?: "")
            .create()

        bikeBindTipCancel?.setOnClickListener(this::onCancelClick)
        bikeBindTipOk?.setOnClickListener(this::onOkClick)
    }
    //endregion 生命周期

    companion object {

        /**
         * lockId and model are non-null here, although the fields they fill accept null.
         */
        fun show(
            context: Context,
            lockId: String,
            model: String,
            onOkListener: (() -> Unit)? = null
        ) {
            val popup = BikeBindTipPopup(context)
            popup.lockIdValue = lockId
            popup.modelValue = model
            popup.onOkListener = onOkListener
            XPopup.Builder(context).asCustom(popup).show()
        }
    }
}
