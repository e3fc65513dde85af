/*
 * The builder collects the gap in pixels, the colour and the end flags, and build copies them into
 * a private decoration, so later builder changes leave a built one untouched. The decoration
 * reserves the gaps in getItemOffsets. Unless the colour is transparent, it paints them in onDraw
 * beneath the items.
 */
package decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分隔线构建器: 间距以 dp 计, 沿滚动方向分隔各行, 网格时各列之间也留同样的间距;
 * color 为透明时只留空白, 否则用该颜色填充间距
 */
class ItemDividerBuilder(context: Context?) {

    /**
     * With a null context the system display metrics are used.
     */
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private var space = 0

    /** 分隔线颜色, 默认透明 */
    var color: Int = Color.TRANSPARENT

    /** 第一项之前是否也留分隔 */
    var showFirstDivider = false

    /** 最后一项之后是否也留分隔 */
    var showLastDivider = false

    /**
     * 设置分隔的宽度 (dp)
     */
    fun setSpace(dp: Float): ItemDividerBuilder {
        // Rounded to the nearest pixel: 1.5 dp at density 2.0 gives 3.5, stored as 3, and 1 dp at
        // density 2.75 gives 3.25, also 3. Without a call the gap stays 0 and no offsets are
        // reserved.
        space = (dp * density + 0.5f).toInt()
        return this
    }

    fun build(): RecyclerView.ItemDecoration = Divider(space, color, showFirstDivider, showLastDivider)

    private class Divider(
        private val space: Int,
        color: Int,
        private val showFirst: Boolean,
        private val showLast: Boolean
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply { this.color = color }
        private val bounds = Rect()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A view being removed has no adapter position and gets no extra offset.
            if (position == RecyclerView.NO_POSITION) return
            val layoutManager = parent.layoutManager
            // Any layout other than a grid counts as one column. GridLayoutManager is a
            // LinearLayoutManager, so the orientation check covers grids too. Row and column
            // assume every item takes one span.
            val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            val row = position / spanCount
            val column = position % spanCount
            // Example with 7 items in 3 spans: lastRow is 2, so item 6 gets a trailing gap only
            // with showLast.
            val lastRow = (state.itemCount - 1) / spanCount
            // Along the scroll direction: a gap after every row but the last, plus the ends on request.
            val before = if (row == 0 && showFirst) space else 0
            val after = if (row < lastRow || showLast) space else 0
            // Across it (grids only): column gaps shared so every cell keeps the same width.
            val start = column * space / spanCount
            // With 3 spans and a 9 px gap, the columns get start/end of 0/6, 3/3 and 6/0. Each
            // cell gives up 6 px, and neighbouring cells add up to 9.
            val end = space - (column + 1) * space / spanCount
            if (horizontal) {
                outRect.set(before, start, after, end)
            } else {
                outRect.set(start, before, end, after)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (paint.color == Color.TRANSPARENT) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // bounds receives the child's box including its margins and the offsets above, so
                // the four strips fill exactly the reserved gap.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val left = (child.left - params.leftMargin).toFloat()
                val top = (child.top - params.topMargin).toFloat()
                val right = (child.right + params.rightMargin).toFloat()
                val bottom = (child.bottom + params.bottomMargin).toFloat()
                // Fill the offset frame around the item: the strips above, below, left and right.
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), top, paint)
                c.drawRect(bounds.left.toFloat(), bottom, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
                c.drawRect(bounds.left.toFloat(), top, left, bottom, paint)
                c.drawRect(right, top, bounds.right.toFloat(), bottom, paint)
            }
        }
    }
}
