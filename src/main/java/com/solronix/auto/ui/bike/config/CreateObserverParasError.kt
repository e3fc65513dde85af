package com.solronix.auto.ui.bike.config

import com.solronix.baselib.network.AppException
import util.DialogUtils

internal class CreateObserverParasError(val activity: BikeConfigActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Shows the error message on the activity.
        DialogUtils.showError(activity, it.errorMsg)
    }
}
