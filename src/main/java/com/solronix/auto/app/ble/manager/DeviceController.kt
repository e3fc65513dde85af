/*
 * Creates a StateManager, a BluetoothCore and a CryptoHelper from the context, controller id and
 * secret key. It then publishes the core through the companion's core and sets up CommandHandler
 * with the same helper and state manager. Connecting starts a search with an HMAC signature, and
 * sends and listener calls are passed to CommandHandler and StateManager. Because core and
 * CommandHandler hold shared global state, each new DeviceController redirects all traffic to
 * itself.
 */
package com.solronix.auto.app.ble.manager

import android.content.Context
import s6.CryptoHelper
import ble.BluetoothStateListener
import ble.DataCallback
import ble.StateManager
import util.CryptoUtils
import util.ByteUtils2

class DeviceController(context: Context, controllerId: String, secretKey: String) {

    var controllerId: String = controllerId

    val stateManager = StateManager()
    var bluetoothCore: BluetoothCore = BluetoothCore(
        context =  context,
        stateManager = stateManager
    )

    var cryptoHelper = CryptoHelper(
        controllerId = controllerId,
        secretKey = secretKey
    )

    /**
     * Property initializers above run first in declaration order, so bluetoothCore and
     * cryptoHelper are already set when this block shares them.
     */
    init {
        core = bluetoothCore
        // 初始化 CommandHandler
        CommandHandler.setup(
            helper = cryptoHelper,
            manager = stateManager
        )
    }

    // 用于存储 BluetoothCore 实例的容器
    companion object {
        /**
         * Assigned only in the init block; reading it before any DeviceController exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var core: BluetoothCore
    }

    /**
     * 连接设备
     */
    fun connect() {
        val signature = computeSignature()
        core.startSearch(signature)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        core.onServicesReady()
    }

    /**
     * 生成签名
     */
    fun computeSignature(): String {
        // The controller id's ASCII bytes are the HMAC key and the secret key's bytes are the
        // message; the result is returned as lowercase hex.
        val hmacKeyBytes = ByteUtils2.StringToAscii(cryptoHelper.controllerId)
        val secretKeyBytes = ByteUtils2.StringToAscii(cryptoHelper.secretKey)
        val result = CryptoUtils.hmac(hmacKeyBytes, 0, secretKeyBytes)
        return ByteUtils2.bytesToHex(result).lowercase()
    }

    // 其他必要方法
    fun addDataCallback(listener: DataCallback) {
        stateManager.addDataCallback(listener)
    }

    fun addStateListener(listener: BluetoothStateListener) {
        stateManager.addStateListener(listener)
    }

    fun registerDataCallback(listener: DataCallback) {
        stateManager.registerDataCallback(listener)
    }

    fun unregisterDataCallback(listener: DataCallback) {
        stateManager.unregisterDataCallback(listener)
    }

    fun removeStateListener(listener: BluetoothStateListener) {
        stateManager.removeStateListener(listener)
    }

    fun removeDataCallback(listener: DataCallback) {
        stateManager.removeDataCallback(listener)
    }

    /**
     * Writes through the shared companion core, which is the most recently constructed
     * controller's bluetoothCore.
     */
    fun sendCommand(command: ByteArray,encrypt: Boolean = true){
        CommandHandler.sendCommand(command, core,encrypt)
    }

    fun sendImageCommand(command: ByteArray){
        CommandHandler.sendImageCommand(command, core)
    }

    fun sendOtaCommand(command: ByteArray){
        CommandHandler.sendOtaCommand(command, core)
    }

}
