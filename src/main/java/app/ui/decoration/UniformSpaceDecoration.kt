/*
 * Applies the same leading and trailing split to every item along the scroll axis; any manager
 * that is not a horizontal LinearLayoutManager gets vertical spacing.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 等距间隔: 每一项沿滚动方向两侧各留 space / 2, 相邻两项之间正好是 space
 */
class UniformSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            // space - half absorbs odd values: for space 5, half is 2, so one item's trailing 3
            // plus the next item's leading 2 make 5.
            outRect.set(half, 0, space - half, 0)
        } else {
            outRect.set(0, half, 0, space - half)
        }
    }
}
