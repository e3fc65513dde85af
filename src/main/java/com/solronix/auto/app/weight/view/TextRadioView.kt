/*
 * Shows a name label next to a two-button RadioGroup that stands for one boolean, where the first
 * button means true and the second means false. XML attributes are read once in init and pushed to
 * the views by updateUI. checkRadio changes the state from code, while setOnCheckedChangedListener
 * reports only changes made by touching a button. checkValue mirrors the last state set either
 * way.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.solronix.auto.R

/**
 * 一个带文本名称和两个单选按钮的视图组件，可以设置选中状态和监听选中状态的变化。
 *
 * @constructor 创建一个 TextRadioView。
 *
 * @param context 上下文
 * @param attrs   可选的属性集合
 * @param defStyleAttr   可选的默认样式
 */
class TextRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var nameView: TextView
    private var radioGroup: RadioGroup
    private var radioButton1: RadioButton
    private var radioButton2: RadioButton

    /**
     * These public values reach the views only through updateUI, which runs just from
     * applyAttributes during init, so assigning them later does not redraw anything.
     */
    var nameValue: String = ""
    var checkValue: Boolean = false
    var textSize: Float = 16f
    var textColor: Int = Color.parseColor("#333333")
    private var radio1Content: String = ""
    private var radio2Content: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_text_radio, this, true)
        nameView = findViewById(R.id.text_radio_name)
        radioGroup = findViewById(R.id.text_radio_group)
        radioButton1 = findViewById(R.id.text_radio_btn_1)
        radioButton2 = findViewById(R.id.text_radio_btn_2)
        applyAttributes(context, attrs)
    }

    /**
     * 将属性应用到视图上。
     *
     * @param context 上下文
     * @param attrs   可选的属性集合
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the defaults are rendered and the method returns; updateUI
        // returns Unit, which is never null, so the let block always runs.
        attrs ?: updateUI()?.let { return }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextRadioView)
        typedArray.getString(R.styleable.TextRadioView_tr_name)?.let {
            nameValue = it
        }

        // Defaults to false, so without tr_check the second button starts checked.
        checkValue = typedArray.getBoolean(R.styleable.TextRadioView_tr_check, checkValue)

        textSize = typedArray.getDimension(R.styleable.TextRadioView_tr_nameSize, textSize)

        textColor = typedArray.getColor(R.styleable.TextRadioView_tr_nameColor, textColor)

        typedArray.getString(R.styleable.TextRadioView_tr_radio1content)?.let {
            radio1Content = it
        }
        typedArray.getString(R.styleable.TextRadioView_tr_radio2content)?.let {
            radio2Content = it
        }
        typedArray.recycle()
        updateUI()
    }

    /**
     * 仅在用户按下单选按钮时，根据选中状态更新视图状态，并通知监听者。
     *
     * @param checkedChange 单选按钮选中状态改变时的回调函数
     * @param group         包含单选按钮的单选按钮组
     * @param checkedId     被选中的单选按钮的 ID
     */
    private fun onRadioChecked(
        checkedChange: (isChecked: Boolean) -> Unit,
        group: RadioGroup,
        checkedId: Int
    ) {
        // isPressed tells a touch apart from a check made in checkRadio or updateUI, so
        // code-driven checks never invoke checkedChange.
        if (radioButton1.isPressed || radioButton2.isPressed) {
            // Every id other than the first button's maps to false.
            if (checkedId == R.id.text_radio_btn_1) {
                checkValue = true
                checkedChange.invoke(true)
            } else {
                checkValue = false
                checkedChange.invoke(false)
            }
        }
    }

    /**
     * 更新视图的名称、文本大小和文本颜色等属性。
     */
    private fun updateUI() {
        nameView.text = nameValue
        nameView.textSize = ConvertUtils.px2sp(textSize).toFloat()
        nameView.setTextColor(textColor)
        if (checkValue) {
            radioGroup.check(R.id.text_radio_btn_1)
        } else {
            radioGroup.check(R.id.text_radio_btn_2)
        }
        radioButton1.text = radio1Content
        radioButton2.text = radio2Content
    }

    /**
     * 设置单选按钮的选中状态。
     *
     * @param value 单选按钮的选中状态
     * @return 返回当前的 TextRadioView 实例
     */
    fun checkRadio(value: Boolean): TextRadioView {
        // checkValue is stored here because onRadioChecked skips this non-pressed change and would
        // not update it.
        checkValue = value
        if (checkValue) {
            radioGroup.check(R.id.text_radio_btn_1)
        } else {
            radioGroup.check(R.id.text_radio_btn_2)
        }
        return this
    }

    /**
     * 设置单选按钮的选中状态发生变化时的监听器。
     *
     * @param checkedChange 单选按钮选中状态改变时的回调函数
     * @return 返回当前的 TextRadioView 实例
     */
    fun setOnCheckedChangedListener(checkedChange: (isChecked: Boolean) -> Unit): TextRadioView {
        // Each call replaces the group's previous listener, so only the last callback is kept.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(checkedChange, group, checkedId)
        }
        return this
    }

}
