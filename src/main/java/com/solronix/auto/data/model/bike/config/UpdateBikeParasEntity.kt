package com.solronix.auto.data.model.bike.config

import com.solronix.auto.data.model.bike.SmartKeyEntity

//更新车的参数
data class UpdateBikeParasEntity(
    var lockId: String? = null,
    var powerLevel: String? = null,
    var lockStatus: String? = null,
    var defenseStatus: String? = null,
    var smartKeyList: List<SmartKeyEntity>? = null,
    //震动锁车
    var shakeLock: String? = null,
    //无感开锁
    var noFeelUnlock: String? = null,
    var noFeelAutoLockSeconds: Int? = null,
    var autoLock: String? = null,
    var autoLockMinutes: String? = null,
    var volume: String? = null,
    var bikeAlarm: String? = null,
    var appAlarm: String? = null,
    var speedVoice: String? = null,
    var lowBatteryAlarm: String? = null,
    var lowBattery: String? = null,
    var lowBatterySeconds: String? = null,
    var otaVersion: String? = null,
    var otaUpgrade: String? = null,
    var lockMotorSignal: String? = null,
    var batteryType: String? = null,
    var maxVoltage: String? = null,
    var minVoltage: String? = null,
    var brand: String? = null,
    var voltageCurrent: String? = null,
    var chemicalType: String? = null,
    var alarmPhone: String? = null,
    var shockSensitivity: String? = null,
    var bluetoothDistance: String? = null
)
