/*
 * Holds the latest BleState and fans out state changes, command frames and OTA frames to three
 * separate listener lists. Copy-on-write lists let a callback remove itself during delivery,
 * because each forEach walks a snapshot taken when it starts.
 */
package ble

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 保存当前蓝牙状态，并把状态变化、指令数据和 OTA 数据分发给各自的监听者。
 * 监听者可以在回调中移除自己。
 */
class StateManager {

    var state: BleState = BleState.Idle
        private set

    private val stateListeners = CopyOnWriteArrayList<BluetoothStateListener>()

    // 指令数据
    private val dataCallbacks = CopyOnWriteArrayList<DataCallback>()

    // OTA 数据
    private val otaCallbacks = CopyOnWriteArrayList<DataCallback>()

    /**
     * The field is set before listeners run, so a listener that reads state inside onState sees
     * the new value. Listeners run synchronously on the caller's thread, and an update repeating
     * the current state still notifies them.
     */
    fun update(state: BleState) {
        this.state = state
        stateListeners.forEach { it.onState(state) }
    }

    fun addStateListener(listener: BluetoothStateListener) {
        // addIfAbsent makes a second add of the same listener a no-op, so each listener is called
        // once per update.
        stateListeners.addIfAbsent(listener)
    }

    fun removeStateListener(listener: BluetoothStateListener) {
        stateListeners.remove(listener)
    }

    fun addDataCallback(callback: DataCallback) {
        dataCallbacks.addIfAbsent(callback)
    }

    fun removeDataCallback(callback: DataCallback) {
        dataCallbacks.remove(callback)
    }

    /**
     * This adds to the OTA list, not the command list; addDataCallback is the one that registers
     * for notifyData.
     */
    fun registerDataCallback(callback: DataCallback) {
        otaCallbacks.addIfAbsent(callback)
    }

    fun unregisterDataCallback(callback: DataCallback) {
        otaCallbacks.remove(callback)
    }

    fun notifyData(data: ByteArray) {
        dataCallbacks.forEach { it.onData(data) }
    }

    fun notifyOtaData(data: ByteArray) {
        otaCallbacks.forEach { it.onData(data) }
    }
}
