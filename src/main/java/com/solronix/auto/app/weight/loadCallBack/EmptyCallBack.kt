/*
 * A LoadSir state whose view is the generic empty layout, with no extra behavior.
 */
package com.solronix.auto.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.solronix.auto.R

class EmptyCallBack : Callback() {
    override fun onCreateView(): Int = R.layout.layout_load_empty
}
