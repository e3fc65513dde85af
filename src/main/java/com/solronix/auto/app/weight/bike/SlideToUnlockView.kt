/*
 * A custom view that draws a rounded track with hint text, a direction arrow and a thumb icon.
 * Touch events move thumbOffset between 0 and maxOffset. On release, settleTo animates the thumb
 * to restOffset for the current unlocked flag, and a finished slide also starts rotateAnimator.
 * The loading flag set with it blocks new drags until stopLoading is called. setUnlocked sets the
 * state from outside, and both animators are cancelled when the view leaves its window.
 */
package com.solronix.auto.app.weight.bike

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.solronix.auto.R

/**
 * 滑动开锁/关锁控件
 *
 * Locked, the thumb rests at the left end and sliding it to the right end unlocks; unlocked, it
 * rests at the right end and sliding it to the left end locks. A finished slide flips the state,
 * spins the rotate icon on the thumb until stopLoading and reports (unlocked, true); a slide let
 * go early springs back and reports the unchanged state with false.
 */
class SlideToUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by the track and the fallback white thumb circle; its color is set before each use.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The hint paint; center alignment makes the x passed to drawText the middle of the text.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused on every draw, so the track itself allocates nothing.
     */
    private val trackRect = RectF()

    // 可配置属性
    private var arrowIcon: Drawable? = null
    /**
     * The thumb image while idle; if the icon needed at the moment is null, a white circle is
     * drawn instead.
     */
    private var lockIcon: Drawable? = null
    /**
     * Drawn on the thumb only while loading, turned by rotateAngle.
     */
    private var rotateIcon: Drawable? = null
    private var trackColor = Color.parseColor("#FFF2F2F4")
    /**
     * A negative value means unset; onDraw then uses half the track height, which gives fully
     * round ends.
     */
    private var cornerRadius = -1f
    /**
     * The hint shown while unlocked, when the slide goes to the left.
     */
    private var lockText = "滑动关锁"
    /**
     * The hint shown while locked, when the slide goes to the right.
     */
    private var unlockText = "滑动开锁"

    // 滑块与轨道边缘的间距
    private val thumbInset = ConvertUtils.dp2px(4f).toFloat()

    // 当前状态
    private var unlocked = false
    /**
     * True from a finished slide until stopLoading. While set, ACTION_DOWN is refused and no hint
     * or arrow is drawn.
     */
    private var loading = false
    /**
     * True only between an accepted ACTION_DOWN and the following UP or CANCEL, or until
     * setUnlocked.
     */
    private var dragging = false
    /**
     * The thumb's distance in pixels from its leftmost position, kept within 0 to maxOffset by
     * moves.
     */
    private var thumbOffset = 0f
    private var downX = 0f
    /**
     * Moves are applied relative to downX and downOffset, so the thumb does not jump to the
     * finger.
     */
    private var downOffset = 0f
    /**
     * Degrees from 0 to 360, written by rotateAnimator and read in onDraw.
     */
    private var rotateAngle = 0f

    /**
     * Called on every release of a drag, CANCEL included, but never by setUnlocked.
     */
    private var onSlideComplete: ((unlocked: Boolean, isComplete: Boolean) -> Unit)? = null
    /**
     * A new settle, a new drag or setUnlocked cancels the old one, so only one animation writes
     * thumbOffset at a time.
     */
    private var settleAnimator: ValueAnimator? = null
    /**
     * Null once stopLoading has run.
     */
    private var rotateAnimator: ValueAnimator? = null

    init {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.parseColor("#FF666666")
        textPaint.textSize = ConvertUtils.sp2px(15f).toFloat()
        // Attributes left unset keep the defaults above, and each icon falls back to a built-in
        // mipmap.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideToUnlockView)
        arrowIcon = typedArray.getDrawable(R.styleable.SlideToUnlockView_arrow_icon)
            ?: ContextCompat.getDrawable(context, R.mipmap.ic_bike_slide_lock_arrow)
        lockIcon = typedArray.getDrawable(R.styleable.SlideToUnlockView_lock_icon)
            ?: ContextCompat.getDrawable(context, R.mipmap.ic_bike_slide_lock)
        rotateIcon = typedArray.getDrawable(R.styleable.SlideToUnlockView_rotate_icon)
            ?: ContextCompat.getDrawable(context, R.mipmap.ic_bike_slide_loading)
        trackColor = typedArray.getColor(R.styleable.SlideToUnlockView_background_color, trackColor)
        cornerRadius = typedArray.getDimension(R.styleable.SlideToUnlockView_background_corner_radius, cornerRadius)
        textPaint.color = typedArray.getColor(R.styleable.SlideToUnlockView_hint_text_color, textPaint.color)
        textPaint.textSize = typedArray.getDimension(R.styleable.SlideToUnlockView_hint_text_size, textPaint.textSize)
        lockText = typedArray.getString(R.styleable.SlideToUnlockView_lock_text) ?: lockText
        unlockText = typedArray.getString(R.styleable.SlideToUnlockView_unlock_text) ?: unlockText
        // recycle returns the TypedArray for reuse, so it must not be read after this.
        typedArray.recycle()
    }

    /**
     * 滑动结束的监听: unlocked 为滑动后的状态, isComplete 表示是否滑到了尽头
     */
    fun setOnSlideComplete(listener: (unlocked: Boolean, isComplete: Boolean) -> Unit) {
        onSlideComplete = listener
    }

    /**
     * 设置开锁状态, 滑块回到该状态的停靠位置, 不回调监听
     */
    fun setUnlocked(unlocked: Boolean) {
        // Cancelled first so that a running settle cannot overwrite the new offset.
        settleAnimator?.cancel()
        this.unlocked = unlocked
        dragging = false
        // Before layout the width is 0, which makes maxOffset 0; onSizeChanged later moves an
        // unlocked thumb to the right end.
        thumbOffset = restOffset()
        invalidate()
    }

    /**
     * 停止滑块上的加载动画, 滑块重新可以拖动
     */
    fun stopLoading() {
        // Neither unlocked nor the thumb position changes; this only lets the next ACTION_DOWN
        // through and restores the normal icon.
        loading = false
        rotateAnimator?.cancel()
        rotateAnimator = null
        invalidate()
    }

    /**
     * The thumb is a square whose side is the inner height minus the inset above and below: a 56dp
     * height with no padding gives 48dp.
     */
    private val thumbSize: Float
        get() = height - paddingTop - paddingBottom - 2 * thumbInset

    // 滑块可移动的最大距离
    private val maxOffset: Float
        get() = (width - paddingLeft - paddingRight - 2 * thumbInset - thumbSize).coerceAtLeast(0f)

    /**
     * The right end when unlocked, the left end when locked.
     */
    private fun restOffset(): Float = if (unlocked) maxOffset else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 280 by 56 dp; resolveSize lets an exact or smaller parent size win.
        setMeasuredDimension(
            resolveSize(ConvertUtils.dp2px(280f), widthMeasureSpec),
            resolveSize(ConvertUtils.dp2px(56f), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // maxOffset depends on the width, so the thumb is re-anchored; this is skipped during a
        // drag so the finger keeps control.
        if (!dragging) thumbOffset = restOffset()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the thumb starts a slide, and none while a command is running.
                if (loading || !thumbRect().contains(event.x, event.y)) return false
                // A new drag takes over from any spring-back still running.
                settleAnimator?.cancel()
                dragging = true
                downX = event.x
                downOffset = thumbOffset
                // Keeps a scrolling parent from taking over the horizontal drag; it is released
                // again on UP or CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                // With maxOffset 200, a down at offset 0 and x 50, then a move to x 300, gives
                // 250, which is clamped to 200.
                thumbOffset = (downOffset + event.x - downX).coerceIn(0f, maxOffset)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                // The slide counts once the thumb is within a tenth of the far end.
                val reached = if (unlocked) thumbOffset <= maxOffset * 0.1f else thumbOffset >= maxOffset * 0.9f
                // ACTION_CANCEL never completes a slide, even at the far end; it springs back and
                // reports false.
                if (reached && event.actionMasked == MotionEvent.ACTION_UP) {
                    // The state flips before restOffset is read, so the thumb settles at the new
                    // end and the listener receives the new state.
                    unlocked = !unlocked
                    // Loading starts before the listener runs, so a listener that calls
                    // stopLoading right away ends it.
                    startLoading()
                    settleTo(restOffset())
                    onSlideComplete?.invoke(unlocked, true)
                } else {
                    settleTo(restOffset())
                    onSlideComplete?.invoke(unlocked, false)
                }
                return true
            }
        }
        // Any other action, such as a second pointer, gets View's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Runs 200 ms from the current offset to the target, redrawing on every frame.
     */
    private fun settleTo(target: Float) {
        settleAnimator?.cancel()
        settleAnimator = ValueAnimator.ofFloat(thumbOffset, target).apply {
            duration = 200
            addUpdateListener {
                thumbOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Sets loading and replaces any earlier spinner with a new loop of 800 ms per turn.
     */
    private fun startLoading() {
        loading = true
        rotateAnimator?.cancel()
        rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotateAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Stops both loops so that their update listeners no longer invalidate a detached view.
     */
    override fun onDetachedFromWindow() {
        settleAnimator?.cancel()
        rotateAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * A new rectangle in view coordinates, shifted right by thumbOffset; used for both hit testing
     * and drawing.
     */
    private fun thumbRect(): RectF {
        val left = paddingLeft + thumbInset + thumbOffset
        val top = paddingTop + thumbInset
        return RectF(left, top, left + thumbSize, top + thumbSize)
    }

    /**
     * The thumb rectangle is allocated on every draw, which is why the allocation lint is
     * suppressed.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // 绘制轨道
        trackRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        // With cornerRadius unset, a 56 px track gets radius 28, which makes a pill shape.
        val radius = if (cornerRadius >= 0) cornerRadius else trackRect.height() / 2
        paint.color = trackColor
        canvas.drawRoundRect(trackRect, radius, radius, paint)

        // 绘制提示文字和箭头, 滑块越接近尽头越淡
        val fraction = if (maxOffset > 0) thumbOffset / maxOffset else 0f
        // Progress is measured along the slide direction: at offset 150 of 200 it is 0.75 when
        // locked and 0.25 when unlocked.
        val progress = if (unlocked) 1f - fraction else fraction
        // Progress 0.75 gives alpha 63, so the hint fades as the thumb nears the far end.
        val alpha = (255 * (1f - progress)).toInt().coerceIn(0, 255)
        if (!loading) {
            val text = if (unlocked) lockText else unlockText
            textPaint.alpha = alpha
            val centerX = trackRect.centerX()
            // The ascent is negative, so subtracting half of descent plus ascent moves the
            // baseline down until the text is centered vertically on the track.
            val baseline = trackRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, centerX, baseline, textPaint)
            arrowIcon?.let { arrow ->
                val arrowSize = textPaint.textSize
                val gap = textPaint.textSize / 2
                val half = textPaint.measureText(text) / 2
                // The arrow points the way to slide: right of the text to unlock, left to lock.
                val arrowLeft = if (unlocked) centerX - half - gap - arrowSize else centerX + half + gap
                val arrowTop = trackRect.centerY() - arrowSize / 2
                // The bounds start at 0,0 and the canvas is translated instead, so the flip pivot
                // can be given in the arrow's own coordinates.
                arrow.setBounds(0, 0, arrowSize.toInt(), arrowSize.toInt())
                arrow.alpha = alpha
                canvas.save()
                canvas.translate(arrowLeft, arrowTop)
                // Mirrors the arrow about its center, so one image points left while unlocked.
                if (unlocked) canvas.scale(-1f, 1f, arrowSize / 2, arrowSize / 2)
                arrow.draw(canvas)
                canvas.restore()
            }
        }

        // 绘制滑块, 加载中换成旋转图标
        val thumb = thumbRect()
        val icon = if (loading) rotateIcon else lockIcon
        if (icon != null) {
            // Always fully opaque; only the hint and the arrow fade.
            icon.alpha = 255
            icon.setBounds(thumb.left.toInt(), thumb.top.toInt(), thumb.right.toInt(), thumb.bottom.toInt())
            canvas.save()
            // Turns about the thumb center; save and restore keep the rotation off anything drawn
            // later.
            if (loading) canvas.rotate(rotateAngle, thumb.centerX(), thumb.centerY())
            icon.draw(canvas)
            canvas.restore()
        } else {
            // The fallback when the needed icon is null: a white circle as wide as the thumb.
            paint.color = Color.WHITE
            canvas.drawCircle(thumb.centerX(), thumb.centerY(), thumb.width() / 2, paint)
        }
    }
}
