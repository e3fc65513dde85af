/*
 * One lazily created instance holds the latest NetState. NetworkStateReceive posts into it, and
 * observers get each change on the main thread.
 */
package com.solronix.baselib.network.manager

import androidx.lifecycle.MutableLiveData

/**
 * Holds the current network state for the screens to observe.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
