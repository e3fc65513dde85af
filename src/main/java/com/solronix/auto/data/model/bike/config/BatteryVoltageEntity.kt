/*
 * Data holder with three nullable voltage and current strings, each defaulting to null.
 */
package com.solronix.auto.data.model.bike.config

data class BatteryVoltageEntity(
    var voltageCurrent: String? = null,
    var voltage: String? = null,
    var current: String? = null
)
