/*
 * Defines each bike command as an enum constant that pairs a key string with a Chinese
 * description, two boolean flags and optional parameter notes. The entries in paramDescriptions
 * are plain text that name each expected parameter and its range. This enum never checks those
 * values against the ranges. Constants given no notes get an empty list, never null.
 */
package com.solronix.auto.data.model.bike

/**
 * Enum constants are single shared instances, and desc, upload and network are declared var.
 * Assigning one of them on a constant therefore changes it for every caller in the process, while
 * key stays fixed. Keys mix camelCase and snake_case, so any lookup by key must use the exact
 * string.
 */
enum class OperateType(val key: String, var desc: String, var upload: Boolean, var network: Boolean, val paramDescriptions: List<String> = emptyList()) {
    LOCK("lock", "车辆关锁", true, true),
    UNLOCK("unlock", "车辆开锁", true, true),
    FIND_BIKE("findBike", "寻车", true, true),
    QUERY_BATTERY("query_battery", "查询电池数据", false, false),
    QUERY_POWER("queryPower", "查询电量", false, true),
    QUERY_BIKE_BLUE_KEY("query_bike_blue_key", "智能钥匙查询", false, false),
    BIND_SMART_KEY("bindSmartKey", "绑定智能钥匙 ", true, true),
    UNBIND_SMART_KEY("unbindSmartKey", "解绑智能钥匙", true, true),
    OPEN_LUGGAGE("openLuggage", "打开坐垫锁", true, true),
    REFRESH_GPS("gps", "刷新定位", true, true),
    NAVIGATE("navigate", "导航到车辆（并刷新定位）", false, true),
    SET_VOLUME("setVolume", "音量调节", true, true, listOf("volumeValue: 音量大小，范围 1 - 100 (TODO 需换算成 0 - 26)")),
    QUERY_VOLUME("queryVolume", "查询音量大小", false, true),
    SET_MAX_SPEED("setMaxSpeed", "设置最大速度", false, true, listOf("speedValue: 最大速度，范围 25~60")),
    SPEED_SWITCH("speedSwitch", "限速开关", true, true, listOf(" switchValue: 开关值：0 关 1 开")),
    SPEED_VOICE("speedVoice", "超速语音提示", true, true, listOf("switchValue: 开关值：0 关 1 开 （TODO 降低/提高）")),
    PLAY_VOICE("playVoice", "播放语音", true, true),
    SET_DEFENSE("setDefense", "车辆设防", true, true),
    CANCEL_DEFENSE("cancelDefense", "取消设防", true, true),
    ALARM_VOICE("alarmVoice", "报警语音开关", true, true, listOf("speedSwitchValue: 超速开关值：0 关 1 开", "lockSwitchValue: 抱死开关值：0 关 1 开", "shockSwitchValue: 震动开关值：0 关 1 开")),
    /**
     * autoLockTime is in minutes, from 10 to 120. The value 255 turns automatic locking off; it
     * does not mean 255 minutes.
     */
    SET_AUTO_LOCK("setAutoLock", "设置静止锁车时长", true, true, listOf("autoLockTime: 静止锁车时长，单位分钟，范围 10 - 120 ，255 为关闭此功能")),
    /**
     * keyIdValue picks key 1 or key 2, and 255 queries all keys at once.
     */
    QUERY_PKE("queryPKE", "查询", true, true, listOf("keyIdValue: 智能钥匙 ID： 1 -> 1 号钥匙 2 -> 2 号钥匙 255 -> 查询所有")),
    QUERY_SIM("querySim", "查询 Sim 卡", true, true),
    RESTART("restart", "重启设备", true, true),
    GET_GPS_DETAIL("getGpsDetail", "获取 Gps 详情", true, true),
    /**
     * A switchValue of 0 selects the high signal level and 255 selects the low one.
     */
    SIGNAL_SWITCH("signalSwitch", "切换锁电机信号", true, true, listOf("switchValue: 0 高电平，255 低电平")),
    SET_HALL_SENSOR("hallSensor", "设置中控霍尔值", true, true, listOf("switchValue: 例如：1000")),
    QUERY_BIKE_CONFIG("query_bike_config","查询车辆配置", false , false),

    LOW_BATTERY_ALARM("lowBatteryAlarm","低电语音提醒" , true , false),
    LOW_BATTERY_ALARM_VALUE("lowBatteryAlarmValue","低电语音提醒阈值" , false , false),
    RESET_VOICE("reset_voice","重置语音" , true , true),
    APPLY_VOICE("apply_voice","应用语音" , true , true , listOf("customVoiceId: 语音 ID")),
    FIRMWARE_UPDATE("firmwareUpgrade","OTA升级" , true , true),
    QUERY_OTA_VERSION("query_ota_version" , "查询中控版本号" , false , false),
    BATTERY_VOLTAGE("battery_voltage" , "获取电瓶电压" , false , false),
    SET_BATTERY_VOLTAGE("set_battery_voltage" , "设置最大最小电压" , false , false, listOf("minVoltage: 最小电压","maxVoltage: 最大电压")),
    BLIND_DRIVING("blind_driving","无感开车", true, false),
    BLIND_DRIVING_TIME("blind_driving_time", "无感自动关车时长设置" , true , false),
    BLUETOOTH_VIBRATION("blueToothAndVibration", "设置蓝牙发送功率和震动阈值" , true , false),
    SHOCK_SENSOR("setShockSensor", "设置震动灵敏度" , true , true),
}
