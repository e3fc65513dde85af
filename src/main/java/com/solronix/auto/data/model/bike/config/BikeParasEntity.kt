/*
 * Holds one bike's configuration as a mutable data class with no logic of its own; every property
 * is a nullable var, so each setting can be left unset.
 */
package com.solronix.auto.data.model.bike.config

import com.solronix.auto.data.model.bike.SmartKeyEntity

/**
 * Every property defaults to null except autoLockMinutes, which starts at 20, and smartKey, which
 * starts as an empty list. As a data class, its equals, hashCode and copy use the current values
 * of all these constructor properties.
 */
data class BikeParasEntity(
    /**
     * 车机编号
     */
    var lockId: String? = null,
    /**
     * 震动锁车
     */
    var shakeLock: Int? = null,
    /**
     * 自动无感解锁
     */
    var noFeelUnlock: Int? = null,
    /**
     * 自动无感锁车时间，单位：S秒
     */
    var noFeelAutoLockSeconds: Int? = null,
    /**
     * 自动关锁
     */
    var autoLock: Int? = null,
    /**
     * 自动锁车时长
     */
    var autoLockMinutes: Int? = 20,
    /**
     * 喇叭音量
     */
    var volume: Int? = null,
    /**
     * 车载报警
     */
    var bikeAlarm: String? = null,
    /**
     * APP报警
     */
    var appAlarm: Int? = null,
    /**
     * 解锁语音
     */
    var speedVoice: Int? = null,
    /**
     * 电门设置
     */
    var powerLevel: Int? = null,
    var lowBatteryAlarm: Int? = null,
    /**
     * 电量提醒
     */
    var lowBattery: Int? = null,
    var lowBatterySeconds: Int? = null,
    /**
     * 钥匙电量
     */
    var keyBattery: Int? = null,

    /**
     * 遥控解锁上锁
     */
    var smartKey: List<SmartKeyEntity>? = emptyList(),

    /**
     * 报警手机
     */
    var alarmPhone: String? = null,
    /**
     * 电池数据
     */
    var batteryInfo: String? = null,
    /**
     * 锁车信号
     */
    var lockMotorSignal: Int? = null,

    /**
     * OTA更新 版本号
     */
    var otaVersion: String? = null,
    /**
     * OTA更新 是否升级
     */
    var otaUpgrade: String? = null,
    /**
     * OTA更新 更新描述
     */
    var otaDescription: String? = null,

    var shockSensitivity: String? = null,
    var bluetoothDistance: String? = null
)
