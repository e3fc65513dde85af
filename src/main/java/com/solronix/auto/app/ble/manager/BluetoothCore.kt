package com.solronix.auto.app.ble.manager

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.inuker.bluetooth.library.BluetoothClient
import com.blankj.utilcode.util.LogUtils
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.search.response.SearchResponse
import ble.BleState
import ble.StateManager
import com.inuker.bluetooth.library.utils.BluetoothUtils
import java.util.UUID

/**
 * Bluetooth Core
 *
 * @property context Application context for Bluetooth operations
 * @property stateManager State management for Bluetooth connection state
 */
class BluetoothCore(
    private val context: Context,
    private val stateManager: StateManager
) {
    // =============================================================================================
    // 私有成员变量
    // =============================================================================================

    private val client: BluetoothClient by lazy { BluetoothClient(context) }

    /**
     * 连接状态回调
     */
    var connectCallback: BleConnectStatusListener? = null

    /**
     * 要连接的蓝牙设备地址
     */
    var deviceMac: String? = null

    /**
     * The UUIDs must match the peripheral's GATT table exactly. Notifications, writes and the
     * teardown in onServicesReady all look up characteristics through these constants.
     */
    companion object {
        // UUIDs for Bluetooth Low Energy services and characteristics
        val SERVICE_UUID: UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1001")
        val NOTIFY_UUID: UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0002")
        val WRITE_UUID: UUID = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0001")
         // Default scan mode
         const val DEFAULT_SCAN_MODE: Int = 1
        // OTA (Over-The-Air firmware update) UUIDs
        val OTA_SERVICE_UUID: UUID = UUID.fromString("11110001-1111-1111-1111-111111111111")
        val OTA_WRITE_UUID: UUID   = UUID.fromString("11110002-1111-1111-1111-111111111111")
        val OTA_NOTIFY_UUID: UUID  = UUID.fromString("11110003-1111-1111-1111-111111111111")
    }

    // =============================================================================================
    // 搜索回调
    // =============================================================================================

    /**
     * Search callback listener for Bluetooth device discovery.
     */
    private class SearchCallback(
        private val deviceName: String,
        private val bluetoothCore: BluetoothCore
    ) : SearchResponse {

        /**
         * Called when a device is discovered during the search.
         */
        override fun onDeviceFounded(result: SearchResult?) {
                // Results with a null result or a non-matching name are ignored, so scanning
                // continues until a device whose advertised name equals deviceName exactly
                // appears.
                if (result != null) {
                    // Matching is case-sensitive and on the full name. If several devices share
                    // the name, the first one reported wins.
                    if (result.name == deviceName) {
                        // Stop the search
                        bluetoothCore.client.stopSearch()

                        // Connect to the discovered device
                        bluetoothCore.deviceMac = result.address
                        // deviceMac is set before connect so that isConnected, writes and teardown
                        // already target this address while the connection is still being set up.
                        bluetoothCore.connect(result.address)
                    }
                }
        }

        /**
         * Called when the Bluetooth search is started.
         */
        override fun onSearchStarted() {
            // Log the start of the search
            LogUtils.d("开始搜索蓝牙 startDiscovery: $deviceName")

            // Update the state to scanning
            bluetoothCore.stateManager.update(BleState.Scanning)
        }

        /**
         * Called when the Bluetooth search is completed.
         */
        override fun onSearchStopped() {
            // Update the state to disconnected
            bluetoothCore.handleDisconnected()
        }

        /**
         * Called when the Bluetooth search is cancelled.
         */
        override fun onSearchCanceled() {
            // Update the state to disconnected
            bluetoothCore.handleDisconnected()
        }
    }

    /**
     * Handles the disconnected state by updating the state manager.
     */
    private fun handleDisconnected() {
        // Check if the device is still connected
        if (!isConnected) {
            // Update the state to disconnected
            stateManager.update(BleState.Disconnected)
        }
    }

    /**
     * The search ends either at the first name match, which stops it and connects, or when the
     * client stops it. In the second case the state becomes Disconnected unless a connection is
     * already up.
     */
    fun startSearch(deviceName: String, scanMode: Int = DEFAULT_SCAN_MODE) {

        // The search request is assembled in two scan phases, each taking the same scanMode, as
        // passed to the builder.
        val options = SearchRequest.Builder()
            .searchBluetoothLeDevice(3000, scanMode)
            .searchBluetoothClassicDevice(3000, scanMode)
            .build()

        // A new SearchCallback is created per call, so each search carries its own target name.
        client.search(options, SearchCallback(deviceName,this))
    }

    // =============================================================================================
    // 获取已配对的设备
    // =============================================================================================

    /**
     * Get a list of bonded (paired) Bluetooth devices.
     * @return A list of bonded Bluetooth devices.
     */
    fun getBondedDevices(): List<BluetoothDevice>? {
        return BluetoothUtils.getBondedDevices()
    }

    /**
     * Get the current connected Bluetooth device.
     * @return The current connected Bluetooth device.
     */
    fun getConnectedDevice(): BluetoothDevice? {
        // This resolves the address last stored in deviceMac. It is not a live query, so it can
        // return a device that has since disconnected.
        return BluetoothUtils.getRemoteDevice(deviceMac)
    }

    /**
     * Checks if the Bluetooth adapter is currently enabled (switched on).
     *
     * @return true if Bluetooth is currently enabled and ready for use, false otherwise.
     */
    fun isBluetoothOpened(): Boolean {
        return client.isBluetoothOpened()
    }

    /**
     * Switches the phone's Bluetooth on.
     */
    fun openBluetooth() {
        client.openBluetooth()
    }

    /**
     * Get the connection status.
     * Returns true if the Bluetooth device is connected, false otherwise.
     */
    val isConnected: Boolean
        // 2: the device reports a connected state
        get() = ((deviceMac != null)
                && (client.getConnectStatus(deviceMac) == 2))

    /**
     * Check if the device supports Bluetooth.
     *
     * @return true if the device supports Bluetooth, false otherwise.
     */
    fun isBluetoothAvailable(): Boolean {
        return client.isBleSupported()
    }

    // =============================================================================================
    // 配对监听器
    // =============================================================================================

    /**
     * Connect to the Bluetooth device.
     * @param address The MAC address of the device to connect to.
     */
    fun connect(address: String) {
        // A fresh listener is created for each connect call. The previous connectCallback is
        // unregistered first, so only the latest one stays registered.
        connectCallback?.let { client.unregisterConnectStatusListener(address, it) }
        val connectStatusListener = createConnectStatusListener()

        // The status listener is registered before connect is issued so the status change to 16 is
        // not missed.
        client.registerConnectStatusListener(address, connectStatusListener)
        connectCallback = connectStatusListener

        // This callback only reports failure. Success is handled through the status listener,
        // which sets up notifications and MTU.
        client.connect(address, buildConnectOptions()
        ) { status, profile -> onConnectResult(status, profile) }
    }

    /**
     * Start pairing with a Bluetooth device.
     *
     * This function is used to initiate the pairing process with a Bluetooth device.
     * It registers a pairing listener to receive callbacks on the pairing status
     * and then calls the `startPairing` method of the `BluetoothPairingHelper` class
     * to initiate the actual pairing process.
     */
    fun startPairing() {
        // Create a pairing listener to receive callbacks on the pairing status
        val pairingListener = PairingCallback()

        // Register the pairing listener
        BluetoothPairingHelper.setListener(pairingListener)

        // Initiate the pairing process with the specified device
        BluetoothPairingHelper.startPairing(BluetoothUtils.getRemoteDevice(deviceMac))
    }

    /**
     * Pairing listener that logs the pairing progress.
     */
    private class PairingCallback : BluetoothPairingHelper.PairingListener {

        /**
         * Called when pairing is successfully completed.
         */
        override fun onPairingSucceeded(device: BluetoothDevice) {
            // Print pairing success message
            LogUtils.d("配对成功")
        }

        /**
         * Called when pairing fails.
         */
        override fun onPairingFailed(device: BluetoothDevice) {
            // Print pairing failure message
            LogUtils.d("配对失败")
        }

        /**
         * Called when pairing is started.
         */
        override fun onPairingStarted(device: BluetoothDevice) {
            // Print pairing started message
            LogUtils.d("开始配对")
        }

        /**
         * Called when the device is unpaired.
         */
        override fun onUnpaired(device: BluetoothDevice) {
            // Print cancelled pairing message
            LogUtils.d("取消配对")
        }
    }

    /**
     * Unpair the current device.
     */
    fun cancelPairing() {
        // Get the Bluetooth device
        val bluetoothDevice = BluetoothUtils.getRemoteDevice(deviceMac)

        // Unpair the device
        BluetoothPairingHelper.unpair(bluetoothDevice)
    }

    /**
     * Enables notifications and requests a larger MTU on the connected device.
     */
    private fun discoverServices(address: String?) {
        // Null-check for the device address
        address?.let { macAddress ->
            // Enable notifications
            enableNotifications(macAddress)
            // Request an MTU of 512 bytes
            client.requestMtu(macAddress, 0x200) { _, _ -> LogUtils.d("申请MTU成功") }
        }
    }

    /**
     * Enable notifications on the Bluetooth device.
     */
    fun enableNotifications(address: String) {
        // The main notify subscription is the one whose success, code 0, triggers authentication.
        // The OTA subscription only logs its result.
        client.notify(address, SERVICE_UUID, NOTIFY_UUID, NotifyListener())
        // Both subscriptions are requested back to back without waiting for the first result.
        client.notify(address, OTA_SERVICE_UUID, OTA_NOTIFY_UUID, OtaNotifyListener())
    }

    /**
     * Notify Listener for receiving data from the Bluetooth device.
     */
    private class NotifyListener : BleNotifyResponse {

        /**
         * Called when the notify process is completed.
         */
        override fun onResponse(code: Int) {
            LogUtils.d("Notify Response: $code")

            // Authentication starts only after the notify channel is enabled, so the device's
            // replies can be received.
            if (code == 0) {

                DataRouter.startAuth()
            }
        }

        /**
         * Called when data is received from the Bluetooth device.
         */
        override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
            // Handle received data
            if (value != null) {

                // Null payloads are dropped. Non-null payloads are forwarded unchanged, with no
                // length check.
                DataRouter.forwardReceivedData(value)
            }
        }
    }

    /**
     * Write data to the bluetooth device.
     *
     * @param data The data to be written.
     * @param callback The callback to be executed after the data is written.
     */
    fun writeData(data: ByteArray, callback: (Int) -> Unit) {
        // Null-check for the device address
        deviceMac?.let { mac ->
            client.write(mac, SERVICE_UUID, WRITE_UUID, data) { status ->
                callback(status)
            }
        } ?: callback(-1)
    }

    /**
     * Notify Listener for receiving OTA data from the Bluetooth device.
     */
    private class OtaNotifyListener : BleNotifyResponse {
        /**
         * The result is logged only. OTA data flow does not wait on this code.
         */
        override fun onResponse(code: Int) {
            LogUtils.d("OTA Notify Response: $code")
        }

        override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
            // Handle received OTA data
            if (value != null) {

                // OTA payloads go to a separate route from normal notifications, based on which
                // listener received them.
                DataRouter.forwardOtaData(value)
            }
        }
    }

    /**
     * Write OTA data to the bluetooth device.
     *
     * @param data The OTA data to be written.
     * @param callback The callback to be executed after the data is written.
     */
    fun writeOtaData(data: ByteArray, callback: (Int) -> Unit) {
        // Null-check for the device address
        deviceMac?.let { mac ->

            client.writeNoRsp(mac, OTA_SERVICE_UUID, OTA_WRITE_UUID, data) { status ->
                callback(status)
            }
        } ?: callback(-1)
    }

    /**
     * Write OTA data to the bluetooth device.
     *
     * @param data The value of the mode to be written.
     * @param callback The callback to be executed after the data is written.
     */
    fun writeOtaControl(data: ByteArray, callback: (Int) -> Unit) {
        // Null-check for the device address
        deviceMac?.let { mac ->

            // Write the data to the bluetooth device
            client.write(mac, OTA_SERVICE_UUID, OTA_NOTIFY_UUID, data) { status ->
                callback(status)
            }
        } ?: callback(-1)
    }

    /**
     * Helper method to handle connection result.
     * @param status The connection status.
     * @param data The GATT profile of the device.
     */
    private fun onConnectResult(status: Int, data: BleGattProfile?) {

        // Connection failed
        if (status != 0) {

            // Update state to failed
            stateManager.update(BleState.Failed(status, "蓝牙连接失败"))
        }
    }

    /**
     * Connection status listener for receiving Bluetooth connection updates.
     */
    private class ConnectStatusListener(var core: BluetoothCore) : BleConnectStatusListener() {

        /**
         * Called when the connection status has changed.
         * @param messageType The MAC address of the device.
         * @param key The new status of the connection.
         */
        override fun onConnectStatusChanged(messageType: String?, key: Int) {

            // Only keys 16 and 32 are acted on. Any other status value is ignored with no state
            // change.
            when (key) {
                // Connection established
                16 -> {

                    // Set up notifications and MTU
                    core.discoverServices(messageType)

                    // Update state to connected
                    core.stateManager.update(BleState.Connected(messageType ?: ""))
                }

                // Connection lost
                32 -> {

                    // Release the connection
                    core.onServicesReady()
                }
            }
        }
    }

    /**
     * Creates a ConnectStatusListener to handle connection status changes.
     */
    private fun createConnectStatusListener(): ConnectStatusListener {
        // Holding `this` ties the listener to this core, so a status change reaches the current
        // deviceMac and state manager.
        val connectStatusListener = ConnectStatusListener(this)
        return connectStatusListener
    }

    /**
     * Called when the connection is lost.
     * Releases the connection, the status listener and the notifications.
     */
    fun onServicesReady() {

        // Nothing happens when deviceMac is null, including no state update. A caller cannot reach
        // Disconnected through this path without an address.
        deviceMac?.let {
            // Disconnecting comes first, then the cache refresh, so the next connect rediscovers
            // services instead of reusing stale ones.
            client.disconnect(it)

            // Refreshing the cache after disconnect makes the next connection re-read the GATT
            // table.
            client.refreshCache(it)

            // Unregister the connection status listener
            client.unregisterConnectStatusListener(it, connectCallback)

            // Disable the notifications
            client.unnotify(it, SERVICE_UUID, NOTIFY_UUID) { }
            // Both unnotify calls pass empty callbacks, so their results are not observed before
            // the state is set to Disconnected.
            client.unnotify(it, OTA_SERVICE_UUID, OTA_NOTIFY_UUID) { }

            // Update Bluetooth connection status to disconnected
            stateManager.update(BleState.Disconnected)
        }
    }

    /**
     * Creates a BleConnectOptions object with default settings.
     *
     * @return BleConnectOptions object with default settings.
     */
    fun buildConnectOptions(): BleConnectOptions {
        // The connect options are filled through the builder's fields and passed unchanged to
        // every connect call.
        val builder = BleConnectOptions.Builder()
        builder.setConnectRetry(3)
        builder.setConnectTimeout(5000)
        builder.setServiceDiscoverRetry(3)
        builder.setServiceDiscoverTimeout(5000)
        return BleConnectOptions(builder)
    }
}
