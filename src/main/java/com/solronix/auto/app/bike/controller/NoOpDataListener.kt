/*
 * Data callback that ignores every received frame.
 */
package com.solronix.auto.app.bike.controller

import ble.DataCallback

/**
 * 无操作的数据回调。
 */
class NoOpDataListener : DataCallback {
    override fun onData(data: ByteArray) {
    }
}
