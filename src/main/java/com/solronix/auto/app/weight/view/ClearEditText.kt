/*
 * A text field that puts a clear icon in the end compound-drawable slot while it has focus and
 * holds text, and empties the text when a touch is released over that slot. The constructor reads
 * the icon from the iconClear attribute, with a default drawable as fallback. After that, every
 * text change and focus change re-runs updateClearIcon, and onTouchEvent tests whichever end
 * drawable is currently set.
 */
package com.solronix.auto.app.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.solronix.auto.R

/**
 * 带清除图标的输入框: 获得焦点且有内容时在右侧显示清除图标, 点击图标清空内容
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearIcon: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        clearIcon = typedArray.getDrawable(R.styleable.ClearEditText_iconClear)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_clear_default_normal)
        typedArray.recycle()
        // Compound drawables are drawn with their own bounds, so the bounds are set here once.
        // Coercing to at least 1 keeps a drawable without an intrinsic size (which reports -1)
        // from getting empty bounds.
        clearIcon?.let { it.setBounds(0, 0, it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1)) }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        // Runs once so the icon matches the starting text and focus before any watcher or focus
        // callback fires.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    /**
     * 图标只在获得焦点且有内容时显示, 其余位置的图标保持不变
     */
    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val icon = if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null
        // The current start, top and bottom drawables are read back and passed in again, so only
        // the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], icon, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // A tap released over the icon (the end padding strip) clears the text.
        if (icon != null && event.actionMasked == MotionEvent.ACTION_UP) {
            // totalPaddingEnd covers the end padding plus the icon and its drawable padding, so
            // iconStart is where that strip begins. A tap counts only between iconStart and the
            // inner edge of the plain end padding.
            val iconStart = width - totalPaddingEnd
            if (event.x >= iconStart && event.x <= width - paddingEnd) {
                text?.clear()
                // Returning true consumes the release, so it does not reach the default text-field
                // handling.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
