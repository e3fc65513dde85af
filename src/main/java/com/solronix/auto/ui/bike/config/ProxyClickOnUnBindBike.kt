/*
 * Asks the view model to unbind the bike by lock id only when the typed text equals the exact
 * confirmation phrase; otherwise it toasts a prompt.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils

internal class ProxyClickOnUnBindBike(val activity: BikeConfigActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "解绑车辆") {
            activity.viewModel.onUnbindBike(activity.lockId!!)
        } else {
            ToastUtils.showShort("请输入“解绑车辆”")
        }
    }
}
