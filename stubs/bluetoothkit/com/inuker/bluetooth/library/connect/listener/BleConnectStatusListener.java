// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served here): only the members the
// app calls, written from its callers. The bike it talks to is a device: a plain stand-in bike
// (package bike in this folder) answers over a simulated radio link.
package com.inuker.bluetooth.library.connect.listener;

/** Link changes of one device: status 16 connected, 32 disconnected. */
public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
