/*
 * Shows an update failure's error message as a short toast; it holds no state, so one shared
 * object serves every caller.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.baselib.network.AppException

internal object CreateObserverUpdateError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
