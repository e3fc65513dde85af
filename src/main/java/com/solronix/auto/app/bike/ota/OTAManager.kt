/*
 * Runs a firmware update over BLE from a zip archive. startOTA launches one coroutine per run that
 * unpacks the archive, reads sizes and a version from config.txt, performs a numbered command
 * handshake, sends config.txt, then streams the chosen binary in checksummed chunks. Every step
 * sends through DeviceController and blocks until responseListener has queued a matching reply on
 * dataChannel. Sizes, offset and target are instance fields shared across the steps. A new run
 * waits for the previous one to release the listener and delete the directory before it starts.
 */
package com.solronix.auto.app.bike.ota

import ble.DataCallback
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ZipUtils
import com.solronix.auto.app.ble.manager.DeviceController
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import util.ByteUtils2
import utils.Checksum
import utils.FileUtils
import com.solronix.auto.app.util.StoragePaths

class OTAManager(private val bleConnector: DeviceController) {

    // ===== 事件回调 =====
    sealed class State {
        /**
         * States arrive in the order Preparing, Handshaking, Transferring, Verified,
         * ApplyingSettings, one WritingImage per chunk, Finished, then Success after onComplete.
         */
        object Preparing : State()
        object Handshaking : State()
        object Transferring : State()
        object Verified : State()
        data class WritingImage(val progress: Int) : State()
        object ApplyingSettings : State()
        object Finished : State()
        object Success : State()
    }

    /**
     * onError is called at most once per run, from reportError, and a run that ends in onError
     * never reaches onComplete.
     */
    interface Callback2 {
        fun onStateChanged(state: State)
        fun onProgress(progress: Int)
        fun onError(error: OTAError)
        fun onComplete()
    }

    // ====================== Exception ======================
    sealed class OTAError(message: String) : Exception(message) {
        /**
         * reportError turns TimeoutCancellationException into TimeoutError and any other
         * non-OTAError exception into ProtocolError.
         */
        class FileError(message: String) : OTAError(message)
        class ProtocolError(message: String) : OTAError(message)
        class TimeoutError(message: String) : OTAError(message)
    }

    /**
     * These sizes are assigned only when the matching file exists in the unpacked archive;
     * otherwise the value from an earlier run remains.
     */
    private var app1Size = 0
    private var app2Size = 0
    private var imageSize = 0
    private var imageVersion = 0
    private var dirSize = 0
    private var filePath: String? = null
    private var totalSize: Int = 0
    /**
     * selectTarget resets sentBytes and offset to zero before each transfer.
     */
    private var sentBytes = 0
    private var offset = 0
    private var target = 0
    private var transferJob: Job? = null
    private var otaDir = ""

    // 数据通道（缓冲区容量设为 Integer.MAX_VALUE）
    private val dataChannel = Channel<Pair<Int, ByteArray>>(Integer.MAX_VALUE)

    // 类成员：响应监听器实例
    private val responseListener = object : DataCallback {
        // Frames shorter than two bytes are dropped, so waitForResponse can always read a status
        // at index 1. The channel is unbounded, so trySend does not fail while it stays open.
        override fun onData(data: ByteArray) {
            if (data.size >= 2) {
                val cmd = data[0].toInt()
                dataChannel.trySend(Pair(cmd, data))
            }
        }
    }

    // 发送 OTA 命令的互斥锁，防止多个协程同时调用 sendOTACommand 导致并发冲突
    private val mutex = Mutex()

    /**
     * 发送 OTA 命令的公共方法，内部通过互斥锁保证同一时刻只有一个发送操作执行
     */
    private suspend fun sendOTACommand(data: ByteArray) {
        mutex.withLock {
            bleConnector.sendOtaCommand(data)
        }
    }

    /**
     * 启动 OTA 升级流程
     * ota 文件集合，包括 config.txt，APP1.bin,APP2.bin,ImageUpdate.bin
     */
    fun startOTA(zipPath: String, callback: Callback2) {
        // The old job is cancelled but not awaited here. The new coroutine joins it first, so the
        // old finally block has unregistered the listener and emptied the directory before this
        // run unzips again.
        val previous = transferJob?.apply { cancel() }
        transferJob = CoroutineScope(Dispatchers.IO).launch {
            // 等上一次升级释放完毕, 它的 release 不会清掉这一次的监听与文件
            previous?.join()
            try {
                executeOTAFlow(zipPath, callback)
            } catch (e: Exception) {
                reportError(e, callback)
            } finally {
                release()
            }
        }
    }

    private suspend fun executeOTAFlow(zip: String, callback: Callback2) {
        callback.onStateChanged(State.Preparing)
        // 1. 准备文件
        prepareFiles(zip)
        // 2. 注册通知监听
        bleConnector.registerDataCallback(responseListener)
        // 3. 握手状态机
        performHandshake(callback)
        // 4. 发送DeviceSettings
        sendDfuSettings(callback)
        // 5. 传输镜像
        writeImage(callback)
        // 6. 完成
        callback.onComplete()
        callback.onStateChanged(State.Success)
    }

    private fun reportError(e: Exception, callback: Callback2) {
        when (e) {
            is OTAError -> callback.onError(e)
            is TimeoutCancellationException -> callback.onError(OTAError.TimeoutError("${e.message}"))
            else -> callback.onError(OTAError.ProtocolError("${e.message}"))
        }
    }

    private suspend fun prepareFiles(zip: String) {
        otaDir = StoragePaths.getOTAFilePath()
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(otaDir)
        ZipUtils.unzipFileByKeyword(zip, otaDir, null)
        // 解析配置文件及各文件大小
        val configFile = File("$otaDir/config.txt")
        if (!configFile.exists()) {
            throw OTAError.FileError("配置文件不存在")
        }
        val config = FileIOUtils.readFile2String(configFile)
        val app1 = File("$otaDir/APP1.bin")
        val app2 = File("$otaDir/APP2.bin")
        val img = File("$otaDir/ImageUpdate.bin")
        val dir = File("$otaDir/config.txt")
        if (app1.exists()) {
            app1Size = app1.length().toInt()
        }
        if (app2.exists()) {
            app2Size = app2.length().toInt()
        }
        if (img.exists()) {
            // The config text is split into lines, and the first line containing
            // IMAGE_UPDATE_VERSION is taken. The text after its first colon is then sliced at
            // characters 3 to 10 and read as hexadecimal, so a slice of 0000001F gives 31.
            val rows = System.lineSeparator().toRegex()
                .split(config!!)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // 查找版本号所在行
            var index = 0
            while (index < rows.size && !rows[index].contains("IMAGE_UPDATE_VERSION")) {
                index++
            }
            val values = ":".toRegex()
                .split(rows[index])
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            imageVersion = values[1]
                .substring(3, 11)
                .toInt(16)
            imageSize = img.length().toInt()
        }
        if (dir.exists()) {
            // dirSize is the byte length of config.txt, which sendDfuSettings later sends whole.
            dirSize = dir.length().toInt()
        }
    }

    private suspend fun performHandshake(callback: Callback2) {
        // Commands 1 and 2 each carry only their command byte. Each must be answered with the same
        // command byte and status 0 before the next step and its state report.
        sendOTACommand(byteArrayOf(1))
        waitForResponse(1, 0, "")
        callback.onStateChanged(State.Handshaking)
        sendOTACommand(byteArrayOf(2))
        waitForResponse(2, 0, "")
        callback.onStateChanged(State.Transferring)
        val data = buildVersionPacket()
        sendOTACommand(data)
        val rsp = waitForResponse(3, 0, "")
        // The reply to command 3 carries the device's choice of image in its byte 13.
        selectTarget(app1Size, app2Size, imageSize, rsp.second)
        callback.onStateChanged(State.Verified)
    }

    private fun selectTarget(app1Size: Int, app2Size: Int, imageSize: Int, result: ByteArray) {
        val app1 = ByteArray(4)
        System.arraycopy(result, 1, app1, 0, 4)
        ByteUtils2.reverse(app1)
        val app2 = ByteArray(4)
        System.arraycopy(result, 5, app2, 0, 4)
        ByteUtils2.reverse(app2)
        val img = ByteArray(4)
        System.arraycopy(result, 9, img, 0, 4)
        ByteUtils2.reverse(img)
        // Byte 13 selects the file: 1 gives APP1.bin, 2 gives APP2.bin, 3 gives ImageUpdate.bin.
        // Any other value leaves filePath and totalSize unchanged.
        val res = result[13]
        // 升级哪个镜像，Target =  res
        target = res.toInt()
        offset = 0
        sentBytes = 0
        // 确定待发送文件及总大小
        when (res.toInt()) {
            1 -> {
                filePath = "$otaDir/APP1.bin"
                totalSize = app1Size
            }

            2 -> {
                filePath = "$otaDir/APP2.bin"
                totalSize = app2Size
            }

            3 -> {
                filePath = "$otaDir/ImageUpdate.bin"
                totalSize = imageSize
            }
        }
    }

    private suspend fun sendDfuSettings(
        callback: Callback2
    ) {
        // Command 4 is sent first. The raw config.txt bytes follow on the image channel, and only
        // then is the reply to 4 awaited.
        sendOTACommand(byteArrayOf(4))
        val settings = FileUtils.readChunk("$otaDir/config.txt", 0, dirSize)!!
        bleConnector.sendImageCommand(settings)
        waitForResponse(4, 0, "")
        callback.onStateChanged(State.ApplyingSettings)
    }

    private suspend fun writeImage(callback: Callback2) {
        val fis = File(filePath!!)
        val fileSize = fis.length().toInt()
        FileInputStream(fis).use {
            while (offset < fileSize) {
                val chunkSize = minOf(fileSize - offset, 2048) // 自定义 CHUNK_SIZE
                val data = FileUtils.readChunk(filePath!!, offset, chunkSize)!!
                // The header is built before offset advances, so it carries the start position of
                // this chunk.
                val cmdData = buildChunkPacket(data, chunkSize)
                sendOTACommand(cmdData)
                // 每块拆成约九个数据包发送
                val size = if (chunkSize < 9) 1 else chunkSize / 9
                val chunkedData = data.asList().chunked(size) { it.toByteArray() }
                for (d in chunkedData) {
                    bleConnector.sendImageCommand(d)
                }
                // Each chunk must be acknowledged with command 5 and status 0 before the next one
                // is read.
                waitForResponse(5, 0, "")
                offset += chunkSize
                reportProgress(data.size, callback)
            }
        }
        // After the last chunk, commands 6 and 7 are each sent and acknowledged in turn.
        sendOTACommand(byteArrayOf(6))
        waitForResponse(6, 0, "")
        sendOTACommand(
            byteArrayOf(
                7
            )
        )
        waitForResponse(7, 0, "")
        callback.onStateChanged(State.Finished)
    }

    fun reportProgress(size: Int, callback: Callback2) {
        sentBytes += size
        // Progress is computed with integer math, so sending 4096 of 10000 bytes gives 40. A
        // totalSize of 0 throws ArithmeticException.
        val progress = (sentBytes * 100 / totalSize)
        callback.onProgress(progress)
        callback.onStateChanged(State.WritingImage(progress))
    }

    private fun release() {
        bleConnector.unregisterDataCallback(responseListener)
        // 清空残留响应, 通道留给下一次升级
        while (dataChannel.tryReceive().isSuccess) {}
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(otaDir)
    }

    // ===== 工具方法 =====
    private suspend fun waitForResponse(
        expectedCmd: Int,
        expectedStatus: Int,
        errorMsg: String
    ): Pair<Int, ByteArray> {
        // The timeout is 100 seconds. When it expires, withTimeout throws
        // TimeoutCancellationException, which reportError maps to TimeoutError.
        return withTimeout(100000) {
            val rsp = dataChannel.receive()
            // A reply with a different command byte or a nonzero status ends the run. The message
            // lists the received command and the full frame.
            if (rsp.first != expectedCmd || rsp.second[1].toInt() != expectedStatus) {
                throw OTAError.ProtocolError("$errorMsg${rsp.first},${rsp.second.contentToString()})")
            }
            rsp
        }
    }

    private fun buildVersionPacket(): ByteArray {
        // The packet is 17 bytes: command 3, then app1Size, app2Size, imageSize and imageVersion
        // as big-endian 32-bit values. An app1Size of 0x00012345, for example, becomes 00 01 23
        // 45.
        val packet = ByteArray(17)
        packet[0] = 3
        packet[1] = (app1Size shr 24).toByte() // BIG ENDIAN
        packet[2] = (app1Size shr 16).toByte()
        packet[3] = (app1Size shr 8).toByte()
        packet[4] = app1Size.toByte()
        packet[5] = (app2Size shr 24).toByte() // BIG ENDIAN
        packet[6] = (app2Size shr 16).toByte()
        packet[7] = (app2Size shr 8).toByte()
        packet[8] = app2Size.toByte()
        packet[9] = (imageSize shr 24).toByte() // BIG ENDIAN
        packet[10] = (imageSize shr 16).toByte()
        packet[11] = (imageSize shr 8).toByte()
        packet[12] = imageSize.toByte()
        packet[13] = (imageVersion shr 24).toByte() // BIG ENDIAN
        packet[14] = (imageVersion shr 16).toByte()
        packet[15] = (imageVersion shr 8).toByte()
        packet[16] = imageVersion.toByte()
        return packet
    }

    private fun buildChunkPacket(data: ByteArray, size: Int): ByteArray {
        val crc = Checksum.compute(data)
        // The header is 13 bytes: command 5, then offset, chunk size and the Checksum value of the
        // chunk data, each as a big-endian 32-bit value.
        val packet = ByteArray(13)
        packet[0] = 5
        packet[1] = (offset shr 24).toByte() // BIG ENDIAN
        packet[2] = (offset shr 16).toByte()
        packet[3] = (offset shr 8).toByte()
        packet[4] = offset.toByte()
        packet[5] = (size shr 24).toByte() // BIG ENDIAN
        packet[6] = (size shr 16).toByte()
        packet[7] = (size shr 8).toByte()
        packet[8] = size.toByte()
        packet[9] = (crc shr 24).toByte() // BIG ENDIAN
        packet[10] = (crc shr 16).toByte()
        packet[11] = (crc shr 8).toByte()
        packet[12] = crc.toByte()
        return packet
    }
}
