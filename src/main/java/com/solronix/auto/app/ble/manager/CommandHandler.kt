/*
 * Decrypts incoming BLE frames and routes them by the byte at index 1. Frames with 0x01 go through
 * an authentication check, which answers with a checksummed frame and sets the state to
 * Authenticated; all other frames go to the StateManager's data listeners. Outgoing bytes go
 * through sendCommand (encrypted by default), sendImageCommand or sendOtaCommand, and each reports
 * a nonzero write status as BleState.Error. setup must run before onReceive, sendCommand or
 * startAuth because they use the lateinit helper and manager; DeviceController calls it in its
 * init block.
 */
package com.solronix.auto.app.ble.manager

import com.blankj.utilcode.util.LogUtils
import s6.CryptoHelper
import ble.BleState
import ble.StateManager
import util.ByteUtils2
import java.util.Arrays

object CommandHandler {
    private lateinit var cryptoHelper: CryptoHelper
    private lateinit var stateManager: StateManager
    fun setup(helper: CryptoHelper, manager: StateManager) {
        cryptoHelper = helper
        stateManager = manager
    }
    /**
     * 处理接收到的数据（cmd==0x01 鉴权或其他）
     */
    fun onReceive(data: ByteArray) {
        val decryptedData = cryptoHelper.decrypt(data) //解密返回
        LogUtils.d("接收数据: ${decryptedData.contentToString()}")
        // Reads index 1 of the decrypted frame, so a frame shorter than two bytes throws here.
        when (decryptedData[1].toInt()) {
            0x01 -> handleAuthResponse(decryptedData)
            else -> handleResponse(decryptedData)
        }
    }


    /**
     * 接收OTA数据
     */
    fun onOtaData(data: ByteArray) {
        LogUtils.d("接收OTA数据: ${data.contentToString()}")
        stateManager.notifyOtaData(data)
    }

    /**
     * 处理鉴权返回信息
     */
    private fun handleAuthResponse(decryptedData: ByteArray) {
        LogUtils.d("鉴权数据返回")
        // The && skips the token check once the checksum fails; on any failure nothing is sent and
        // the state stays unchanged.
        val isValid = isValidChecksum(decryptedData) && isAuthTokenValid(decryptedData)
        if (isValid) {
            LogUtils.d("鉴权成功")
            // The reply is written before listeners see Authenticated.
            sendAuthResponse(decryptedData)
            stateManager.update(BleState.Authenticated)
        }
    }

    /**
     * 处理其他数据
     */
    private fun handleResponse(decryptedData: ByteArray) {
        stateManager.notifyData(decryptedData)
    }

    /**
     * 构造标准协议帧（带 checksum）
     */
    private fun buildFrame(extendedData: ByteArray): ByteArray {
        val header = byteArrayOf(0xA5.toByte(), 0x01, 0x10)
        val padding = byteArrayOf(0x00, 0x00, 0x00, 0x00)
        // The checksum covers the same bytes the returned frame holds before the checksum: header,
        // payload and four zero bytes. An 8-byte auth payload gives 3 + 8 + 4 = 15 checksummed
        // bytes.
        val dataForChecksum = header + extendedData + padding
        val checksum = ByteUtils2.getXor(dataForChecksum)
        return byteArrayOf(
            0xA5.toByte(), 0x01, 0x10,
            *extendedData,
            0x00, 0x00, 0x00, 0x00,
            *checksum
        )
    }

    /**
     * 发送鉴权响应
     */
    private fun sendAuthResponse(decryptedData: ByteArray) {
        // Indices 3..10 inclusive give 8 bytes, so the frame must hold at least 11 bytes.
        val payload = decryptedData.sliceArray(3..10)
        val responseFrame = buildFrame(payload)
        // Uses the companion core, so a DeviceController must already have been constructed.
        sendCommand(responseFrame, DeviceController.core)
    }

    /**
     * 发送指令
     */
    fun sendCommand(command: ByteArray, core: BluetoothCore, encrypt: Boolean = true) {
        val dataForSend = Arrays.copyOf(command, command.size)
        LogUtils.d("发送命令: ${command.contentToString()}")

        // The encrypted path passes the original command and not the copy; the copy is sent only
        // when encrypt is false.
        var sendData = if (encrypt) {
            cryptoHelper.encrypt(command).also {
                LogUtils.d("加密后: ${it.contentToString()}")
            }
        } else {
            dataForSend
        }

        // Status 0 counts as success; any other status becomes a BleState.Error.
        core.writeData(sendData) { status ->
            if (status != 0)
                 stateManager.update(BleState.Error(status, "Write failed"))
            }
    }

    /**
     * 发送图片
     */
    fun sendImageCommand(command: ByteArray, core: BluetoothCore){
        LogUtils.d("发送固件命令: ${command.contentToString()}")
        core.writeOtaData(command){ status ->
            if (status != 0)
                stateManager.update(BleState.Error(status, "Write failed"))
        }
    }

    /**
     * ota固件命令
     */
    fun sendOtaCommand(command: ByteArray, core: BluetoothCore) {
        LogUtils.d("发送OTA命令: ${command.contentToString()}")
        core.writeOtaControl(command){ status ->
            if (status != 0)
                stateManager.update(BleState.Error(status, "Write failed"))
        }
    }

    /**
     * 开始鉴权流程
     */
     fun startAuth() {
        LogUtils.d("开始鉴权")
        // Authentication starts by sending the controller id as ASCII bytes, encrypted through
        // sendCommand's default.
        val authStart = ByteUtils2.StringToAscii(cryptoHelper.controllerId)
        sendCommand(authStart, DeviceController.core)
    }

    /**
     * 校验校验位
     */
    private fun isValidChecksum(decryptedData: ByteArray): Boolean {
        // XOR of bytes 0..14 must equal byte 15, so the frame needs at least 16 bytes.
        val calculatedChecksum = ByteUtils2.getXor(decryptedData.sliceArray(0..14))
        return decryptedData[15] == calculatedChecksum[0]
    }

    /**
     * 判断是否包含配置id
     */
    private fun isAuthTokenValid(decryptedData: ByteArray): Boolean {
        // Bytes 3..14 (12 bytes) are read as text, and the check passes if the controller id
        // appears anywhere in it; the !! throws if the conversion returns null.
        val asciiSlice = decryptedData.sliceArray(3..14)
        val asciiText = ByteUtils2.asciiToString(asciiSlice)!!
        return cryptoHelper.controllerId in asciiText
    }

}
