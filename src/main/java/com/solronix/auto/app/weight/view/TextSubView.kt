/*
 * Shows a title, a content text with a hint, and an arrow icon, all inflated from view_text_sub.
 * XML attributes are read once in init and copied to the views by updateUI. After that,
 * setContentText and setNameSpanned update single views directly and keep the matching fields in
 * step. Sizes are held in pixels and converted to sp only when applied.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.solronix.auto.R

/**
 * 带有副文本的自定义文本视图组件。
 *
 * @param context 上下文
 * @param attrs  可选的属性集合
 * @param defStyleAttr 可选的默认样式
 */
class TextSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView
    private var contentView: TextView
    private var arrowView: ImageView

    /**
     * These public values are applied only by updateUI, which runs once from applyAttributes, so
     * later assignments do not redraw.
     */
    var nameValue: String = ""
    var textSize: Float = 16f
    var textColor: Int = Color.parseColor("#333333")
    var showCheck = false
    var contentValue = ""
    var contentHintValue = ""
    var contentSize: Float = 16f
    var contentColor: Int = Color.parseColor("#333333")
    var contentHintColor: Int = Color.parseColor("#333333")

    init {
        LayoutInflater.from(context).inflate(R.layout.view_text_sub, this, true)
        titleView = findViewById(R.id.text_sub_title)
        contentView = findViewById(R.id.text_sub_content)
        arrowView = findViewById(R.id.text_sub_arrow)
        applyAttributes(context, attrs)
    }

    /**
     * 应用自定义属性到视图组件。
     *
     * @param context 上下文
     * @param attrs 可选的属性集合
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the defaults are rendered and the method returns, because
        // updateUI returns the non-null Unit and the let block always runs.
        attrs ?: updateUI()?.let { return }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextSubView)
        typedArray.getString(R.styleable.TextSubView_tsub_name)?.let { nameValue = it }
        textSize = typedArray.getDimension(R.styleable.TextSubView_tsub_nameSize, textSize)
        textColor = typedArray.getColor(R.styleable.TextSubView_tsub_nameColor, textColor)
        showCheck = typedArray.getBoolean(R.styleable.TextSubView_tsub_show_check, showCheck)

        typedArray.getString(R.styleable.TextSubView_tsub_content)?.let { contentValue = it }
        typedArray.getString(R.styleable.TextSubView_tsub_contentHint)?.let { contentHintValue = it }
        contentSize = typedArray.getDimension(R.styleable.TextSubView_tsub_contentSize, contentSize)
        contentColor = typedArray.getColor(R.styleable.TextSubView_tsub_contentColor, contentColor)
        contentHintColor = typedArray.getColor(R.styleable.TextSubView_tsub_contentHintColor, contentHintColor)

        typedArray.recycle()
        updateUI()
    }

    /**
     * 更新视图组件的显示内容和样式。
     */
    private fun updateUI() {
        titleView.text = nameValue
        // The px size from getDimension passes through ConvertUtils.px2sp before textSize, which TextView reads
        // as sp.
        titleView.textSize = ConvertUtils.px2sp(textSize).toFloat()
        titleView.setTextColor(textColor)
        // showCheck controls only the arrow, and GONE removes it from the layout instead of
        // leaving an empty gap.
        if (showCheck) {
            arrowView.visibility = VISIBLE
        } else {
            arrowView.visibility = GONE
        }
        contentView.text = contentValue
        // The hint shows, in contentHintColor, only while the content text is empty.
        contentView.hint = contentHintValue
        // The content size goes through SizeUtils.px2sp rather than the helper used for the title.
        contentView.textSize = SizeUtils.px2sp(contentSize).toFloat()
        contentView.setTextColor(contentColor)
        contentView.setHintTextColor(contentHintColor)
    }

    /**
     * 设置内容文本。
     *
     * @param text 内容文本
     * @return 返回当前 TextSubView 实例
     */
    fun setContentText(text: String?): TextSubView {
        // Null is stored as an empty string in contentValue, and the TextView shows null as empty
        // text, so the hint appears.
        contentValue = text ?: ""
        contentView.text = text
        return this
    }

    /**
     * 设置名称文本。
     *
     * @param nameSpanned 名称文本
     * @return 返回当前 TextSubView 实例
     */
    fun setNameSpanned(nameSpanned: SpannableStringBuilder): TextSubView {
        // nameValue keeps only the plain characters, while the spans exist on titleView alone.
        nameValue = nameSpanned.toString()
        titleView.text = nameSpanned
        return this
    }

}
