// Stands in for StateLayout (com.drake.statelayout), which no registry here serves: a FrameLayout
// that swaps its content for an empty view, inflated from the layout its app:empty_layout attribute
// names, and back.
package com.drake.statelayout

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Only the empty and content states exist here. The library's StateLayout also has loading and
 * error states, shown with showLoading and showError.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var emptyLayout = View.NO_ID
    private var emptyView: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    init {
        // the attribute is the app's (src/main/res/values/statelayout.xml), so it is found by name
        val attr = resources.getIdentifier("empty_layout", "attr", context.packageName)
        if (attr != 0) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(attr), defStyleAttr, 0)
            emptyLayout = array.getResourceId(0, View.NO_ID)
            array.recycle()
        }
    }

    /** Runs on the empty view, with the tag given to showEmpty, each time it shows. */
    fun onEmpty(block: View.(Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun showEmpty(tag: Any? = null) {
        val view = emptyView ?: run {
            if (emptyLayout == View.NO_ID) throw Resources.NotFoundException("StateLayout has no app:empty_layout")
            LayoutInflater.from(context).inflate(emptyLayout, this, false).also {
                emptyView = it
                addView(it)
            }
        }
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === view) VISIBLE else GONE
        onEmpty?.invoke(view, tag)
    }

    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === emptyView) GONE else VISIBLE
    }
}
