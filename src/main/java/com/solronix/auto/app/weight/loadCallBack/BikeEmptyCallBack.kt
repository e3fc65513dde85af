/*
 * Gives LoadSir the layout resource to show for the empty-bike state of a page.
 */
package com.solronix.auto.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.solronix.auto.R

/**
 * LoadSir 页面状态: 车辆为空
 */
class BikeEmptyCallBack : Callback() {

    override fun onCreateView(): Int = R.layout.layout_load_empty_bike
}
