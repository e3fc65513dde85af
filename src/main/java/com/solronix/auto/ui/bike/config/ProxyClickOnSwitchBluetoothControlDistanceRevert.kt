/*
 * Puts the Bluetooth control distance segment back at the index captured at construction, undoing
 * the user's tap.
 */
package com.solronix.auto.ui.bike.config

internal class ProxyClickOnSwitchBluetoothControlDistanceRevert(val activity: BikeConfigActivity, val oldCheck: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.bluetoothControlDistance.selection = oldCheck
    }
}
