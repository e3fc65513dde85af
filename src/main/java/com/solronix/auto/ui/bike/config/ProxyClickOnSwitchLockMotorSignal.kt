/*
 * When the typed text matches checkString, it sends a signal switch command: "0" for a true
 * checkValue and "255" for false. On any other text, it sets the radio back to the opposite of
 * checkValue and toasts the expected phrase.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.data.model.bike.OperateType

internal class ProxyClickOnSwitchLockMotorSignal(val checkString: String, val activity: BikeConfigActivity, val checkValue: Boolean) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == checkString) {
            val switchStr = if (checkValue) "0" else "255"
            activity.sendCommand(OperateType.SIGNAL_SWITCH, hashMapOf("switchValue" to switchStr))
        } else {
            activity.binding.radioView.checkRadio(!checkValue)
            ToastUtils.showShort("请输入“$checkString")
        }
    }
}
