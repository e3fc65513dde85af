// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served here): only the members the
// app calls, written from its callers. The bike it talks to is a device: a plain stand-in bike
// (package bike in this folder) answers over a simulated radio link.
package com.inuker.bluetooth.library.connect.options;

/** How hard a connect tries: retries and timeouts (ms) for the link and the service discovery. */
public class BleConnectOptions {
    private final int connectRetry;
    /**
     * The two service-discovery settings are stored but never read, since this stub has no getters
     * for them; BluetoothKit applies them to service discovery.
     */
    private final int serviceDiscoverRetry;
    private final int connectTimeout;
    private final int serviceDiscoverTimeout;

    public BleConnectOptions(Builder builder) {
        connectRetry = builder.connectRetry;
        serviceDiscoverRetry = builder.serviceDiscoverRetry;
        connectTimeout = builder.connectTimeout;
        serviceDiscoverTimeout = builder.serviceDiscoverTimeout;
    }

    public int getConnectRetry() {
        return connectRetry;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {
        private int connectRetry;
        private int serviceDiscoverRetry;
        private int connectTimeout = 30000;
        private int serviceDiscoverTimeout = 30000;

        public Builder setConnectRetry(int retry) {
            connectRetry = retry;
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            serviceDiscoverRetry = retry;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            serviceDiscoverTimeout = timeout;
            return this;
        }
    }
}
