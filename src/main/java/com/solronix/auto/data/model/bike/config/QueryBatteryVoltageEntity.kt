/*
 * Groups three string fields: brand, voltageCurrent and chemicalType.
 */
package com.solronix.auto.data.model.bike.config

data class QueryBatteryVoltageEntity(
    var brand: String,
    var voltageCurrent: String,
    var chemicalType: String,
)
