/*
 * Pairs a smart key number with its battery value; both are required.
 */
package com.solronix.auto.data.model.bike

data class SmartKeyEntity(
    var smartKeyNo: String,
    var keyBattery: Int
)
