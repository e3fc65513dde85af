package com.solronix.baselib.network.manager

/**
 * Whether the device has a network connection.
 */
data class NetState(val isSuccess: Boolean = true)
