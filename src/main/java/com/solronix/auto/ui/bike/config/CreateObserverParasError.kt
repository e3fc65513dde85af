package com.solronix.auto.ui.bike.config

import com.solronix.baselib.network.AppException
import unnamed.DialogUtils

internal class CreateObserverParasError(val activity: BikeConfigActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Shows the error message in a dialog on hostActivity.
        DialogUtils.showTipDialog(activity.hostActivity, it.errorMsg)
    }
}
