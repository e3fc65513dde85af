package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils

/**
 * 解绑成功回调
 */
class BikeConfigUnbindSuccess(private val activity:BikeConfigActivity): (String?) -> Unit {

    override fun invoke(result: String?) {
        // The result string is ignored; the unbound bike's config screen closes before the toast,
        // as the screen's own unbind observer does.
        activity.finish()
        ToastUtils.showShort("\u89e3\u7ed1\u6210\u529f")
    }
}
