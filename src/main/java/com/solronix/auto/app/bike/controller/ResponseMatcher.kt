/*
 * Resumes a sendRawCommand wait with the first incoming frame whose byte at index 1 equals that of
 * the sent frame, then unregisters itself. Other frames are ignored and leave the callback
 * registered.
 */
package com.solronix.auto.app.bike.controller

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import ble.DataCallback

/**
 * 蓝牙响应匹配器，按指令码（command[1]）匹配设备响应。
 *
 * 当设备返回匹配的响应时，恢复协程并移除监听器。
 *
 * @param command 完整指令帧字节数组，其中 [1] 为指令码用于匹配设备响应
 * @param continuation 响应匹配后恢复等待该响应的协程
 * @param controller 持有 connector 引用，匹配成功后用于移除自身
 */
class ResponseMatcher(
    private val command: ByteArray,
    private val continuation: CancellableContinuation<ByteArray>,
    private val controller: BluetoothController
) : DataCallback {
    override fun onData(data: ByteArray) {
        if (command[1] == data[1]) {
            continuation.resume(data)
            controller.connector.removeDataCallback(this)
        }
    }

}
