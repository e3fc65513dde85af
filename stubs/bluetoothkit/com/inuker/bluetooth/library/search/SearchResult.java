// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served here): only the members the
// app calls, written from its callers. The bike it talks to is a device: a plain stand-in bike
// (package bike in this folder) answers over a simulated radio link.
package com.inuker.bluetooth.library.search;

/** A device heard during a search: its advertised name and its address. */
public class SearchResult {
    private final String name;
    private final String address;

    /**
     * BluetoothKit's constructor takes a BluetoothDevice, RSSI and scan record instead.
     */
    public SearchResult(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
