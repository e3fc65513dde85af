/*
 * Applies a new low-battery alarm value. It first writes the value into the parameters cached in
 * the app view model, if any are cached. It then sends the value to a Bluetooth bike as a command,
 * or otherwise to the server through the view model.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity

internal class ProxyClickOnLowBatteryReminderSize(val activity: BikeConfigActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        getAppViewModel().bikeParas.value?.let { cache ->
            cache.lowBattery = it
            getAppViewModel().bikeParas.value = cache
        }
        if (null != activity.bikeModel && activity.bikeModel!!.blueTooth) {
            activity.sendCommand(OperateType.LOW_BATTERY_ALARM_VALUE, hashMapOf("lowBatteryAlarmValue" to it.toString()))
        } else {
            // This branch also runs when bikeModel is null; lockId must then be non-null or it
            // throws.
            activity.viewModel.updateBikeParas(UpdateBikeParasEntity(activity.lockId!!, lowBatteryAlarm = it.toString()))
        }
    }
}
