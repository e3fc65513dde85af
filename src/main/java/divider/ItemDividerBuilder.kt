package divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 分割线：列表方向上的间距 [size]（dp），可设颜色；
 * 网格列表在行列之间都留出间距。默认首项前和末项后不留。
 */
class ItemDividerBuilder(private val context: Context) {

    private var sizeDp = 0f

    var color: Int = Color.TRANSPARENT

    var showFirstDivider = false

    var showLastDivider = false

    fun size(dp: Float): ItemDividerBuilder = apply { sizeDp = dp }

    fun build(): RecyclerView.ItemDecoration {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.resources.displayMetrics
        ).toInt()
        return ItemDivider(px, color, showFirstDivider, showLastDivider)
    }

    private class ItemDivider(
        private val size: Int,
        color: Int,
        private val showFirst: Boolean,
        private val showLast: Boolean
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply { this.color = color }
        private val bounds = Rect()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            when (val lm = parent.layoutManager) {
                is GridLayoutManager -> {
                    val span = lm.spanCount
                    val column = position % span
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                    if (position >= span) outRect.top = size
                }

                is LinearLayoutManager -> {
                    val before = if (position == 0 && showFirst) size else 0
                    val after = if (position < state.itemCount - 1 || showLast) size else 0
                    if (lm.orientation == RecyclerView.VERTICAL) {
                        outRect.set(0, before, 0, after)
                    } else {
                        outRect.set(before, 0, after, 0)
                    }
                }
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (Color.alpha(paint.color) == 0) return
            // 画出每个子项四周留出的间距
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val left = child.left.toFloat()
                val top = child.top.toFloat()
                val right = child.right.toFloat()
                val bottom = child.bottom.toFloat()
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), top, paint)
                c.drawRect(bounds.left.toFloat(), bottom, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
                c.drawRect(bounds.left.toFloat(), top, left, bottom, paint)
                c.drawRect(right, top, bounds.right.toFloat(), bottom, paint)
            }
        }
    }
}
