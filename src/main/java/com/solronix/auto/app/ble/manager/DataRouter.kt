/*
 * Passes received data, OTA data and authentication start unchanged to CommandHandler.
 */
package com.solronix.auto.app.ble.manager

object DataRouter {
    fun forwardReceivedData(rawData: ByteArray) {
        CommandHandler.onReceive(rawData)
    }

    fun forwardOtaData(rawData: ByteArray) {
        CommandHandler.onOtaData(rawData)
    }

    fun startAuth() {
        CommandHandler.startAuth()
    }
}
