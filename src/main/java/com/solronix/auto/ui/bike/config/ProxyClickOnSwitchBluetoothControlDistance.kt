/*
 * Confirms a Bluetooth control distance change only when the typed text equals checkString. On a
 * match, it sends the new transmit power in one BLUETOOTH_VIBRATION command. On any other text, it
 * puts the segment back to oldCheck and toasts the expected phrase.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.bike.OperateType

internal class ProxyClickOnSwitchBluetoothControlDistance(
        val checkString: String, val activity: BikeConfigActivity, val checkValue: Int, val oldCheck: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == checkString) {
            // segment index 0/1/2 maps to level 2/5/8
            val sensitivityStr = if (checkValue == 1) "5" else if (checkValue == 2) "8" else "2"
            // The command carries both values, so the cached shock sensitivity is sent again with
            // the new power.
            activity.sendCommand(OperateType.BLUETOOTH_VIBRATION, hashMapOf("vibrationThreshold" to getAppViewModel().bikeParas.value?.shockSensitivity.toString(), "bluetoothTransmittingPower" to sensitivityStr))
        } else {
            activity.binding.bluetoothControlDistance.selection = oldCheck
            ToastUtils.showShort("请输入“$checkString")
        }
    }
}
