/*
 * Pads a TitleBar's top by the status-bar inset each time window insets are applied to it.
 */
package titlebar

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.hjq.bar.TitleBar

/**
 * Moves the title bar's content below the status bar.
 */
fun TitleBar.adjustTitleBar() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Sets the top padding rather than adding to it, so repeated inset passes don't stack.
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        insets
    }
}
