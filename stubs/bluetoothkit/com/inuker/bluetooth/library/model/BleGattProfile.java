// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served here): only the members the
// app calls, written from its callers. The bike it talks to is a device: a plain stand-in bike
// (package bike in this folder) answers over a simulated radio link.
package com.inuker.bluetooth.library.model;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The GATT table found on connect: each service with its characteristics. */
public class BleGattProfile {
    private final Map<UUID, Set<UUID>> services;

    public BleGattProfile(Map<UUID, Set<UUID>> services) {
        this.services = services;
    }

    public boolean containsCharacter(UUID service, UUID character) {
        Set<UUID> characters = services.get(service);
        return characters != null && characters.contains(character);
    }
}
