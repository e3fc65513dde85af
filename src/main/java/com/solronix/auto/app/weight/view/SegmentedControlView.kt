/*
 * Shows a title TextView and a RadioGroup inflated from view_segmented_control, with one radio
 * button per string passed to setOptions. The checked index lives in selectedIndex. Changes made
 * from code go through the selection setter, which raises ignoreChange so the group's callback
 * skips them. Taps reach onRadioChecked, which records previousSelection, updates selectedIndex
 * and calls the listener. XML attributes are read once during init, and the default selection must
 * be stored before setOptions runs so that setOptions can clamp and check it.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.solronix.auto.R

/**
 * 分段选择器 - 封装容器内的 label + RadioGroup
 * 支持通过 attrs.xml 与代码设置属性
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView
    private var radioGroup: RadioGroup

    /** 上一次选中的索引 */
    var previousSelection: Int = 0
        /**
         * Written only in onRadioChecked, so it holds the index from before the last tap-driven
         * change, not from before a change made through selection.
         */
        private set
    /**
     * Raised around radioGroup.check in the selection setter so onRadioChecked ignores the
     * callback that check itself triggers.
     */
    private var ignoreChange = false

    private var listener: ((selectedIndex: Int) -> Unit)? = null

    /** 标题文字 */
    private var title: String = ""

    /** 标题颜色 */
    private var titleColor: Int = Color.parseColor("#333333")

    /** 标题字号（px） */
    private var titleSize: Float = 16f

    /** 分段选项 */
    private var options: List<String> = emptyList()

    private var selectedIndex: Int = 0

    /** 当前选中的索引 */
    var selection: Int
        get() = selectedIndex
        set(value) {
            // Values outside options.indices are dropped silently, including every value while
            // options is empty, and leave both the index and the checked button unchanged.
            if (value !in options.indices) return
            selectedIndex = value
            ignoreChange = true
            radioGroup.check(radioGroup.getChildAt(value).id)
            ignoreChange = false
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_segmented_control, this, true)

        titleView = findViewById(R.id.segmented_control_title)
        radioGroup = findViewById(R.id.segmented_control_group)

        // 读取属性并渲染 title
        applyAttributes(context, attrs)
    }

    /** 支持外部挂载监听: selectedIndex -> Unit */
    fun setOnSelectionChangedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** 设置标题并刷新显示 */
    fun setTitle(title: String) {
        this.title = title
        updateTitle()
    }

    /** 设置分段选项并重建按钮 */
    fun setOptions(options: List<String>) {
        this.options = options
        radioGroup.removeAllViews()
        options.forEach { optionText ->
            val rb = createRadioButton(optionText)
            val lp = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            radioGroup.addView(rb, lp)
        }
        // The check listener is attached only once buttons exist, and each call replaces the
        // previous listener.
        bindCheckListener()
        // 将 selection 限制在有效范围内
        selection = selection.coerceIn(0, options.size - 1)
    }

    private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        if (ignoreChange) return
        // The index is the button's position in the group, so it follows the order of the options
        // list. An id that is not a child gives -1, and that change is dropped.
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index == -1) return
        previousSelection = selection
        selectedIndex = index
        listener?.invoke(index)
    }

    private fun createRadioButton(text: String): RadioButton {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_segmented_radio, radioGroup, false)
        return (view as RadioButton).apply {
            this.text = text
        }
    }

    /** 从 XML attrs 读取属性 */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the defaults are rendered and the method returns; updateTitle
        // returns Unit, so the let block always runs.
        attrs ?: updateTitle().let { return }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControlView)
        ta.getString(R.styleable.SegmentedControlView_scv_title)?.let { s ->
            title = s
        }

        titleColor = ta.getColor(R.styleable.SegmentedControlView_scv_titleColor, titleColor)

        titleSize = ta.getDimension(R.styleable.SegmentedControlView_scv_titleSize, titleSize)

        // Stored raw before setOptions runs, and setOptions then clamps it. For example, a default
        // of 5 with a three-item array becomes 2, and the third button is checked. Without
        // scv_options no buttons exist and the value is kept as read.
        selectedIndex = ta.getInt(R.styleable.SegmentedControlView_scv_defaultSelection, 0)

        val optionsResId = ta.getResourceId(R.styleable.SegmentedControlView_scv_options, 0)
        if (optionsResId != 0) {
            val arr = resources.getStringArray(optionsResId)
            setOptions(arr.toList())
        }
        ta.recycle()

        // 应用后更新显示
        updateTitle()
    }

    private fun bindCheckListener() {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }
    }

    /** 把 title/titleColor/titleSize 同步到 UI */
    private fun updateTitle() {
        titleView.text = title
        titleView.setTextColor(titleColor)
        // titleSize holds pixels while TextView.textSize takes sp, so it is converted and px2sp
        // rounds to an int. With a font scale of 3, 48px gives 16sp and the 16f default gives 5sp.
        titleView.textSize = ConvertUtils.px2sp(titleSize).toFloat()
        // An empty title hides the view so it takes no space in the layout.
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    /** 返回当前选中的文本 */
    fun getSelectionString(): String = options[selection]
}
