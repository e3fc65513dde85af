/*
 * Asks for one page of a lock's records by page number and page size; all three fields are
 * required.
 */
package com.solronix.auto.data.model.bike.record

data class QueryOperationRecordEntity(
    var lockId: String,
    var pageNum: Int,
    var pageSize: Int
)
