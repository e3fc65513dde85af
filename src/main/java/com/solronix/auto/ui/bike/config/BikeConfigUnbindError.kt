/*
 * Unbind-failure callback that shows the exception's error message as a short toast.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.baselib.network.AppException

object BikeConfigUnbindError: (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
