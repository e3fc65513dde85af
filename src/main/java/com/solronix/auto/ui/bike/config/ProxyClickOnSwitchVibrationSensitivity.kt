/*
 * Confirms a vibration sensitivity change once the typed text equals checkString. It turns the
 * segment index into a level string, then sends it by one of two routes that depend on the bike
 * type. On a mismatch, it puts the segment back to oldCheck and toasts the expected phrase.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.bike.OperateType

internal class ProxyClickOnSwitchVibrationSensitivity(
        val checkString: String, val checkValue: Int, val activity: BikeConfigActivity, val oldCheck: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == checkString) {
            // segment index 0/1/2 maps to level 2/5/8
            var switchStr = "2"
            if (checkValue == 1) {
                switchStr = "5"
            } else if (checkValue == 2) {
                switchStr = "8"
            }
            // A Bluetooth bike takes the threshold and the transmit power in one
            // BLUETOOTH_VIBRATION command, so the cached distance is sent again unchanged with the
            // new level. Any other bike, and the case where bikeModel is null, gets a SHOCK_SENSOR
            // command.
            if (null != activity.bikeModel && activity.bikeModel!!.blueTooth) {
                activity.sendCommand(OperateType.BLUETOOTH_VIBRATION,
                        hashMapOf("bluetoothTransmittingPower" to getAppViewModel().bikeParas.value?.bluetoothDistance.toString(),
                                "vibrationThreshold" to switchStr))
            } else {
                activity.sendCommand(OperateType.SHOCK_SENSOR, hashMapOf("switchValue" to switchStr))
            }
        } else {
            activity.binding.segmentControlTwo.selection = oldCheck
            ToastUtils.showShort("请输入“$checkString")
        }
    }
}
