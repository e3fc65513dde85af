/*
 * Streams a voice file from storage to a connected Bluetooth device in fixed-size packets, then
 * records the outcome with the backend. startDownload claims a single task slot and opens a
 * response channel. It then works on an IO coroutine: it checks the file, registers a data
 * callback that turns device frames into (command, status) pairs on that channel, sends an init
 * frame, and sends encrypted packets one by one, each waiting for a reply from the channel. On
 * success it uploads the voice change and an operation record; on an exception it tries to send a
 * failure record. reset runs in the finally block to detach the callback, close the channel and
 * free the slot.
 */
package com.solronix.auto.app.bike.voice

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.solronix.auto.app.ble.manager.DeviceController
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.command.AddUserOperationEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.voice.BlueVoiceType
import com.solronix.auto.data.model.bike.voice.UpdateBikeVoiceEntity
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.command.FrameEncoder
import ble.DataCallback
import location.LocationHelper

class VoiceDownloadManager(private val connector: DeviceController) {

    /**
     * Created fresh for each download with unlimited capacity, so trySend from the device callback
     * is never refused for lack of room while a transfer runs.
     */
    private var responseChannel: Channel<Pair<Int, Int>>? = null
    private var dataCallback: DataCallback? = null
    private var currentTask: VoiceTask? = null

    private var status = 1
    /**
     * Packet count rounded up, e.g. a 1000-byte file with 256-byte packets gives ceil(3.90625) =
     * 4.
     */
    private var totalPackets = 0

    private val sendMutex = Mutex()

    /**
     * packetSize is used as the read buffer length and is also written into the init frame as a
     * 2-byte short.
     */
    data class VoiceTask(
        val lockId: String,
        val bikeModel: BikeModel,
        val customVoiceId:String,
        val voiceType: BlueVoiceType,
        val filePath: String,
        val packetSize: Int = 256
    )

    /**
     * All methods are called from the IO coroutine, not the main thread. onProgress reports a
     * percentage, with total fixed at 100.
     */
    interface DownloadCallback {
        fun onProgress(current: Long, total: Long)
        fun onComplete()
        fun onError(message: String)
    }

    fun startDownload(task: VoiceTask, callback: DownloadCallback) {
        // Only one transfer may run at a time; currentTask stays set until reset clears it at the
        // end of the coroutine.
        if (currentTask != null) {
            callback.onError("当前有其他下载任务进行中")
            return
        }

        currentTask = task
        responseChannel = Channel(Channel.UNLIMITED)

        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: FileInputStream? = null
            try {
                val file = File(task.filePath)
                if (!isValidFile(file)) {
                    callback.onError("无效的语音文件")
                    return@launch
                }

                inputStream = FileInputStream(file)
                val fileLength = file.length()

                totalPackets = ceil(fileLength.toDouble() / task.packetSize).toInt()
                LogUtils.d("文件大小: $fileLength, 总包数: $totalPackets")

                // The callback is registered before the init frame goes out, so the device's reply
                // to it lands in the channel.
                setupDataCallback()

                if (!sendInitCommand(task.voiceType, fileLength, task.packetSize)) {
                    callback.onError("初始化失败")
                    return@launch
                }

                sendDataPackets(inputStream, task.packetSize, fileLength, callback)

                uploadCommandResult(task)

                callback.onComplete()

            } catch (e: Exception) {
                // runCatching keeps a failing report from stopping the onError call that follows.
                runCatching { reportFailure(task, e) }
                LogUtils.d("下载失败: ${e.message}")
                callback.onError("下载失败: ${e.message}")
            } finally {
                inputStream?.close()
                reset()
            }
        }
    }

    private suspend fun reportFailure(task: VoiceTask, e: Exception) {
        // If no location is known, the safe calls give null and toString sends the text "null" for
        // each field.
        val lastLocation = LocationHelper.getInstance(ActivityUtils.getTopActivity()).getLastLocation()
        getApiService().addUserOperation(
            AddUserOperationEntity(
                task.lockId,
                task.bikeModel.lockType,
                OperateWay.APP.type,
                OperateType.APPLY_VOICE.desc,
                e.message,
                lastLocation?.longitude.toString(), lastLocation?.latitude.toString(), lastLocation?.address.toString()
            )
        )
    }

    /**
     * An exception from either request reaches startDownload's catch, so onComplete is skipped and
     * a failure record is sent even though every packet was delivered.
     */
    private suspend fun uploadCommandResult(task: VoiceTask) {
        getApiService().updateBikeVoice(
            UpdateBikeVoiceEntity(
                task.lockId,
                type = task.voiceType.networkCode,
                customVoiceId = task.customVoiceId
             )
        )

        val lastLocation = LocationHelper.getInstance(ActivityUtils.getTopActivity()).getLastLocation()

        getApiService().addUserOperation(
            AddUserOperationEntity(
                task.lockId,
                task.bikeModel.lockType,
                OperateWay.APP.type,
                OperateType.APPLY_VOICE.desc,
                task.voiceType.desc,
                lastLocation?.longitude.toString(), lastLocation?.latitude.toString(), lastLocation?.address.toString()
            )
        )
    }

    /**
     * Frames that parseResponse does not recognise are dropped, so only reply and status frames
     * reach the channel.
     */
    private fun setupDataCallback() {
        val callback = object : DataCallback {
            override fun onData(bytes: ByteArray) {
                val response = parseResponse(bytes)
                response?.let {
                    val a = it.first
                    val b = it.second
                    responseChannel?.trySend(Pair(a, b))
                }
            }
        }
        connector.addDataCallback(callback)
        dataCallback = callback
    }

    private fun isValidFile(file: File): Boolean {
        return file.exists() && file.isFile && file.length() > 0
    }

    private suspend fun sendInitCommand(
        voiceType: BlueVoiceType,
        fileSize: Long,
        packetSize: Int
    ): Boolean {
        val command = buildInitCommand(voiceType, fileSize, packetSize)
        connector.sendCommand(command)

        // Waits up to 5000 ms for the first parsed frame. It succeeds only if that frame is a
        // reply frame (-2) with status 0; a status frame or a timeout yields false.
        val response = withTimeoutOrNull(5000) {
            val (cmd, stat) = responseChannel!!.receive()
            cmd == -2 && stat == 0
        } ?: false

        return response
    }

    /**
     * Byte 1 selects the frame kind. 0xFD gives (-2, signed byte 3), and 0xF0 gives (unsigned byte
     * 3, signed byte 4).
     */
    private fun parseResponse(data: ByteArray): Pair<Int, Int>? {
        val command = data[1].toInt() and 0xFF
        return when (command) {
            0xFD -> Pair(-2, data[3].toInt()) // 回复帧
            0xF0 -> Pair(
                data[3].toInt() and 0xFF,
                data[4].toInt()
            ) // status
            else -> null
        }
    }

    private fun buildInitCommand(
        voiceType: BlueVoiceType,
        fileSize: Long,
        packetSize: Int
    ): ByteArray {
        // Layout: a three-byte header, the voice code in UTF-8, the file size as a 4-byte
        // big-endian int and the packet size as a 2-byte big-endian short (256 becomes 0x01 0x00),
        // then the checksum appended by FrameEncoder.
        val cmd = byteArrayOf(0xA5.toByte(), 0xFD.toByte(), 0x0C.toByte())

        val voiceIdBytes = voiceType.code.toByteArray(Charsets.UTF_8)

        val sizeBytes = ByteBuffer.allocate(4)
            .putInt(fileSize.toInt())
            .array() //4字节int

        val packetSizeBytes = ByteBuffer.allocate(2)
            .putShort(packetSize.toShort())
            .array() //2字节short


        return FrameEncoder.appendChecksum(cmd + voiceIdBytes + sizeBytes + packetSizeBytes)
    }

    private suspend fun sendDataPackets(
        inputStream: FileInputStream,
        packetSize: Int,
        fileSize: Long,
        callback: DownloadCallback
    ) {

        // One buffer is reused for every packet; it is refilled by each read.
        val buffer = ByteArray(packetSize)

        for (i in 1..totalPackets) {
            sendMutex.withLock {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) {
                    return
                }
                // The final short read is padded with 0xFF up to packetSize, so every packet is
                // the same length. For a 1000-byte file the last read returns 232 bytes, and bytes
                // 232 to 255 become 0xFF.
                if (bytesRead < packetSize) {
                    Arrays.fill(buffer, bytesRead, packetSize, 0xFF.toByte())
                }
                val success = sendPacket(buffer)

                if (!success) {
                    throw Exception("数据包${i} 发送失败")
                }
                // Progress counts whole packets, e.g. packet 2 of a 1000-byte file gives 512 /
                // 1000 * 100 = 51.
                val currentFileSize = packetSize * i.toLong()
                callback.onProgress(
                    ((currentFileSize.toFloat() / fileSize.toFloat()) * 100L).toLong(),
                    100
                )
            }
        }
    }

    private suspend fun sendPacket(data: ByteArray): Boolean {
        // Each packet is encrypted with the controller's crypto helper before it is sent.
        val encryptedData = connector.cryptoHelper.encrypt(data)
        connector.sendCommand(encryptedData, false)

        // The 5000 ms limit covers the whole acknowledgement wait for one packet; a timeout
        // returns false, which makes sendDataPackets throw.
        return withTimeoutOrNull(5000) {
            waitForSendAck()
        } ?: false
    }

    private suspend fun waitForSendAck(): Boolean {
        // Success returns true at once. Failure throws, which aborts the transfer through
        // startDownload's catch.
        repeat(3) { // 最大重试次数
            when (val response = waitForResponse()) {
                is DeviceResponse.Success -> return true
                is DeviceResponse.Pending -> return@repeat
                is DeviceResponse.Failure -> throw Exception(response.message)
            }
        }
        return false
    }

    private suspend fun waitForResponse(): DeviceResponse {
        // Takes whichever parsed frame is next in the channel, whether it is a reply or a status
        // frame.
        val (cmd, stat) = responseChannel!!.receive()
        return when {
            // Any parsed frame with a nonzero status is a failure. Every other parsed frame counts
            // as an acknowledgement.
            stat != 0 -> DeviceResponse.Failure("语音文件发送失败")
            else -> DeviceResponse.Success
        }
    }

    private sealed class DeviceResponse {
        object Success : DeviceResponse()
        class Pending(val message: String) : DeviceResponse()
        class Failure(val message: String) : DeviceResponse()
    }


    /**
     * Runs after both success and failure. It detaches the callback first so that no further
     * frames are sent to the closed channel.
     */
    private fun reset() {
        dataCallback?.let { connector.removeDataCallback(it) }
        responseChannel?.close()
        currentTask = null
        status = 0
        totalPackets = 0
    }
}
