/*
 * Shows a popup whose one text view displays a tip string. The companion show() must store the
 * content before calling show(), because onCreate() copies it into the inflated layout.
 */
package com.solronix.auto.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.solronix.auto.R
import com.lxj.xpopup.XPopup

class PermissionPopup(context: Context) : BasePopupView(context) {
    private var contentView: TextView? = null

    private var content: String? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_permission_tip
    }

    override fun onCreate() {
        contentView = findViewById(R.id.permission_tip_content)
        contentView?.apply {
            text = content
        }
    }

    companion object {

        fun show(context: Context, content: String): BasePopupView {
            return PermissionPopup(context).apply {
                // Starts from the builder's default popup settings and only sets the navigation
                // bar height to zero.
                popupInfo = XPopup.Builder(context).popupInfo.apply {
                    this.navigationBarHeight = 0
                }
                this.content = content
            }.show()
        }
    }
}
