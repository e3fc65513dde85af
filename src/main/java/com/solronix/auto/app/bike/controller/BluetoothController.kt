/*
 * Runs bike operations over a Bluetooth link one at a time. execute turns an operation and its
 * parameters into a frame, then processCommand waits for a connection, waits for the authenticated
 * state, sends the frame and waits for a reply with the same command byte. Connector state events
 * drive the shared flags: authenticated and authChannel gate the authentication wait, and a
 * Connected event pushes every entry still in pendingCommands into commandQueue for a separate
 * serial consumer. Each reply is parsed by its command byte into entries of the operation's
 * params, then uploaded, logged and returned through the caller's callback as Success. Any thrown
 * failure becomes a Failure callback instead.
 */
package com.solronix.auto.app.bike.controller

import app.bike.operation.CommandCallback
import app.bike.operation.OperateResult
import app.command.CommandContext
import app.command.FrameEncoder
import com.aliyun.sls.android.producer.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.solronix.auto.app.bike.controller.command.BatteryCommandParser
import com.solronix.auto.app.ble.manager.DeviceController
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.util.AliyunLogger
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.SmartKeyEntity
import com.solronix.auto.data.model.bike.command.AddUserOperationEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.voice.ResetCustomVoiceEntity
import com.solronix.baselib.ext.util.toFlag
import ble.BleState
import ble.BluetoothStateListener
import util.ByteUtils2
import location.LocationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 蓝牙车辆操作实现。
 *
 * 每条指令由 [processCommand] 处理：
 * 1. 检查连接 → 未连接则等待连接（超时 10s）
 * 2. 连接就绪后，检查握手是否完成 → 未完成则等待握手（超时 10s）
 * 3. 握手完成后，发送指令并等待响应（超时 10s）
 *
 * 连接建立后，[pendingCommands] 中尚未完成的指令会重新放入 [commandQueue]，
 * 由 [startCommandProcessor] 中的协程逐条串行处理。
 *
 * 超时机制：
 * - 连接超时 → [waitForConnection]
 * - 握手超时 → [waitForAuthentication]
 * - 指令超时 → [executeWithTimeout] 外层 withTimeout
 */
class BluetoothController(
    var connector: DeviceController
) : BaseController() {

    /**
     * Operations from execute run here. The SupervisorJob keeps one failed launch from cancelling
     * the others.
     */
    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Unbounded, so trySend from requeuePendingCommands is not refused for lack of capacity.
     */
    private val commandQueue = Channel<CommandContext>(Channel.UNLIMITED)
    /**
     * Holds frames that have been sent but not yet finished, keyed by queueKey. sendRawCommand
     * fills it and processCommand's finally clears it, so whatever is left when a Connected event
     * arrives gets requeued.
     */
    private val pendingCommands = ConcurrentHashMap<String, CommandContext>()
    private val connectMutex = Mutex()
    private val executeMutex = Mutex()
    /**
     * Changed only by handleState: true on Authenticated, false on Disconnected, Idle or Failed.
     */
    private var authenticated = AtomicBoolean(false)
    /**
     * Non-null only while waitForAuthentication is waiting. handleState sends the authentication
     * outcome through it.
     */
    private var authChannel: Channel<Boolean>? = null
    /**
     * The context execute is currently processing. waitForAuthentication edits its params once
     * authentication succeeds.
     */
    private var pendingCommand: CommandContext? = null

    /**
     * Starts the queue consumer and subscribes to connector state as soon as the controller
     * exists, so Connected events can requeue frames from the start.
     */
    init {
        startCommandProcessor()
        registerListeners()
    }

    fun onReset() {}

    override fun execute(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        map: HashMap<String, String>,
        callback: CommandCallback
    ) {
        // buildCommand runs here, before processCommand. An unsupported operation or a non-numeric
        // parameter therefore throws inside this launch and does not pass through
        // dispatchCommandError.
        scope.launch {
            val data = buildCommand(operation, map)
            val context = CommandContext(
                lockId = lockId,
                model = model,
                operateWay = operateWay,
                operation = operation,
                params = map,
                callback = callback,
                commandData = data
            )
            // Only one execute call at a time goes through the connect, authenticate and send
            // steps; later calls wait here. The queue consumer does not take this lock.
            executeMutex.withLock {
                pendingCommand = context
                processCommand(pendingCommand!!)
            }
        }
    }

    /**
     * 控制层统一超时入口。
     *
     * 流程：等待连接 → 等待握手完成 → 带超时发送指令并等待响应。
     * 任一环节超时或异常，均通过 [dispatchCommandError] 上报；
     * 无论成功与否，最终都将该指令从 [pendingCommands] 移除。
     */
    private suspend fun processCommand(context: CommandContext) {
        try {
            try {
                waitForConnection()
                waitForAuthentication()
                executeWithTimeout(context)
            } catch (e: Exception) {
                LogUtils.d("processCommand error: ${e.message}")
                // A timeout from the connection, authentication or reply wait is always reported
                // with the same connection-timeout message. Other exceptions keep their own
                // message.
                val error = if (e is TimeoutCancellationException) {
                    Exception("蓝牙连接超时，请重试")
                } else {
                    e
                }
                dispatchCommandError(context, error)
            }
        } finally {
            // Runs on success, failure and cancellation, so a finished frame is not requeued by a
            // later Connected event.
            pendingCommands.remove(queueKey(context.commandData))
        }
    }

    /**
     * 握手完成后，带 10s 超时发送指令并等待响应。
     */
    private suspend fun executeWithTimeout(context: CommandContext) {
        // The limit covers both the send and handleCommandResult, including its network uploads,
        // so slow uploads also count toward the 10 s.
        withTimeout(10_000) {
            val bs = sendRawCommand(context.commandData)
            handleCommandResult(bs, context)
        }
    }

    /**
     * 串行指令处理器：从 [commandQueue] 逐条取出并处理。
     *
     * 异常捕获在 [processCommand] 内部完成。
     */
    private fun startCommandProcessor(): Job {
        // Uses its own scope rather than scope, so this consumer runs outside the controller's
        // SupervisorJob and handles queued contexts strictly one at a time.
        return CoroutineScope(Dispatchers.IO).launch {
            // Suspends while the queue is empty. The loop ends only if commandQueue is closed.
            for (command in commandQueue) {
                processCommand(command)
            }
        }
    }

    /**
     * 注册连接状态监听器和一个空的数据监听器。
     */
    private fun registerListeners() {
        connector.addStateListener(object : BluetoothStateListener {
            override fun onState(state: BleState) {
                handleState(state)
            }
        })
        // Replies are read by the ResponseMatcher that each sendRawCommand adds, not by this
        // listener.
        connector.addDataCallback(NoOpDataListener())
    }

    /**
     * 等待连接就绪。
     *
     * 已连接直接返回；未连接则通过 [ConnectionStateWaiter] 注册监听，
     * 用 [connectMutex] 保证同一时刻只有一个等待协程。
     * 整个等待过程有 10s 超时保护。
     */
    private suspend fun waitForConnection() {
        // Fast path without the lock. The check is repeated inside the lock because another waiter
        // may have connected in the meantime.
        if (connector.bluetoothCore.isConnected) return

        // The 10 s also includes time spent queued on connectMutex behind another caller.
        withTimeout(10_000L) {
            connectMutex.withLock {
                if (!connector.bluetoothCore.isConnected) {
                    connector.connect()
                    // Stays suspended until ConnectionStateWaiter sees Connected or Failed, or
                    // until the surrounding timeout cancels it.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val listener = ConnectionStateWaiter(cont, this@BluetoothController)
                        connector.addStateListener(listener)
                    }
                }
            }
        }
    }

    /**
     * 等待握手（鉴权）完成。
     *
     * 已认证直接返回；未认证则创建 [authChannel] 阻塞等待。
     * 超时（10s）后仍未认证或鉴权失败时抛出异常，由 [processCommand] 上报错误。
     */
    private suspend fun waitForAuthentication() {
        if (authenticated.get()) return

        try {
            withTimeout(10_000L) {
                // A rendezvous channel: handleState's trySend succeeds only while this receive is
                // waiting, so an outcome that arrives earlier is dropped. The catch below allows
                // for that case.
                authChannel = Channel()
                val ok = authChannel!!.receive()
                authChannel = null
                if (!ok) throw Exception("蓝牙鉴权失败，请重试")
                // Reads the context last stored by execute, even when the queue consumer is the
                // caller. The frame bytes are already built, so setting noFeelUnlock only changes
                // the params reported afterwards.
                val command = pendingCommand!!
                command.params!!["noFeelUnlock"] = "0"
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils.d("鉴权超时")
            // The handshake may have finished before the wait began; only a link still
            // unauthenticated fails.
            if (!authenticated.get()) throw e
        }
    }

    /** 发送指令并等待响应 */
    private suspend fun sendRawCommand(bs: ByteArray): ByteArray =
        suspendCancellableCoroutine { cont ->
            val callback = NoOpResultCallback()
            // The matcher is added before the frame is sent, so a quick reply cannot arrive before
            // anything is listening.
            val matcher = ResponseMatcher(bs, cont, this)
            connector.addDataCallback(matcher)
            connector.sendCommand(bs)
            // Recorded with only a discarding callback and the frame, with no lockId. If it is
            // requeued, dispatchCommandError skips its errors.
            pendingCommands[queueKey(bs)] = CommandContext(callback = callback, commandData = bs)
        }

    /**
     * 将完整的指令类型和参数转换为蓝牙指令字节数组。
     */
    private fun buildCommand(type: OperateType, params: Map<String, String>): ByteArray {
        // Missing parameters fall back to the defaults shown, while a present but non-numeric
        // value makes toInt throw NumberFormatException. The smart key number is read as hex
        // pairs, so "A1B2" becomes bytes 0xA1, 0xB2. QUERY_BATTERY and QUERY_POWER build the same
        // frame.
        return when (type) {
            // 设防
            OperateType.SET_DEFENSE -> FrameEncoder.buildDefenseFrame(1)
            // 撤防
            OperateType.CANCEL_DEFENSE -> FrameEncoder.buildDefenseFrame(0)
            // 寻车
            OperateType.FIND_BIKE -> FrameEncoder.buildFindBikeFrame()
            // 关锁
            OperateType.LOCK -> FrameEncoder.buildLockFrame(0, 0)
            // 开锁
            OperateType.UNLOCK -> FrameEncoder.buildLockFrame(1, 0)
            // 打开坐垫
            OperateType.OPEN_LUGGAGE -> FrameEncoder.buildOpenSeatFrame()
            // 自动锁车: 自动锁车时间
            OperateType.SET_AUTO_LOCK -> FrameEncoder.buildAutoLockFrame(params["autoLockTime"]?.toInt() ?: -1)
            // 设置音量: 音量值
            OperateType.SET_VOLUME -> FrameEncoder.buildVolumeFrame(params["volumeValue"]?.toInt() ?: 0)
            // 警报语音: 速度开关, 锁车开关, 震动开关
            OperateType.ALARM_VOICE -> FrameEncoder.buildVoiceSwitchesFrame(
                params["speedSwitchValue"].toFlag(), params["lockSwitchValue"].toFlag(), params["shockSwitchValue"].toFlag()
            )
            // 速度语音: 速度开关, 锁车开关, 震动开关
            OperateType.SPEED_VOICE -> FrameEncoder.buildVoiceSwitchesFrame(
                params["speedSwitchValue"].toFlag(), params["lockSwitchValue"].toFlag(), params["shockSwitchValue"].toFlag()
            )
            // 查询车辆配置
            OperateType.QUERY_BIKE_CONFIG -> FrameEncoder.buildQueryConfigFrame()
            // 低电量报警
            OperateType.LOW_BATTERY_ALARM -> FrameEncoder.buildLowBatteryAlarmFrame(params["lowBatteryAlarm"]?.toInt() ?: -1)
            // 低电量阈值
            OperateType.LOW_BATTERY_ALARM_VALUE -> FrameEncoder.buildLowBatteryThresholdFrame(params["lowBatteryAlarmValue"]?.toInt() ?: 20)
            // 信号开关
            OperateType.SIGNAL_SWITCH -> FrameEncoder.buildMotorSignalFrame(FrameEncoder.toHexByte(params["switchValue"]?.toInt() ?: 0))
            // 霍尔校准
            OperateType.SET_HALL_SENSOR -> FrameEncoder.buildHallCalibrationFrame()
            // 查询蓝牙钥匙
            OperateType.QUERY_BIKE_BLUE_KEY -> FrameEncoder.buildQuerySmartKeysFrame()
            // 绑定智能钥匙: 钥匙编号
            OperateType.BIND_SMART_KEY -> FrameEncoder.buildBindSmartKeyFrame((params["smartKeyNo"] ?: "").chunked(2).map { it.toInt(16).toByte() }.toByteArray())
            // 解绑智能钥匙
            OperateType.UNBIND_SMART_KEY -> FrameEncoder.buildUnbindSmartKeyFrame(0)
            // 查询电池
            OperateType.QUERY_BATTERY -> FrameEncoder.buildQueryBatteryFrame()
            // 查询电量
            OperateType.QUERY_POWER -> FrameEncoder.buildQueryBatteryFrame()
            // 重置语音
            OperateType.RESET_VOICE -> FrameEncoder.buildResetVoiceFrame()
            // 固件版本
            OperateType.QUERY_OTA_VERSION -> FrameEncoder.buildQueryFirmwareVersionFrame()
            // 电压信息
            OperateType.BATTERY_VOLTAGE -> FrameEncoder.buildQueryVoltagesFrame()
            // 设置电压: 电池类型, 电压上限, 电压下限, 百分比
            OperateType.SET_BATTERY_VOLTAGE -> FrameEncoder.buildBatteryVoltageFrame(
                params["batteryType"] ?: "", params["maxVoltage"] ?: "", params["minVoltage"] ?: "", params["percentage"] ?: ""
            )
            // 蓝牙发射功率, 震动阈值
            OperateType.BLUETOOTH_VIBRATION -> {
                val power = params["bluetoothTransmittingPower"]?.toInt() ?: 2
                val sensitivity = params["vibrationThreshold"]?.toInt() ?: 5
                FrameEncoder.buildBluetoothVibrationFrame(power, sensitivity)
            }
            // 无感解锁: 摇晃解锁, 车轮解锁
            OperateType.BLIND_DRIVING -> {
                val isO = params["noFeelUnlock"]
                val shake = params["noFeelUnlockSway"] ?: "0"
                val wheel = params["noFeelUnlockWheel"] ?: "0"
                // Each flag is true only when its parameter is exactly "1"; an absent value counts
                // as "0".
                FrameEncoder.buildProximityUnlockFrame(shake == "1", wheel == "1")
            }
            // 无感解锁锁车时长
            OperateType.BLIND_DRIVING_TIME -> {
                FrameEncoder.buildProximityLockTimeFrame(params["lockDuration"]?.toInt() ?: 0)
            }
            else -> throw IllegalArgumentException("Unsupported operation")
        }
    }

    /**
     * Drops the first four bytes and hex-encodes the rest. Frames that differ only in those four
     * bytes therefore share one pendingCommands entry.
     */
    private fun queueKey(bs: ByteArray): String = ByteUtils2.bytesToHex(bs.drop(4).toByteArray())

    /** 仅在指令带有 lockId 时上报错误 */
    private suspend fun dispatchCommandError(
        context: CommandContext,
        e: Exception
    ) {
        // A context without a lockId produces no upload and no callback. For all others, the
        // remaining fields must be non-null.
        if (!context.lockId.isNullOrEmpty()) {
            reportCommandError(
                e,
                context.lockId!!,
                context.model!!,
                context.operateWay!!,
                context.operation!!,
                context.params!!,
                context.callback!!
            )
        }
    }

    fun readUnsignedShort(bytes: ByteArray): Int {
        // Reads two bytes as a big-endian unsigned value, with masking by 0xFF to stop sign
        // extension. Bytes 0x01, 0x2C give 300, and 0xFF, 0xFF give 65535.
        return ((bytes[0].toInt() and 0xFF) shl 8) or
                (bytes[1].toInt() and 0xFF)
    }

    /**
     * 将蓝牙响应字节流转换为操作结果并调用回调。
     *
     * 每次解析响应后都会通过 [uploadCommandResult] 上报操作结果。
     * @param bs 蓝牙设备返回的原始字节数组
     * @param context 指令上下文
     */
    private suspend fun handleCommandResult(
        bs: ByteArray,
        context: CommandContext
    ) {
        var data = ""
        // The byte at index 1 picks the parser. A branch that throws turns the reply into a
        // Failure through processCommand, and unknown codes go straight to upload and Success.
        when (bs[1].toInt()) {
            2 -> {
                // A non-zero byte 3 fails. Otherwise defenseStatus follows the requested
                // operation: "1" for SET_DEFENSE and "0" for anything else.
                if (bs[3].toInt() != 0) throw Exception("操作失败")
                if (context.operation == OperateType.SET_DEFENSE) {
                    context.params?.put("defenseStatus", "1")
                } else {
                    context.params?.put("defenseStatus", "0")
                }
            }

            3 -> {
                // Byte 3 is stored as its signed decimal text. Byte 4 replaces the caller's
                // operateWay, and any value other than 1 to 3 maps to APP.
                val lock = bs[3].toString()
                context.operateWay = when (bs[4].toInt()) {
                    1 -> OperateWay.BIKE_BUTTON
                    2 -> OperateWay.SMART_KEY
                    3 -> OperateWay.METAL_KEY
                    else -> OperateWay.APP
                }
                context.params?.put("lockStatus", lock)
                // Checked after lockStatus and operateWay are written, so a failed reply still
                // leaves them changed in the context.
                if (bs[5].toInt() != 0) throw Exception("操作失败")
            }


            6 -> {
                val battery = BatteryCommandParser.parse(bs)
                    ?: throw Exception("获取电池数据失败")
                // A null parse and a non-zero status fail with the same message.
                if (battery.status != 0) {
                    throw Exception("获取电池数据失败")
                } else {
                    context.params?.put("batteryType", BatteryCommandParser.describeInterface(battery.batteryType))
                    context.params?.put("batteryLevel", battery.batteryLevel.toString())
                }
            }

            7 -> {
                val switch = bs[3].toInt()
                val defense = bs[4].toInt()
                // Bits 0 to 2 of byte 3 and of byte 4 each become "1" or "0". For example, switch
                // 5 (binary 101) gives speed "1", lock "0" and shock "1".
                val speedSwitchValue = if (FrameEncoder.isBitSet(switch, 0)) "1" else "0"
                val lockSwitchValue = if (FrameEncoder.isBitSet(switch, 1)) "1" else "0"
                val shockSwitchValue = if (FrameEncoder.isBitSet(switch, 2)) "1" else "0"
                val lockStatus = if (FrameEncoder.isBitSet(defense, 0)) "1" else "0"
                val defenseStatus = if (FrameEncoder.isBitSet(defense, 1)) "1" else "0"
                val batteryType = if (FrameEncoder.isBitSet(defense, 2)) "1" else "0"

                context.params?.put("speedSwitchValue", speedSwitchValue)
                context.params?.put("lockSwitchValue", lockSwitchValue)
                context.params?.put("shockSwitchValue", shockSwitchValue)
                context.params?.put("lockStatus", lockStatus)
                context.params?.put("defenseStatus", defenseStatus)
                context.params?.put("batteryType", batteryType)
            }

            17 -> {
                // Only the values 1, 2 and 3 fail; any other byte 3 falls through to Success.
                when (bs[3].toInt()) {
                    1 -> throw Exception("霍尔校准-未在检测状态")
                    2 -> throw Exception("霍尔校准-超时")
                    3 -> throw Exception("霍尔校准-获取失败")
                }
            }

            10 -> {
                if (bs[3].toInt() != 0) {
                    throw Exception("设置失败")
                }
            }

            30 -> {
                if (bs[3].toInt() != 0) throw Exception("设置失败")
            }

            20 -> {
                // parseSmartKeys reads its length from byte 2 and its key records from byte 4
                // onward.
                val keys = parseSmartKeys(bs)
                // 以 JSON 字符串保存
                context.params?.put("blueKey", Gson().toJson(keys))
            }

            27 -> {
                var capacity = readUnsignedShort(bs.sliceArray(3..4))
                // A field of 0xFFFF is treated as 0 in each of the three readings.
                if (capacity == 0xFFFF) {
                    capacity = 0
                }
                var emptyVoltage = readUnsignedShort(bs.sliceArray(5..6))
                if (emptyVoltage == 0xFFFF) {
                    emptyVoltage = 0
                }
                var rvaVoltage = readUnsignedShort(bs.sliceArray(7..8))
                if (rvaVoltage == 0xFFFF) {
                    rvaVoltage = 0
                }
                // Gives the percentage of the way from emptyVoltage to capacity. With capacity
                // 540, emptyVoltage 420 and rvaVoltage 480, the result is (60 / 120) * 100 = 50.
                // An rvaVoltage of 0 or equal bounds give 0, and a value outside the range gives a
                // result below 0 or above 100.
                val finalCapacity = if (rvaVoltage <= 0 || capacity == emptyVoltage) 0.0 else {
                    (rvaVoltage - emptyVoltage).toDouble() /
                            (capacity - emptyVoltage) * 100
                }

                context.params?.put("validMaxVoltage", capacity.toString())
                context.params?.put("validMinVoltage", emptyVoltage.toString())
                // toInt truncates, so 49.9 is stored as "49".
                context.params?.put("batteryLevel", finalCapacity.toInt().toString())

            }
            26 -> {
                // Calls the voice-reset API with the lock's id; its response is not inspected.
                getApiService().resetBluetoothVoice(ResetCustomVoiceEntity(context.lockId!!))
            }
            28 -> {
                // Takes bytes 3 through 12, keeps values 0 to 127 as characters and then only
                // digits and dots, so "V1.2.3" becomes "1.2.3". This is the only branch that sets
                // data.
                data = bs.sliceArray(3..12).toList().mapNotNull { byte ->
                    // 安全转换：过滤非法ASCII值
                    if (byte in 0..127) byte.toInt().toChar() else null
                }.joinToString("") { it.toString() }
                    .filter { it.isDigit() || it == '.' }
                context.params?.put("otaVersion", data)
            }
        }
        // The upload runs before the callback, so an upload that throws sends the caller Failure
        // instead of Success.
        uploadCommandResult(
            context.lockId!!,
            context.model!!,
            context.operateWay!!,
            context.operation!!,
            context.params!!,
            data
        )
        // Success carries an empty message; parsed values reach the caller only through params.
        context.callback?.onResult(
            OperateResult.Success(
                context.lockId!!,
                context.model!!,
                context.operateWay!!,
                context.operation!!,
                context.params!!,
                ""
            )
        )
    }

    /**
     * 处理指令错误：上传错误记录 + 回调失败结果。
     */
    private suspend fun reportCommandError(
        e: Exception,
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        params: HashMap<String, String>,
        callback: CommandCallback
    ) {
        // runCatching keeps an upload or logging failure from stopping the Failure callback below.
        runCatching { uploadOperationRecord(lockId, model, operateWay, operation, params, e.message ?: "") }
        callback.onResult(
            OperateResult.Failure(
                lockId,
                model,
                operateWay,
                operation,
                e.message ?: ""
            )
        )
    }

    /**
     * Disconnected, Idle and Failed clear authentication and wake a waiting authentication with
     * false. Authenticated sets it and wakes the wait with true. Connected only requeues frames.
     */
    private fun handleState(state: BleState) {
        when (state) {
            is BleState.Disconnected -> {
                authenticated.set(false)
                authChannel?.trySend(false)
            }
            BleState.Idle -> {
                authenticated.set(false)
                authChannel?.trySend(false)
            }
            BleState.Authenticated -> {
                authenticated.set(true)
                authChannel?.trySend(true)
            }
            is BleState.Connected -> {
                requeuePendingCommands()
            }
            is BleState.Failed -> {
                authenticated.set(false)
                authChannel?.trySend(false)
            }
            else -> {}
        }
    }

    private fun requeuePendingCommands() {
        // Entries stay in pendingCommands while queued; each one is removed by processCommand's
        // finally once it has been handled.
        pendingCommands.values.forEach { commandQueue.trySend(it) }
    }

    @Throws(IOException::class)
    fun parseSmartKeys(bytes: ByteArray): List<SmartKeyEntity> {
        // 提取密钥数量
        val i: Int = bytes[2].toInt() and 0xFF  // 字节数
        // Byte 2 is a length with five bytes subtracted, and each key record is five bytes. A
        // length of 15 gives 2 keys, read at offsets 4 and 9.
        val j: Int = (i - 5) / 5          // 计算密钥数量
        val assist: Byte =  bytes[3]
        var offset: Int
        val keys = mutableListOf<SmartKeyEntity>()
        offset = 4
        repeat(j) {
            // 提取4字节密钥ID并转换为十六进制字符串
            val str = bytes.copyOfRange(offset, offset + 4)
                .joinToString("") { "%02X".format(it) }
            offset += 4
            // 提取电量字节(无符号整数)
            val capacity = bytes[offset].toInt() and 0xFF
            offset += 1

            // Records whose ID bytes are all 0xFF are left out of the result.
            if(str != "FFFFFFFF"){
                keys.add(SmartKeyEntity(str, capacity))
            }

        }
        return keys
    }


    private suspend fun uploadCommandResult(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        params: HashMap<String, String>,
        data: String,
    ){
        // sendOperateCommand comes from BaseController; it runs first, then the record upload.
        sendOperateCommand(lockId, model, operateWay, operation, params, data)
        uploadOperationRecord(lockId, model, operateWay, operation, params, data)
    }

    /**
     * 记录阿里云 SLS 操作日志，需要上传的操作再上报服务器。
     */
    private suspend fun uploadOperationRecord(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        params: HashMap<String, String>,
        data: String
    ) {
        logOperation(lockId, model, operateWay, operation, params, data)
        // Every operation is logged, but only those with upload set are sent to addUserOperation.
        if(!operation.upload) return
        val context  = ActivityUtils.getTopActivity()
        val location = LocationHelper.getInstance(context).getLastLocation()
        // With no last location, ?. yields null and toString turns it into the text "null" for
        // latitude, longitude and address.
        val latitude = location?.latitude.toString()
        val longitude = location?.longitude.toString()
        val address = location?.address.toString()
        getApiService().addUserOperation(AddUserOperationEntity(lockId, model.lockType, operateWay.type, operation.desc, data, longitude,  latitude, address))

    }

    /**
     * 阿里云 SLS 操作日志上报。
     */
    fun logOperation(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        map: HashMap<String, String>,
        data: String,
    ) {
        // Each argument becomes one key of a single log entry, with the params map serialised by
        // Gson.
        val log = Log()
        log.putContent("lockId", lockId)
        log.putContent("model", model.model)
        log.putContent("operateWay", operateWay.type)
        log.putContent("operation", operation.desc)
        log.putContent("map", Gson().toJson(map))
        log.putContent("data", data)
        AliyunLogger.instance.client.addLog(log, 1)
    }


}
