/*
 * Called by StateManager.update with each new state, in the order the listeners were added.
 */
package ble

/**
 * 蓝牙连接状态监听
 */
interface BluetoothStateListener {
    fun onState(state: BleState)
}
