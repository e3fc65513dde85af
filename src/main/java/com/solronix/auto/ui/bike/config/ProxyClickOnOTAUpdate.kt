/*
 * Opens the OTA screen with this bike's lock id and model; it throws if the lock id or the bike
 * model is null.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.ui.bike.ota.BikeOTAActivity

internal class ProxyClickOnOTAUpdate(val activity: BikeConfigActivity) : () -> Unit {
    override fun invoke() {
        BikeOTAActivity.start(activity, activity.lockId!!, activity.bikeModel!!.model)
    }
}
