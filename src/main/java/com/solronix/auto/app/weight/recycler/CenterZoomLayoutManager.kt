/*
 * Scales each visible item by its distance from the middle of the list, after every layout pass
 * and every scroll step in either orientation. Each override lets the superclass place or move the
 * children first and only then rescales, so the scale always matches the final positions. Scaling
 * changes only how children are drawn, so the gaps between items stay those of the unscaled
 * layout.
 */
package com.solronix.auto.app.weight.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * 画廊式布局: 居中的卡片原大, 离中心越远的卡片缩得越小
 */
class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    // 离开中心时最多缩小的比例
    private val shrinkAmount = 0.15f

    // 缩到最小时离中心的距离, 占半个列表的比例
    private val shrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val horizontal = orientation == HORIZONTAL
        val middle = (if (horizontal) width else height) / 2f
        val maxDistance = shrinkDistance * middle
        // Before the list is measured its width or height is 0, and returning here avoids dividing
        // by zero below.
        if (maxDistance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // The card's own bounds, without the decoration's edge space.
            val childMiddle = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            // For a list 1000 px wide, middle is 500 and maxDistance is 450. A child centred at
            // 200 is 300 away and gets scale 1 - 0.15 * 300 / 450 = 0.9. Any child 450 px or more
            // away is clamped to 0.85.
            val distance = min(maxDistance, abs(middle - childMiddle))
            val scale = 1f - shrinkAmount * distance / maxDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
