/*
 * Carries a maximum and a minimum voltage, both held as strings.
 */
package com.solronix.auto.data.model.bike.config

data class QueryBatteryVoltageResultEntity(
    var maxVoltage: String,
    var minVoltage: String,
)
