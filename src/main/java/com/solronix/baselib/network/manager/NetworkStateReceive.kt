/*
 * A broadcast receiver that turns each connectivity broadcast into a NetState posted to the shared
 * NetworkStateManager.
 */
package com.solronix.baselib.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Publishes each connectivity change to [NetworkStateManager].
 */
class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as disconnected. postValue lets this run off the main thread;
        // values posted in quick succession may reach observers only as the last one.
        val connected = manager.activeNetworkInfo?.isConnected == true
        NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(connected))
    }
}
