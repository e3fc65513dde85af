/*
 * Puts the vibration sensitivity segment back at the index captured at construction.
 */
package com.solronix.auto.ui.bike.config

internal class ProxyClickOnSwitchVibrationSensitivityRevert(val activity: BikeConfigActivity, val oldCheck: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.segmentControlTwo.selection = oldCheck
    }
}
