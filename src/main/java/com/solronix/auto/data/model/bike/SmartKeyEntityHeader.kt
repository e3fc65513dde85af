/*
 * Wraps a single nullable string field that defaults to null.
 */
package com.solronix.auto.data.model.bike

data class SmartKeyEntityHeader(var string: String ?= null)
