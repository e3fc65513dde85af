/*
 * Lists vehicle control settings, each paired with the string held in its key property.
 */
package com.solronix.auto.data.model.bike.config

/**
 * 车辆控制操作类型枚举
 *
 */
enum class OperationType(val key: String) {
    SHAKE_LOCK("shakeLock"),
    AUTO_LOCK("autoLock"),
    AUTO_LOCK_MINUTES("autoLockMinutes"),
    VOLUME("volume"),
    BIKE_ALARM("bikeAlarm"),
    APP_ALARM("appAlarm"),
    OVER_SPEED_ALARM("overSpeedAlarm"),
    LOW_BATTERY("lowBattery")
}
