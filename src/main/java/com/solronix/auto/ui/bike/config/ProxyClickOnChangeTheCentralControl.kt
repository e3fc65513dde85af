/*
 * Opens the rebind screen for the given bike with its frame and lock id; if either is null, the
 * call throws NullPointerException.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity

internal class ProxyClickOnChangeTheCentralControl(val activity: BikeConfigActivity, val entity: BikeInfoEntity) : () -> Unit {
    override fun invoke() {
        ChangeBindBikeActivity.start(activity, entity.bikeFrame!!, entity.lockId!!)
    }
}
