/*
 * Shows a bottom sheet in which the user picks an integer on a seek bar between a minimum and a
 * maximum, with each value labelled by a unit. The companion show method stores every setting in
 * the value fields before the popup is displayed. onCreate then binds the views and replays those
 * fields through the chained update methods, since the views are null until then. Each update
 * method both records its value and pushes it to the bound view, so it can also change an open
 * popup. Confirming passes the seek bar's progress to onSelectIntervalListener and closes the
 * popup.
 */
package com.solronix.auto.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R
import com.solronix.auto.app.weight.bike.CustomSeekBar

/**
 * 区间选择
 */
class IntervalSelectPopup(context: Context) : BottomPopupView(context) {
    // 标题
    var titleView: TextView? = null

    // 描述
    var descView: TextView? = null

    // 标题图标
    var iconView: ImageView? = null

    // 进度条
    var seekBarView: CustomSeekBar? = null

    // 最小值
    var minValueView: TextView? = null

    // 最大值
    var maxValueView: TextView? = null

    // 取消按钮
    var cancelBtn: TextView? = null

    // 确定按钮
    var okBtn: TextView? = null

    /**
     * These fields hold the settings until onCreate can apply them; all of them must be non-null
     * by then, because onCreate unwraps each one with !!.
     */
    var titleValue: String? = null

    var unitValue: String? = null

    var iconValue: Int? = null

    var currValue: Int? = null

    var minValue: Int? = null

    var maxValue: Int? = null

    /**
     * Receives the seek bar's progress when OK is pressed; it is not called on cancel.
     */
    var onSelectIntervalListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_interval_select
    }

    override fun onCreate() {

        titleView = findViewById(R.id.interval_select_title)
        descView = findViewById(R.id.interval_select_curr)
        iconView = findViewById(R.id.interval_select_icon)
        seekBarView = findViewById(R.id.interval_select_seek_bar)

        minValueView = findViewById(R.id.interval_select_seek_min_value)
        maxValueView = findViewById(R.id.interval_select_seek_max_value)

        cancelBtn = findViewById(R.id.interval_select_seek_cancel)
        cancelBtn!!.setOnClickListener {
            dismiss()
        }

        okBtn = findViewById(R.id.interval_select_seek_ok)
        okBtn!!.setOnClickListener {
            // The result is read from the seek bar, not from currValue, so it reflects where the
            // user left the thumb.
            val currValue:Int = seekBarView?.progress!!
            onSelectIntervalListener?.invoke(currValue)
            dismiss()
        }

        // updateUnit runs before the value updates because those append unitValue to their labels
        // and need it to be set.
        updateTitle(titleValue!!)
            .updateUnit(unitValue!!)
            .updateIcon(iconValue!!)
            .updateCurrValue(currValue!!)
            .updateMinValue(minValue!!)
            .updateMaxValue(maxValue!!)
    }

    fun updateTitle(title: String): IntervalSelectPopup {
        titleValue = title
        titleView?.text = title
        return this
    }

    fun updateUnit(unit: String): IntervalSelectPopup {
        // Only stores the unit; labels already shown keep the old unit until their own update
        // method runs again.
        unitValue = unit
        return this
    }

    fun updateIcon(icon: Int): IntervalSelectPopup {
        iconValue = icon
        iconView?.setImageResource(icon)
        return this
    }

    fun updateCurrValue(curr: Int): IntervalSelectPopup {
        // The description is a fixed prefix, then the number, then the unit, e.g. curr 30 with
        // unit km gives the prefix followed by 30km.
        SpanUtils.with(descView)
            .append("当前值：")
            .append(curr.toString())
            .append(unitValue!!)
            .create()
        currValue = curr
        // Before onCreate the seek bar is null, so only currValue is stored and onCreate applies
        // it later.
        seekBarView?.setProgress(curr)
        return this
    }

    fun updateMinValue(min: Int): IntervalSelectPopup {
        // Same label format as the current value but without the prefix, e.g. 0 with unit km gives
        // 0km.
        SpanUtils.with(minValueView)
            .append(min.toString())
            .append(unitValue!!)
            .create()
        minValue = min
        seekBarView?.setMin(min)
        return this
    }

    fun updateMaxValue(max :Int): IntervalSelectPopup {
        SpanUtils.with(maxValueView)
            .append(max.toString())
            .append(unitValue!!)
            .create()
        maxValue = max
        seekBarView?.setMax(max)
        return this
    }

    companion object {
        /**
         * Show [IntervalSelectPopup]
         *
         * @param context                 The [Context]
         * @param title                   The title
         * @param unit                    The value unit
         * @param iconValue               The icon value
         * @param currValue               The current value
         * @param minValue                The minimum value
         * @param maxValue                The maximum value
         * @param onSelectIntervalListener Called with the selected value
         */
        fun show(
            context: Context,
            title: String,
            unit: String,
            iconValue: Int,
            currValue: Int,
            minValue: Int,
            maxValue: Int,
            onSelectIntervalListener: ((Int) -> Unit)?
        ) {
            val intervalSelectPopup = IntervalSelectPopup(context)
            intervalSelectPopup.titleValue = title
            intervalSelectPopup.unitValue = unit
            intervalSelectPopup.iconValue = iconValue
            intervalSelectPopup.currValue = currValue
            intervalSelectPopup.minValue = minValue
            intervalSelectPopup.maxValue = maxValue
            intervalSelectPopup.onSelectIntervalListener = onSelectIntervalListener
            // Uses the default popupInfo from a new XPopup builder, so the sheet keeps the
            // library's default dismissal behaviour.
            intervalSelectPopup.popupInfo = XPopup.Builder(context).popupInfo
            intervalSelectPopup.show()
        }
    }
}
