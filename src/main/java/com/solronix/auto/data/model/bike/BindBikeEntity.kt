/*
 * Carries a lock ID and a bike frame string, both nullable and defaulting to null.
 */
package com.solronix.auto.data.model.bike

data class BindBikeEntity(
    var lockId: String ?= null,
    var bikeFrame: String ?= null
)
