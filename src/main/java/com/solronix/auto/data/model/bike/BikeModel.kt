/*
 * A fixed table of bike models. Each entry holds the model string the server reports, a lock type
 * label, a manual address and one flag per feature. fromModel maps a server model string to its
 * entry, and the flags record per model which features apply. The entries differ in only a few
 * flags. Adding a model means one more entry with every flag named.
 */
package com.solronix.auto.data.model.bike

/**
 * 车型能力表：每个车型的型号、锁类型、使用说明地址和功能开关。
 *
 * YS_D101A 是 4G 中控，只走网络指令，没有蓝牙相关功能；其余车型是蓝牙中控。
 * 报警信息、电子围栏和骑行轨迹需要车辆自己上报定位，只有 4G 车型支持。
 */
enum class BikeModel(
    val model: String,
    val lockType: String,
    val specification: String,
    val blueTooth: Boolean,
    val blueToothKey: Boolean,
    val blueToothKeyType: Boolean,
    val bluetoothDistance: Boolean,
    val findCar: Boolean,
    val fortify: Boolean,
    val seatCushionLock: Boolean,
    val bikeAlarmMessage: Boolean,
    val bikeCustomVoice: Boolean,
    val bikeElectronicFence: Boolean,
    val bikeInstructionsForUse: Boolean,
    val bikeNonInductive: Boolean,
    val bikePosition: Boolean,
    val bikeShare: Boolean,
    val bikeTakeNotes: Boolean,
    val bikeTrajectory: Boolean
) {
    /**
     * seatCushionLock is on here, as for YS_D502A to YS_D504A, while bikeNonInductive stays off,
     * as for YS_D401A.
     */
    YS_D101A(
        "YS-D101A", "4G", "https://service.example/manual/YS-D101A.html",
        blueTooth = false, blueToothKey = false, blueToothKeyType = false, bluetoothDistance = false,
        findCar = true, fortify = true, seatCushionLock = true,
        bikeAlarmMessage = true, bikeCustomVoice = true, bikeElectronicFence = true, bikeInstructionsForUse = true,
        bikeNonInductive = false, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = true
    ),
    /**
     * The only BLE entry with blueToothKeyType and bikeNonInductive both off. With YS_D501A, it is
     * one of the two entries without seatCushionLock.
     */
    YS_D401A(
        "YS-D401A", "BLE", "https://service.example/manual/YS-D401A.html",
        blueTooth = true, blueToothKey = true, blueToothKeyType = false, bluetoothDistance = true,
        findCar = true, fortify = true, seatCushionLock = false,
        bikeAlarmMessage = false, bikeCustomVoice = true, bikeElectronicFence = false, bikeInstructionsForUse = true,
        bikeNonInductive = false, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = false
    ),
    /**
     * Same flags as YS_D502A to YS_D504A, except that seatCushionLock is off.
     */
    YS_D501A(
        "YS-D501A", "BLE", "https://service.example/manual/YS-D501A.html",
        blueTooth = true, blueToothKey = true, blueToothKeyType = true, bluetoothDistance = true,
        findCar = true, fortify = true, seatCushionLock = false,
        bikeAlarmMessage = false, bikeCustomVoice = true, bikeElectronicFence = false, bikeInstructionsForUse = true,
        bikeNonInductive = true, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = false
    ),
    /**
     * YS_D502A, YS_D503A and YS_D504A carry identical flags and differ only in the model string
     * and the manual address.
     */
    YS_D502A(
        "YS-D502A", "BLE", "https://service.example/manual/YS-D502A.html",
        blueTooth = true, blueToothKey = true, blueToothKeyType = true, bluetoothDistance = true,
        findCar = true, fortify = true, seatCushionLock = true,
        bikeAlarmMessage = false, bikeCustomVoice = true, bikeElectronicFence = false, bikeInstructionsForUse = true,
        bikeNonInductive = true, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = false
    ),
    YS_D503A(
        "YS-D503A", "BLE", "https://service.example/manual/YS-D503A.html",
        blueTooth = true, blueToothKey = true, blueToothKeyType = true, bluetoothDistance = true,
        findCar = true, fortify = true, seatCushionLock = true,
        bikeAlarmMessage = false, bikeCustomVoice = true, bikeElectronicFence = false, bikeInstructionsForUse = true,
        bikeNonInductive = true, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = false
    ),
    YS_D504A(
        "YS-D504A", "BLE", "https://service.example/manual/YS-D504A.html",
        blueTooth = true, blueToothKey = true, blueToothKeyType = true, bluetoothDistance = true,
        findCar = true, fortify = true, seatCushionLock = true,
        bikeAlarmMessage = false, bikeCustomVoice = true, bikeElectronicFence = false, bikeInstructionsForUse = true,
        bikeNonInductive = true, bikePosition = true, bikeShare = true, bikeTakeNotes = true, bikeTrajectory = false
    );

    companion object {
        /**
         * 按服务端返回的型号查找车型，未知型号返回 null
         */
        fun fromModel(model: String?): BikeModel? = entries.find { it.model == model }
    }
}
