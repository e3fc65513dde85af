/*
 * A sealed set of states that StateManager holds. The object states carry nothing, Connected keeps
 * the device address, and Failed and Error keep a status with a message that may be null only in
 * Failed.
 */
package ble

/**
 * 蓝牙连接状态，由 BluetoothCore 和 CommandHandler 经 StateManager 发布
 */
sealed class BleState {
    object Idle : BleState()

    object Scanning : BleState()

    object Connecting : BleState()

    /**
     * @param mac 已连接设备的地址
     */
    data class Connected(val mac: String) : BleState()

    object Authenticated : BleState()

    object Disconnected : BleState()

    data class Failed(val status: Int, val message: String?) : BleState()

    data class Error(val status: Int, val message: String) : BleState()
}
