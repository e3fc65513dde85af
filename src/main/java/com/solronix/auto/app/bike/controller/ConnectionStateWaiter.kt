/*
 * Suspends a connection wait until the connector reports Connected or Failed. waitForConnection
 * registers this listener. It resumes the continuation with Unit or with a
 * BluetoothConnectException, then removes itself from the connector's state listeners.
 */
package com.solronix.auto.app.bike.controller

import com.solronix.auto.app.bike.controller.blue.BluetoothConnectException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import ble.BleState
import ble.BluetoothStateListener

/**
 * 连接状态监听器，实现 [BluetoothStateListener] 接口以监听连接状态变化，
 * 连接成功或失败时恢复等待的协程。
 *
 * @param continuation 连接成功/失败时恢复等待的协程
 * @param controller 持有 connector 引用，状态回调结束后用于移除自身
 */
class ConnectionStateWaiter(
    private val continuation: CancellableContinuation<Unit>,
    private val controller: BluetoothController
) : BluetoothStateListener {

    override fun onState(state: BleState) {
        when (state) {
            is BleState.Connected -> {
                continuation.resume(Unit)
                controller.connector.removeStateListener(this)
            }

            is BleState.Failed -> {
                // Requires Failed to carry a message. The exception surfaces in processCommand,
                // where its message reaches the Failure callback.
                continuation.resumeWithException(BluetoothConnectException(state.message!!))
                controller.connector.removeStateListener(this)
            }

            BleState.Disconnected -> {}
            BleState.Authenticated -> {}
            BleState.Idle -> {}
            else -> {}
        }
    }


}
