/*
 * Wraps one nullable lock ID for a bike query, defaulting to null.
 */
package com.solronix.auto.data.model.bike

data class QueryBikeInfoEntity(var lockId: String ?= null)
