/*
 * Sends a hall sensor calibration command through the activity, with no parameter map attached.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.data.model.bike.OperateType

internal class ProxyClickOnHallValueCalibration(val activity: BikeConfigActivity) : () -> Unit {
    override fun invoke() {
        activity.sendCommand(OperateType.SET_HALL_SENSOR)
    }
}
