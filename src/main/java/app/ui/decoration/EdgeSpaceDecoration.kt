/*
 * Works out the padding for each item from the list's size and the card's layout params, adding it
 * before the first item and after the last along the axis a LinearLayoutManager scrolls.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 画廊首尾留白: 第一项前和最后一项后各留出 (列表宽度 - 卡片宽度) / 2, 使首尾卡片也能居中
 */
class EdgeSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so no offset is set here.
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager, or none, is treated as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // The card size is read from its layout params, which the adapter sets before measuring.
        val parentSize = if (horizontal) parent.width else parent.height
        val childSize = if (horizontal) view.layoutParams.width else view.layoutParams.height
        // For a 1080 px list and an 800 px card the edge is 140. match_parent and wrap_content are
        // negative sizes, so they give 0.
        val edge = if (childSize > 0) ((parentSize - childSize) / 2).coerceAtLeast(0) else 0
        val first = position == 0
        val last = position == state.itemCount - 1
        if (horizontal) {
            outRect.set(if (first) edge else 0, 0, if (last) edge else 0, 0)
        } else {
            outRect.set(0, if (first) edge else 0, 0, if (last) edge else 0)
        }
    }
}
