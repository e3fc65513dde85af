/*
 * Receives byte frames from StateManager.notifyData or StateManager.notifyOtaData.
 */
package ble

/**
 * 设备通知数据回调（解密后的指令帧或 OTA 帧）
 */
interface DataCallback {
    fun onData(data: ByteArray)
}
