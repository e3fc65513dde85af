package com.solronix.auto.app.ble.manager

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.blankj.utilcode.util.LogUtils

/**
 * BluetoothPairingHelper is a utility class that provides a simple way to pair Bluetooth devices.
 */
object BluetoothPairingHelper {

    /**
     * An interface for receiving callbacks on the pairing status.
     */
    interface PairingListener {
        /**
         * Called when pairing is successfully completed.
         *
         * @param device The Bluetooth device with which pairing was successful.
         */
        fun onPairingSucceeded(device: BluetoothDevice)

        /**
         * Called when pairing fails.
         *
         * @param device The Bluetooth device with which pairing failed.
         */
        fun onPairingFailed(device: BluetoothDevice)

        /**
         * Called when pairing is started.
         *
         * @param device The Bluetooth device with which the pairing process has started.
         */
        fun onPairingStarted(device: BluetoothDevice)

        /**
         * Called when a paired device is unpaired.
         *
         * @param device The Bluetooth device that was unpaired.
         */
        fun onUnpaired(device: BluetoothDevice)
    }

    /**
     * The pairing listener instance.
     */
    private var pairingListener: PairingListener? = null

    /**
     * A receiver that listens for pairing status changes.
     */
    private val pairingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions delivered to this receiver are ignored.
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                // EXTRA_DEVICE is read before the null check. A missing device skips every
                // callback below.
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // ERROR is used as the default, so a missing bond state matches no branch and
                // notifies nothing.
                val bondState =
                    intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                // The previous state is only used to tell apart the two meanings of BOND_NONE.
                val previousBondState =
                    intent.getIntExtra(
                        BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.ERROR
                    )

                // Every branch passes the device to the listener, so none can run without it.
                if (device == null) return

                when (bondState) {
                    // Every ACTION_BOND_STATE_CHANGED broadcast is reported, not only those for
                    // the device passed to startPairing.
                    BluetoothDevice.BOND_BONDING -> {
                        LogUtils.d(TAG, "Pairing in progress with device: " + device.name)
                        pairingListener?.onPairingStarted(device)
                    }

                    BluetoothDevice.BOND_BONDED -> {
                        LogUtils.d(TAG, "Paired successfully with device: " + device.name)
                        pairingListener?.onPairingSucceeded(device)
                    }

                    // BOND_NONE after BONDING means the attempt failed, and after BONDED it means
                    // the device was unpaired. Any other previous state reports nothing.
                    BluetoothDevice.BOND_NONE -> if (previousBondState == BluetoothDevice.BOND_BONDING) {
                        LogUtils.d(TAG, "Pairing failed with device: " + device.name)
                        pairingListener?.onPairingFailed(device)
                    } else if (previousBondState == BluetoothDevice.BOND_BONDED) {
                        LogUtils.d(TAG, "Unpaired with device: " + device.name)
                        pairingListener?.onUnpaired(device)
                    }
                }
            }
        }
    }

    /**
     * Initiates the pairing process with the specified Bluetooth device.
     *
     * @param device The Bluetooth device to pair with.
     */
    fun startPairing(device: BluetoothDevice?) {
        // A null device, for example when deviceMac is unset, only logs and returns.
        if (device == null) {
            LogUtils.e(TAG, "Device is null")
            return
        }

        // createBond() is called through reflection
        try {
            // createBond is looked up by name at runtime. Any lookup or invocation error is caught
            // and logged rather than thrown to the caller.
            val discoverable = device.javaClass.getMethod("createBond")
            discoverable.invoke(device)
            // This logs only that the request was sent. The outcome arrives later through the
            // receiver, and only if it is registered.
            LogUtils.d(TAG, "Pairing started with device: " + device.name)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to start pairing", e)
        }
    }

    /**
     * Registers the bond state receiver with the given context.
     */
    fun registerReceiver(context: Context) {
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        // Callbacks fire only while this receiver is registered. Every registration needs a
        // matching unregisterReceiver on the same context.
        context.registerReceiver(pairingReceiver, filter)
    }

    /**
     * Sets the listener that receives the pairing status callbacks.
     */
    fun setListener(listener: PairingListener?) {
        // A single listener is kept, so each call replaces the previous one. Passing null silences
        // all callbacks.
        pairingListener = listener
    }

    /**
     * Unpairs the specified Bluetooth device.
     *
     * @param device The Bluetooth device to unpair.
     */
    fun unpair(device: BluetoothDevice?) {
        // A null device only logs and returns, the same as in startPairing.
        if (device == null) {
            LogUtils.e(TAG, "Device is null")
            return
        }

        // removeBond() is called through reflection
        try {
            // removeBond is also invoked by name. Its result reaches the listener through
            // BOND_NONE with previous state BONDED.
            val discoverable = device.javaClass.getMethod("removeBond")
            discoverable.invoke(device)
            LogUtils.d(TAG, "Unpairing started with device: " + device.name)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to start unpairing", e)
        }
    }

    /**
     * Unregisters the bond state receiver from the given context.
     */
    fun unregisterReceiver(context: Context) {
        // This throws if the receiver is not currently registered on this context.
        context.unregisterReceiver(pairingReceiver)
    }

    private const val TAG = "BluetoothPairingHelper"
}
