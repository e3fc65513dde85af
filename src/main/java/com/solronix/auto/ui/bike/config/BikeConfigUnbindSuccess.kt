package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils

/**
 * 解绑成功回调
 */
class BikeConfigUnbindSuccess(private val activity:BikeConfigActivity): (String?) -> Unit {

    override fun invoke(result: String?) {
        // The result string is ignored; unbinding only needs the view model notified before the
        // toast.
        activity.viewModel.unbindSuccess()
        ToastUtils.showShort("\u89e3\u7ed1\u6210\u529f")
    }
}
