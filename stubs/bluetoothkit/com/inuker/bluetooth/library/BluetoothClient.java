// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library, not served here): only
// the members the app calls, written from its callers. The bike is a device: the radio is
// simulated, and the devices in range are the stand-in bikes of package bike (this folder). As the
// library does, every callback is delivered on the main looper, in the order things happen.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import bike.Bike;

public class BluetoothClient {
    /** Link status reported to BleConnectStatusListener. */
    private static final int STATUS_CONNECTED = 0x10;
    private static final int STATUS_DISCONNECTED = 0x20;
    /** What getConnectStatus answers (BluetoothProfile states). */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 2;
    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAILED = -1;
    private static final int MAX_MTU = 512;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, CopyOnWriteArrayList<BleConnectStatusListener>> statusListeners = new ConcurrentHashMap<>();
    /** Open links by address, with the subscriptions made on each ("service/character" keys). */
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private Runnable searchEnd;
    private volatile SearchResponse searching;

    private final class Connection implements Bike.Link {
        final String mac;
        final Bike bike;
        final BleGattProfile profile;
        final Map<String, BleNotifyResponse> notifying = new ConcurrentHashMap<>();

        Connection(String mac, Bike bike) {
            this.mac = mac;
            this.bike = bike;
            this.profile = new BleGattProfile(bike.getServices());
        }

        @Override
        public void notify(UUID service, UUID character, byte[] value) {
            byte[] copy = value.clone();
            main.post(() -> {
                BleNotifyResponse response = notifying.get(service + "/" + character);
                if (connections.get(mac) == this && response != null) response.onNotify(service, character, copy);
            });
        }
    }

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("MissingPermission")
    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        return adapter != null && adapter.enable();
    }

    public boolean isBleSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Scans for the request's duration. The bikes in range (when Bluetooth is on and a BLE phase is
     * asked for) are reported once each, then the search stops, unless stopSearch cancels it.
     */
    public synchronized void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        searching = response;
        main.post(response::onSearchStarted);
        // Only BLE phases report bikes here: a classic phase just adds its time to the wait, where
        // BluetoothKit runs a classic Bluetooth discovery for it.
        if (isBluetoothOpened() && request.searchesLe()) {
            for (Bike bike : Bike.nearby()) {
                SearchResult result = new SearchResult(bike.getName(), bike.getAddress());
                main.post(() -> {
                    if (searching == response) response.onDeviceFounded(result);
                });
            }
        }
        searchEnd = () -> {
            synchronized (this) {
                searching = null;
                searchEnd = null;
            }
            response.onSearchStopped();
        };
        main.postDelayed(searchEnd, request.getDuration());
    }

    public synchronized void stopSearch() {
        if (searchEnd == null) return;
        main.removeCallbacks(searchEnd);
        SearchResponse response = searching;
        searching = null;
        searchEnd = null;
        main.post(response::onSearchCanceled);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.computeIfAbsent(mac, m -> new CopyOnWriteArrayList<>()).addIfAbsent(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) list.remove(listener);
    }

    private void reportStatus(String mac, int status) {
        main.post(() -> {
            List<BleConnectStatusListener> list = statusListeners.get(mac);
            if (list == null) return;
            for (BleConnectStatusListener l : list) l.onConnectStatusChanged(mac, status);
        });
    }

    public int getConnectStatus(String mac) {
        return connections.containsKey(mac) ? STATE_CONNECTED : STATE_DISCONNECTED;
    }

    /**
     * Links to the bike at this address. A bike out of range (or Bluetooth off) fails after every
     * try has timed out.
     */
    public synchronized void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Connection open = connections.get(mac);
        if (open != null) {
            main.post(() -> response.onResponse(REQUEST_SUCCESS, open.profile));
            return;
        }
        Bike bike = null;
        if (isBluetoothOpened()) {
            for (Bike b : Bike.nearby()) if (b.getAddress().equals(mac)) bike = b;
        }
        if (bike == null) {
            // Only the connect retry and timeout set this wait: the service-discovery options are
            // never read here, while BluetoothKit also retries and times out service discovery.
            long wait = (long) (options.getConnectRetry() + 1) * options.getConnectTimeout();
            main.postDelayed(() -> response.onResponse(REQUEST_FAILED, null), wait);
            return;
        }
        Connection connection = new Connection(mac, bike);
        connections.put(mac, connection);
        bike.connect(connection);
        reportStatus(mac, STATUS_CONNECTED);
        main.post(() -> response.onResponse(REQUEST_SUCCESS, connection.profile));
    }

    public synchronized void disconnect(String mac) {
        Connection connection = connections.remove(mac);
        if (connection == null) return;
        connection.bike.disconnect();
        reportStatus(mac, STATUS_DISCONNECTED);
    }

    /** The stand-in keeps no GATT cache: each connect reads the bike's table afresh. */
    public void refreshCache(String mac) {
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        boolean open = connections.containsKey(mac);
        // The answer comes straight from the asked size, capped at 512, without asking the device;
        // BluetoothKit passes the request to Android and reports the MTU the device agrees to.
        main.post(() -> response.onResponse(open ? REQUEST_SUCCESS : REQUEST_FAILED, open ? Math.min(mtu, MAX_MTU) : null));
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        Connection connection = connections.get(mac);
        boolean ok = connection != null && connection.profile.containsCharacter(service, character);
        if (ok) connection.notifying.put(service + "/" + character, response);
        main.post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        Connection connection = connections.get(mac);
        boolean ok = connection != null && connection.notifying.remove(service + "/" + character) != null;
        main.post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Connection connection = connections.get(mac);
        byte[] copy = value.clone();
        main.post(() -> {
            boolean ok = connection != null && connections.get(mac) == connection
                    && connection.profile.containsCharacter(service, character)
                    && connection.bike.write(service, character, copy);
            response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
        });
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // Here this is an ordinary write that waits for the bike to accept the value, whereas
        // BluetoothKit sends it as a write without response.
        write(mac, service, character, value, response);
    }
}
