/*
 * A TextView-based button that draws its own rounded background, border and centred label, each
 * chosen by the current State. DEFAULT and DISABLED use solid colours. LOADING fills the
 * background from the left in proportion to progress, read as 0–100, and shows it as a percentage.
 * Setting state resets progress to zero and toggles isEnabled. setProgress animates progress only
 * while LOADING, and onMeasure sizes the view from the current label plus padding.
 */
package com.solronix.auto.app.weight.bike

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solronix.auto.R

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * One Paint is shared by all draw helpers, so each helper sets the style, colour and shader it
     * relies on before drawing.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 样式属性
    // 文字大小
    var fontSize: Float = 40f

    // 内边距 水平方向
    var paddingHorizontal: Float = 40f

    // 内边距 垂直方向
    var paddingVertical: Float = 20f

    // 圆角半径
    var cornerRadius: Float = 90f

    // 边框宽度
    var borderWidth: Float = 2f

    // 进度
    private var progress: Float = 0f

    /**
     * 设置进度
     * 进度更新时进度条,将会平滑过渡
     */
    fun setProgress(progress: Float) {
        // Calls made outside LOADING are dropped and leave progress unchanged.
        if (state == State.LOADING) {
            // Animates from the currently shown value to the new one over 300 ms. Each frame
            // stores the value and redraws, so the label and the fill move together.
            val animator = ValueAnimator.ofFloat(this.progress, progress)
            animator.duration = 300
            animator.addUpdateListener { updateProgressFromAnimation(it) }
            animator.start()
        }
    }

    /**
     * 进度的平滑过渡的方法
     */
    private fun updateProgressFromAnimation(animation: ValueAnimator) {
        progress = (animation.animatedValue as Float)
        invalidate()
    }

    // 状态变量
    enum class State {
        DEFAULT, LOADING, DISABLED
    }

    // 当前状态
    var state: State = State.DEFAULT
        set(value) {
            // The setter does not run for the initial DEFAULT value, which is why init calls
            // updateEnabledState itself.
            field = value
            progress = 0f
            updateEnabledState()
        }
    /**
     * 由状态控制文字
     */
    // 默认文字
    var defaultText: String = "应用"

    // 加载文字
    var loadingText: (Float) -> String = { progress -> "${progress.toInt()}%" }

    // 禁用文字
    var disabledText: String = "已应用"

    // 颜色属性
    var defaultTextColor: Int = Color.parseColor("#333333")
    var defaultBorderColor: Int = Color.parseColor("#333333")
    var defaultBackgroundColor: Int = Color.WHITE
    var loadingTextColor: Int = Color.parseColor("#FFFD4236")
    var loadingBorderColor: Int = Color.parseColor("#FFFD4236")
    var loadingBackgroundStart: Int = Color.parseColor("#78FF3838")
    var loadingBackgroundEnd: Int = Color.parseColor("#78FF3838")
    var disabledTextColor: Int = Color.parseColor("#FF999999")
    var disabledBorderColor: Int = Color.parseColor("#FF999999")
    var disabledBackgroundColor: Int = Color.WHITE


    /**
     * Placed after all the property declarations, so readAttributes can fall back to their
     * initialised defaults.
     */
    init {
        isClickable = true
        // Keeps the framework background from showing outside the rounded corners drawn in onDraw.
        setBackgroundColor(Color.TRANSPARENT)
        readAttributes(context, attrs)
        updateEnabledState()

    }

    /**
     * 设置是否可用
     */
    private fun updateEnabledState() {
        isEnabled = state != State.DISABLED
        invalidate()
    }

    /**
     * 绘制背景颜色
     */
    fun drawSolidBackground(canvas: Canvas, color: Int, width: Float, height: Float) {
        // Clears any shader left on the shared paint, because an active shader would override the
        // solid colour.
        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawRoundRect(RectF(0f, 0f, width, height), cornerRadius, cornerRadius, paint)
    }

    /**
     * 绘制边框
     */
    fun drawBorder(canvas: Canvas, color: Int, width: Float, height: Float) {
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = borderWidth
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the view. For example, a width of 2 gives an inset of 1.
        val halfBorder = borderWidth / 2
        canvas.drawRoundRect(
            RectF(halfBorder, halfBorder, width - halfBorder, height - halfBorder),
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    /**
     * 绘制渐变背景颜色
     */
    fun drawGradientBackground(canvas: Canvas, width: Float, height: Float) {
        // progress is treated as a percentage. For example, 40 on a 300 px wide button gives a 120
        // px fill.
        val progressWidth = (progress / 100) * width

        // 绘制底色
        val progressRect = RectF(0f, 0f, width, height)

        paint.style = Paint.Style.FILL
        paint.color = loadingBackgroundStart
        // The whole shape is filled with the start colour first, so the part beyond progressWidth
        // still shows a background.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)

        // 绘制渐变背景
        val gradient = LinearGradient(
            0f,
            0f,
            progressWidth,
            height,
            loadingBackgroundStart,
            loadingBackgroundEnd,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient

        val loadingProgressRect = RectF(0f, 0f, progressWidth, height)
        canvas.drawRoundRect(
            loadingProgressRect,
            cornerRadius,
            cornerRadius,
            paint
        )

        // Reset here so that later border and label draws on the shared paint use plain colours.
        paint.shader = null
    }

    /**
     * 绘制标签
     */
    fun drawLabel(canvas: Canvas, text: String, textColor: Int, width: Float, height: Float) {
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.textSize = fontSize
        paint.textAlign = Paint.Align.CENTER

        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)

        canvas.drawText(
            text,
            width / 2,
            height / 2 - bounds.exactCenterY(),
            paint
        )
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Only runs when attributes are supplied, and each value falls back to the current
            // property value when the attribute is absent.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProgressButton)

            defaultText = typedArray.getString(R.styleable.ProgressButton_defaultText) ?: defaultText
            disabledText = typedArray.getString(R.styleable.ProgressButton_disabledText) ?: disabledText

            textSize = typedArray.getDimension(R.styleable.ProgressButton_textSize, textSize)
            paddingHorizontal = typedArray.getDimension(R.styleable.ProgressButton_paddingHorizontal, paddingHorizontal)
            paddingVertical = typedArray.getDimension(R.styleable.ProgressButton_paddingVertical, paddingVertical)
            cornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, cornerRadius)

            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // The background is drawn first, and then the border and label on top of it, in the
        // colours for the current state.
        when (state) {
            State.DEFAULT -> drawSolidBackground(canvas, defaultBackgroundColor, width, height)
            State.LOADING -> drawGradientBackground(canvas, width, height)
            State.DISABLED -> drawSolidBackground(canvas, disabledBackgroundColor, width, height)
        }

        val borderColor = when (state) {
            State.DEFAULT -> defaultBorderColor
            State.LOADING -> loadingBorderColor
            State.DISABLED -> disabledBorderColor
        }
        drawBorder(canvas, borderColor, width, height)

        val textColor = when (state) {
            State.DEFAULT -> defaultTextColor
            State.LOADING -> loadingTextColor
            State.DISABLED -> disabledTextColor
        }
        val text = when (state) {
            State.DEFAULT -> defaultText
            State.LOADING -> loadingText(progress)
            State.DISABLED -> disabledText
        }

        drawLabel(canvas, text, textColor, width, height)
    }

    /**
     * The measure specs are ignored, so the size always comes from the label. For example, a label
     * 80 × 30 px with paddings of 40 and 20 gives 160 × 70.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the same text size as drawLabel so that the measured bounds match the drawn text.
        paint.textSize = fontSize
        val text = when (state) {
            State.DEFAULT -> defaultText
            State.LOADING -> loadingText(progress)
            State.DISABLED -> disabledText
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = bounds.width().toFloat()
        val textHeight = bounds.height().toFloat()

        val desiredWidth = (textWidth + 2 * paddingHorizontal).toInt()
        val desiredHeight = (textHeight + 2 * paddingVertical).toInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
