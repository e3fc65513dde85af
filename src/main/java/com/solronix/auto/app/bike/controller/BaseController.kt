/*
 * Shared base for bike command controllers: it tracks one coroutine job per lock id and turns a
 * command's type and parameter map into one server update of the bike's record. safeLaunch starts
 * work in the scope a subclass supplies and records the job under its lock id, and cancelJob stops
 * that job and forgets it. sendOperateCommand chooses, by OperateType, which UpdateBikeParasEntity
 * fields to fill from the map or the extra string, then sends them through
 * getApiService().updateBikeInfo. Subclasses implement execute and provide the scope.
 */
package com.solronix.auto.app.bike.controller

import app.bike.operation.CommandCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.SmartKeyEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseController {
    /**
     * Maps each lockId to its latest launched job; a concurrent map because callers add entries
     * while jobs running in scope remove their own.
     */
    val jobs = ConcurrentHashMap<String, Job>()

    abstract fun execute(
        lockId: String,
        model: BikeModel,
        way: OperateWay,
        type: OperateType,
        map: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback
    )

    abstract val scope: CoroutineScope

    /**
     * Calling this for a lockId with no entry does nothing. The entry is dropped here because a
     * cancelled block never reaches its own removal line in safeLaunch.
     */
    open fun cancelJob(lockId: String) {
        val job = jobs[lockId]
        job?.cancel()
        jobs.remove(lockId)
    }

    fun safeLaunch(lockId: String, block: suspend CoroutineScope.() -> Unit) {
        // A second launch for the same lockId replaces the map entry without cancelling the
        // earlier job; each job removes only its own entry.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            block()
            jobs.remove(lockId, coroutineContext[Job]!!)
        }
        // The job is created LAZY and put in the map before start, so even a block that finishes
        // at once removes an entry that already exists rather than running its removal before the
        // put.
        jobs.put(lockId, job)
        job.start()
    }

    /**
     * 网络请求
     */
    suspend fun sendOperateCommand(
        lockId: String,
        model: BikeModel,
        way: OperateWay,
        type: OperateType,
        map: HashMap<String, String>,
        extra: String
    ) {
        // Each branch builds one UpdateBikeParasEntity carrying lockId plus only the fields for
        // that command, and suspends until updateBikeInfo returns.
        when (type) {
            // LOCK sends lockStatus "0" and UNLOCK sends "1"; neither reads the map.
            OperateType.LOCK -> {
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        lockStatus = "0",
                    )
                )
            }

            OperateType.UNLOCK -> {
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        lockStatus = "1",
                    )
                )
            }

            OperateType.SET_AUTO_LOCK -> {
                val value = map["autoLockTime"] ?: "0"
                // "255" means auto-lock off, so only autoLock = "0" is sent; any other value
                // turns it on with that time, and a missing key gives time "0".
                if (value == "255") {
                    getApiService().updateBikeInfo(
                        UpdateBikeParasEntity(
                            lockId,
                            autoLock = "0",
                        )
                    )
                } else {
                    getApiService().updateBikeInfo(
                        UpdateBikeParasEntity(
                            lockId,
                            autoLock = "1",
                            autoLockMinutes = value
                        )
                    )
                }

            }

            // Key volumeValue becomes volume; a missing key sends "0".
            OperateType.SET_VOLUME -> {
                val volume = map["volumeValue"]
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        volume = volume ?: "0",
                    )
                )
            }

            // Key shockSwitchValue becomes bikeAlarm; a missing key sends "0".
            OperateType.ALARM_VOICE -> {
                val volume = map["shockSwitchValue"]
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        bikeAlarm = volume ?: "0",
                    )
                )
            }

            // Key speedSwitchValue becomes speedVoice; a missing key sends "0".
            OperateType.SPEED_VOICE -> {
                val volume = map["speedSwitchValue"]
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        speedVoice = volume ?: "0",
                    )
                )
            }

            // Only this branch uses extra, passed straight through as powerLevel.
            OperateType.QUERY_POWER -> {
                getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, powerLevel = extra))
            }

            // Key switchValue becomes lockMotorSignal, or "0" when missing.
            OperateType.SIGNAL_SWITCH -> {
                getApiService().updateBikeInfo(
                    UpdateBikeParasEntity(
                        lockId,
                        lockMotorSignal = map["switchValue"] ?: "0"
                    )
                )
            }

            // A missing or empty blueKey sends an empty smartKeyList. The TypeToken carries the
            // generic element type that Gson needs to build SmartKeyEntity objects, and malformed
            // JSON makes Gson throw before any request is sent.
            OperateType.QUERY_BIKE_BLUE_KEY -> {
                var blueKey = map["blueKey"] ?: ""
                var list = arrayListOf<SmartKeyEntity>()
                if (blueKey.isNotEmpty()) {
                    // 将Json数组字符串转换为List<SmartKeyEntity>
                    val type: Type = object : TypeToken<List<SmartKeyEntity>>() {}.type
                    list = Gson().fromJson(blueKey, type)
                }
                getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, smartKeyList = list))
            }

            else -> {
                // Any other type copies only the keys present in the map; absent keys leave their
                // fields as the lockId-only constructor sets them.
                val updateInfo = UpdateBikeParasEntity(lockId)
                if (map.containsKey("noFeelUnlock")) {
                    updateInfo.noFeelUnlock =
                        map["noFeelUnlock"] ?: "0"
                }

                if (map.containsKey("lockDuration")) {
                    // Parsed to Int, so "30" gives 30 seconds, while a non-numeric value throws
                    // NumberFormatException.
                    updateInfo.noFeelAutoLockSeconds = (map["lockDuration"] ?: "0").toInt()
                }

                if (map.containsKey("batteryLevel")) {
                    updateInfo.powerLevel = map["batteryLevel"]
                }
                if (map.containsKey("lockStatus")) {
                    updateInfo.lockStatus = map["lockStatus"]
                }

                if (map.containsKey("defenseStatus")) {
                    updateInfo.defenseStatus = map["defenseStatus"]
                }

                if (map.containsKey("batteryType")) {
                    // Only "0" maps to "AD"; every other value, including "1" or "", maps to
                    // "SOC".
                    updateInfo.batteryType = if (map["batteryType"] == "0") "AD" else "SOC"
                }
                if (map.containsKey("validMaxVoltage")) {
                    updateInfo.maxVoltage = map["validMaxVoltage"]
                }
                if (map.containsKey("validMinVoltage")) {
                    updateInfo.minVoltage = map["validMinVoltage"]
                }
                if (map.containsKey("validCurrentVoltage")) {
                    updateInfo.voltageCurrent = map["validCurrentVoltage"]
                }
                if (map.containsKey("speedSwitchValue")) {
                    updateInfo.speedVoice = map["speedSwitchValue"]
                }
                if (map.containsKey("shockSwitchValue")) {
                    updateInfo.bikeAlarm = map["shockSwitchValue"]
                }

                // Example: "120" sets lowBatterySeconds "120" and lowBatteryAlarm "1"; "255" sets
                // only lowBatteryAlarm "0" and leaves lowBatterySeconds unset.
                if (map.containsKey("lowBatteryAlarm")) {
                    val lowBatteryAlarm = map["lowBatteryAlarm"]
                    var alarmOn = "0"
                    // "255" 表示关闭低电量提醒
                    if (lowBatteryAlarm != "255") {
                        updateInfo.lowBatterySeconds = lowBatteryAlarm
                        alarmOn = "1"
                    }
                    updateInfo.lowBatteryAlarm = alarmOn
                }

                if (map.containsKey("lowBatteryAlarmValue")) {
                    updateInfo.lowBattery = map["lowBatteryAlarmValue"]
                }

                // Order matters: for SHOCK_SENSOR the switchValue is written first, and a
                // vibrationThreshold key, if present, then overwrites shockSensitivity.
                if (type == OperateType.SHOCK_SENSOR) {
                    updateInfo.shockSensitivity = map["switchValue"]
                }
                if (map.containsKey("vibrationThreshold")) {
                    updateInfo.shockSensitivity = map["vibrationThreshold"]
                }
                if (map.containsKey("bluetoothTransmittingPower")) {
                    updateInfo.bluetoothDistance = map["bluetoothTransmittingPower"]
                }

                if (map.containsKey("otaVersion")) {
                    updateInfo.otaVersion = map["otaVersion"]
                }
                // One request carries every field collected above, so a map with several keys
                // updates them all together.
                getApiService().updateBikeInfo(updateInfo)
            }
        }
    }
}
