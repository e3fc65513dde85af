/*
 * Shows a name label beside a SwitchButton from the kyleduo switchbutton library. XML attributes
 * are read once in init and applied by updateUI, and the chained setters change the name or the
 * switch state directly afterwards. getChecked reads the switch itself. checkValue records only
 * what attributes or setCheckState last set, so user toggles do not change it.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.kyleduo.switchbutton.SwitchButton
import com.solronix.auto.R

/**
 * 自定义的带文本的切换视图组件。
 *
 * @param context 上下文
 * @param attrs  可选的属性集合
 * @param defStyleAttr 可选的默认样式
 */
class TextSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var nameView: TextView
    private var switchButton: SwitchButton

    /**
     * These public values reach the views only through updateUI, which runs just during init, so
     * later assignments do not redraw.
     */
    var nameValue: String = ""
    var checkValue: Boolean = false
    var textSize: Float = 16f
    var textColor: Int = Color.parseColor("#333333")

    init {
        LayoutInflater.from(context).inflate(R.layout.view_text_switch, this, true)
        nameView = findViewById(R.id.text_switch_name)
        switchButton = findViewById(R.id.text_switch_switch)
        applyAttributes(context, attrs)
    }

    /**
     * 应用自定义属性到视图组件。
     *
     * @param context 上下文
     * @param attrs 可选的属性集合
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the defaults are rendered and the method returns; updateUI
        // returns Unit, which is never null, so the let block always runs.
        attrs ?: updateUI()?.let { return }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView)
        typedArray.getString(R.styleable.TextSwitchView_ts_name)?.let { nameValue = it }
        // Defaults to false, so without ts_check the switch starts off.
        checkValue = typedArray.getBoolean(R.styleable.TextSwitchView_ts_check, checkValue)
        textSize = typedArray.getDimension(R.styleable.TextSwitchView_ts_nameSize, textSize)
        textColor = typedArray.getColor(R.styleable.TextSwitchView_ts_nameColor, textColor)
        typedArray.recycle()
        updateUI()
    }

    /**
     * 更新视图组件的显示内容和样式。
     */
    private fun updateUI() {
        nameView.text = nameValue
        nameView.textSize = ConvertUtils.px2sp(textSize).toFloat()
        nameView.setTextColor(textColor)
        // setCheckedImmediately sets the state without the switch's toggle animation.
        switchButton.setCheckedImmediately(checkValue)
    }

    /**
     * 获取开关按钮的选中状态。
     *
     * @return 当前开关按钮的选中状态
     */
    fun getChecked(): Boolean {
        // Reads the switch rather than checkValue, so a toggle made by the user is included.
        return switchButton.isChecked
    }

    /**
     * 设置开关按钮的选中状态。
     *
     * @param value 开关按钮的选中状态
     * @return 返回当前 TextSwitchView 实例
     */
    fun setCheckState(value: Boolean): TextSwitchView {
        checkValue = value
        switchButton.setCheckedImmediately(value)
        return this
    }

    /**
     * 设置名称文本。
     *
     * @param nameSpanned 名称文本
     * @return 返回当前 TextSwitchView 实例
     */
    fun setNameSpanned(nameSpanned: SpannableStringBuilder): TextSwitchView {
        // nameValue keeps only the plain characters, while the styling stays on nameView.
        nameValue = nameSpanned.toString()
        nameView.text = nameSpanned
        return this
    }

    /**
     * 设置名称文本。
     *
     * @param text 名称文本
     * @return 返回当前 TextSwitchView 实例
     */
    fun setNameText(text: String): TextSwitchView {
        nameValue = text
        nameView.text = nameValue
        return this
    }

    /**
     * 设置开关按钮的选中状态发生变化时的监听器。
     *
     * @param onCheckedChangeListener 按钮选中状态改变时的回调函数
     * @return 返回当前 TextSwitchView 实例
     */
    fun setOnCheckedChangedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener): TextSwitchView {
        // The listener goes straight to the SwitchButton, and each call replaces the previous one.
        switchButton.setOnCheckedChangeListener(onCheckedChangeListener)
        return this
    }
}
