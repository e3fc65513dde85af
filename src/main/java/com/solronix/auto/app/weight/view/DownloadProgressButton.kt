/*
 * A text button that draws itself: a rounded background, an optional border and centred text. In
 * the downloading state, the main background colour covers only the share of the width given by
 * progress. The setters only store values and invalidate, and onDraw reads all of them on the next
 * frame. onDraw never calls the TextView's own drawing, so only currentText is shown, drawn twice,
 * each pass clipped to one side of the fill edge so the letters change colour exactly where the
 * fill ends.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.solronix.auto.R

/**
 * 下载进度按钮: 静止时是一个填满的按钮, 下载时按进度从左向右填充, 文字在填充部分和未填充部分
 * 分别用两种颜色
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    // 颜色属性
    private var backgroundColor = Color.parseColor("#FFFD4236")
    private var backgroundSecondColor = Color.parseColor("#33FD4236")
    private var textColor = Color.parseColor("#FFFD4236")
    private var textCoverColor = Color.WHITE

    // 尺寸属性, 圆角小于 0 时取高度的一半
    private var borderWidth = ConvertUtils.dp2px(1f).toFloat()
    private var radius = -1f
    private var showBorder = false

    // 状态: STATE_NORMAL 静止, STATE_DOWNLOADING 下载中
    private var state = STATE_NORMAL

    // 进度 0-100
    private var progress = 0f
    /**
     * Starts from the text given in the layout. After that, only setProgressText and
     * setCurrentText change what is drawn.
     */
    private var currentText: String = text?.toString() ?: ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressButton)
        backgroundColor = typedArray.getColor(R.styleable.DownloadProgressButton_progress_btn_background_color, backgroundColor)
        backgroundSecondColor = typedArray.getColor(R.styleable.DownloadProgressButton_progress_btn_background_second_color, backgroundSecondColor)
        borderWidth = typedArray.getDimension(R.styleable.DownloadProgressButton_progress_btn_border_width, borderWidth)
        radius = typedArray.getDimension(R.styleable.DownloadProgressButton_progress_btn_radius, radius)
        textColor = typedArray.getColor(R.styleable.DownloadProgressButton_progress_btn_text_color, textColor)
        textCoverColor = typedArray.getColor(R.styleable.DownloadProgressButton_progress_btn_text_cover_color, textCoverColor)
        typedArray.recycle()
        isClickable = true
    }

    /**
     * 设置状态: STATE_NORMAL 或 STATE_DOWNLOADING
     */
    fun setState(state: Int) {
        // Any Int is stored. onDraw treats every value other than STATE_DOWNLOADING as the
        // resting, fully filled button.
        this.state = state
        invalidate()
    }

    /**
     * 下载中显示 "文字 进度%" 并按进度填充
     */
    fun setProgressText(text: String, progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        // The percentage is cut toward zero, so 42.9 shows as "42%".
        currentText = "$text ${progress.toInt()}%"
        invalidate()
    }

    fun setProgressText(text: String, progress: Int) = setProgressText(text, progress.toFloat())

    /**
     * 显示静止时的文字, 按钮回到填满的静止状态
     */
    fun setCurrentText(text: String) {
        currentText = text
        // Also leaves the downloading state, so the stored progress stops affecting the fill until
        // setState switches back.
        state = STATE_NORMAL
        invalidate()
    }

    fun setShowBorder(showBorder: Boolean) {
        this.showBorder = showBorder
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = if (radius >= 0) radius else h / 2
        // Fill width: the whole button at rest, the progress share while downloading.
        val fillWidth = if (state == STATE_DOWNLOADING) w * progress / 100f else w

        rect.set(0f, 0f, w, h)
        paint.style = Paint.Style.FILL
        // For example, a width of 300 and progress 40 give fillWidth 120. The second colour is
        // painted across the whole shape, then the main colour over the left 120 px. At rest,
        // fillWidth equals w and this pass is skipped.
        if (fillWidth < w) {
            paint.color = backgroundSecondColor
            canvas.drawRoundRect(rect, r, r, paint)
        }
        if (fillWidth > 0) {
            canvas.save()
            // Clipping the full rounded shape, rather than drawing a narrower one, keeps the
            // filled part's left corners identical to the background's and ends the fill in a
            // straight edge.
            canvas.clipRect(0f, 0f, fillWidth, h)
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, r, r, paint)
            canvas.restore()
        }

        if (showBorder) {
            // Inset by half the stroke, because the border is centred on the rect's edge; this
            // keeps it fully inside the view.
            val half = borderWidth / 2
            rect.set(half, half, w - half, h - half)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, r, r, paint)
        }

        // 文字: 未填充部分用 textColor, 填充部分用 textCoverColor
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        // Ascent is negative and descent positive, so subtracting their mean from h / 2 puts the
        // glyphs' visual centre on the vertical middle.
        val baseline = h / 2 - (paint.descent() + paint.ascent()) / 2
        canvas.save()
        // This pass covers the unfilled right side and the next one the filled left side, so a
        // glyph crossing fillWidth is split between the two colours.
        canvas.clipRect(fillWidth, 0f, w, h)
        paint.color = textColor
        canvas.drawText(currentText, w / 2, baseline, paint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(0f, 0f, fillWidth, h)
        paint.color = textCoverColor
        canvas.drawText(currentText, w / 2, baseline, paint)
        canvas.restore()
    }

    companion object {
        /**
         * These are private, so callers outside the class pass the plain values 0 and 1 to
         * setState.
         */
        private const val STATE_NORMAL = 0
        private const val STATE_DOWNLOADING = 1
    }
}
