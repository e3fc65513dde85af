/*
 * Sends the chosen auto-lock time to the bike as a SET_AUTO_LOCK command, with the integer passed
 * as a decimal string.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.data.model.bike.OperateType

internal class ProxyClickOnAutoLockTime(val activity: BikeConfigActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.sendCommand(OperateType.SET_AUTO_LOCK, hashMapOf("autoLockTime" to it.toString()))
    }
}
