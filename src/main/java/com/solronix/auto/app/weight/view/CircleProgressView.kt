/*
 * Draws a full track ring and, over it, a round-capped arc whose sweep follows the value given to
 * setProgress, which then redraws the view. Both paints share one stroke width and one oval fitted
 * inside the padding.
 */
package com.solronix.auto.app.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 * 圆形进度环, 进度从顶部开始顺时针绘制
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = ConvertUtils.dp2px(4f).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#FFE4E4E6")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFD4236")
    }
    private val arcRect = RectF()

    // 进度 0-100
    private var progress = 0f

    /**
     * 设置进度, 取值 0-100, 超出范围的值按边界处理
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The oval is inset by half the stroke, because a stroke is centred on the oval's edge;
        // this keeps the whole ring inside the padding box.
        val half = strokeWidth / 2
        arcRect.set(
            paddingLeft + half,
            paddingTop + half,
            width - paddingRight - half,
            height - paddingBottom - half
        )
        canvas.drawOval(arcRect, trackPaint)
        // Starting at -90 degrees puts the arc's start at the top. Progress 25 sweeps 360 * 25 /
        // 100 = 90 degrees, a quarter turn clockwise.
        canvas.drawArc(arcRect, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
