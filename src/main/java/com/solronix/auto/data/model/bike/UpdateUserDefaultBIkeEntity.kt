/*
 * Carries one required, read-only lock ID, which, unlike the other entities, cannot be null.
 */
package com.solronix.auto.data.model.bike

data class UpdateUserDefaultBIkeEntity(
    val lockId: String
)
