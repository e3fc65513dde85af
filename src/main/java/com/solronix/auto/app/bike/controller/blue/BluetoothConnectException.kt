/*
 * Exception type that carries only a message about a Bluetooth connection failure.
 */
package com.solronix.auto.app.bike.controller.blue

class BluetoothConnectException(message: String) : Exception(message)
