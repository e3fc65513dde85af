/*
 * Result callback that discards every result; sendRawCommand attaches it to the contexts it
 * records as pending.
 */
package com.solronix.auto.app.bike.controller

import app.bike.operation.CommandCallback
import app.bike.operation.OperateResult

/**
 * 空的 [CommandCallback] 实现，
 * 用于 [BluetoothController.sendRawCommand] 登记的待处理指令。
 */
class NoOpResultCallback : CommandCallback {
    override fun onResult(result: OperateResult) {
    }
}
