/*
 * A ReplacementSpan whose getSize reserves the measured text plus twice the radius, and whose draw
 * paints a rounded rectangle and then the text into that space. Both use a copy of the line's
 * paint at the tag's own text size.
 */
package span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils

/**
 * Draws the spanned text as a rounded tag: [textColor] text of [textSizeSp] on a [bgColor]
 * background with corners of [radius] px, set off from the text before it by half the radius.
 */
class RoundBackgroundSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSizeSp: Int,
    private val radius: Int
) : ReplacementSpan() {

    private fun tagPaint(paint: Paint) = Paint(paint).apply { textSize = SizeUtils.sp2px(textSizeSp.toFloat()).toFloat() }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // fm is left untouched, so the tag does not change the line height.
        return (tagPaint(paint).measureText(text, start, end) + radius * 2).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tagPaint = tagPaint(paint)
        val pad = radius / 2f
        val width = tagPaint.measureText(text, start, end)
        // The tag is centred on the line's own text, whatever the tag's text size.
        val centerY = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val halfHeight = (tagPaint.fontMetrics.descent - tagPaint.fontMetrics.ascent) / 2 + pad / 2
        tagPaint.color = bgColor
        // Example with radius 8 and text 40 px wide: pad is 4 and getSize gives 56. The background
        // runs from x+4 to x+52 and the text starts at x+8, leaving 4 px on either side.
        canvas.drawRoundRect(RectF(x + pad, centerY - halfHeight, x + width + pad * 3, centerY + halfHeight), radius.toFloat(), radius.toFloat(), tagPaint)
        tagPaint.color = textColor
        // This baseline puts the middle of the tag font's ascent-to-descent span on centerY.
        val baseline = centerY - (tagPaint.fontMetrics.ascent + tagPaint.fontMetrics.descent) / 2
        canvas.drawText(text ?: "", start, end, x + pad * 2, baseline, tagPaint)
    }
}
