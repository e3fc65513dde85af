/*
 * Shows a centred popup made only of the popup_base_load layout, with no behaviour of its own.
 */
package com.solronix.auto.popup.base

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solronix.auto.R

class BaseLoadPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_base_load
    }

}
