/*
 * One record row with way, content and time, each nullable and null by default.
 */
package com.solronix.auto.data.model.bike.record

data class OperationRecordEntity(
    var operateWay: String? = null,
    var content: String? = null,
    var time: String? = null
)
