/*
 * Holds a lock id, optional start and end dates, and paging values.
 */
package com.solronix.auto.data.model.bike.trajectory

data class QueryBikeTrajectoryEntity(
    /**锁id*/
    var lockId: String,
    /**  开始日期   */
    var startTime: String?,
    /**  结束日期   */
    var endTime: String?,
    /**  页码   */
    var pageNum: Int = 1,
    /**  每页条数   */
    var pageSize: Int = 20
)
