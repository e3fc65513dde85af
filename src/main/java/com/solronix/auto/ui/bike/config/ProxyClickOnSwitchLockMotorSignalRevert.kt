/*
 * Sets the radio back to the opposite of checkValue, undoing the pending switch.
 */
package com.solronix.auto.ui.bike.config

internal class ProxyClickOnSwitchLockMotorSignalRevert(val activity: BikeConfigActivity, val checkValue: Boolean) : () -> Unit {
    override fun invoke() {
        activity.binding.radioView.checkRadio(!checkValue)
    }
}
