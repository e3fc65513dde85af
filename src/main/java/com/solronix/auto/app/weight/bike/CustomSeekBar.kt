/*
 * Replaces the stock seek bar drawing with a custom one. onDraw paints a rounded track, overlays
 * the filled part up to the current progress, then draws a bordered circular thumb with the
 * progress number inside it. The fill width and the thumb centre both scale progress / max across
 * the width between the horizontal paddings, so they stay aligned. The paints are set up once in
 * init, and the public setters copy new values into their paint and invalidate.
 */
package com.solronix.auto.app.weight.bike

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    // 画笔定义
    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 可配置属性
    private var thumbRadius = ConvertUtils.dp2px(12f).toFloat()
    /**
     * Stroke width of the thumb border in raw pixels; the stroke is centred on the circle outline,
     * so half of it lies outside thumbRadius.
     */
    private var borderWidth = 3f
    var thumbBackgroundColor = Color.parseColor("#FFFD4236")
        set(value) {
            field = value
            thumbFillPaint.color = value
            invalidate()
        }
    var thumbBorderColor = Color.WHITE
        set(value) {
            field = value
            thumbBorderPaint.color = value
            invalidate()
        }
    var textColor = Color.WHITE
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }
    /**
     * The initial value goes straight to the field without running the setter, which is why init
     * copies it into textPaint.
     */
    var textSize = SizeUtils.sp2px(14f).toFloat() // 文字大小

        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }
    private var trackBackgroundColor = Color.parseColor("#FFE4E4E6")  // 轨道背景色
    private var progressColor = Color.parseColor("#FFFD4236")   // 已滑动部分颜色
    private val trackCornerRadius = 10f  // 轨道圆角半径

    /**
     * Runs after the properties above are initialised, so it can read them; the track and progress
     * colours reach their paints only here.
     */
    init {
        // 初始化画笔属性
        thumbFillPaint.apply {
            color = thumbBackgroundColor
            style = Paint.Style.FILL
        }
        thumbBorderPaint.apply {
            color = thumbBorderColor
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
        textPaint.apply {
            color = textColor
            // Inside apply, the unqualified name is the Paint's textSize, so the qualified form is
            // needed to read the view's value.
            this.textSize = this@CustomSeekBar.textSize
            textAlign = Paint.Align.CENTER
        }
        trackPaint.apply {
            color = trackBackgroundColor
            style = Paint.Style.FILL
        }
        progressPaint.apply {
            color = progressColor
            style = Paint.Style.FILL
        }
    }

    /**
     * Thumb centre in view pixels. For example, progress 25 of max 100 on a 400 px view with 20 px
     * paddings gives 0.25 * 360 + 20 = 110.
     */
    private val thumbPosition: Float
        get() {
            val progressFraction = progress.toFloat() / max
            return progressFraction * (width - paddingLeft - paddingRight) + paddingLeft
        }

    /**
     * Both rectangles span 10 px around the vertical centre, using integer halving of height, and
     * share the thumb's left edge and scale.
     */
    private fun drawProgressTrack(canvas: Canvas) {
        // 绘制背景轨道
        val trackRect = RectF(
            paddingLeft.toFloat(),
            (height / 2 - 5).toFloat(),
            (width - paddingRight).toFloat(),
            (height / 2 + 5).toFloat()
        )
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, trackPaint)

        // 绘制已滑动部分的轨道
        val progressWidth = progress.toFloat() / max * (width - paddingLeft - paddingRight)
        val progressRect = RectF(
            paddingLeft.toFloat(),
            (height / 2 - 5).toFloat(),
            paddingLeft + progressWidth,
            (height / 2 + 5).toFloat()
        )
        canvas.drawRoundRect(progressRect, trackCornerRadius, trackCornerRadius, progressPaint)
    }

    /**
     * super.onDraw is not called, so only the shapes drawn here appear. The track comes first so
     * the thumb circle and its text paint over it.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // 绘制滑轨进度
        drawProgressTrack(canvas)

        // 获取滑块的位置
        val thumbX = thumbPosition
        val thumbY = height / 2f

        // 绘制滑块的背景圆
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbFillPaint)

        // 绘制滑块的边框圆
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbBorderPaint)

        val textX = thumbX  // 水平方向上文字居中
        // Moving the baseline down by a third of the text size roughly centres the digits on the
        // thumb, since drawText positions text by its baseline.
        val textY = thumbY  + textSize / 3  // 垂直方向上文字居中

        // 绘制文本
        canvas.drawText(progress.toString(), textX, textY, textPaint)
    }


}
