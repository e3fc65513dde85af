/*
 * Holds the filter and paging state for a bike's journey history, fetches history pages and single
 * journey details through the coroutine HTTP client, and publishes each outcome as a ResultState
 * in LiveData. Set the time range with applyTimeRangePreset before requesting a page, because the
 * history request sends the current startTime and endTime.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.app.util.DateTimeUtils
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryListEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class BikeTrajectoryViewModel : BaseViewModel() {
    var startTime: String? = null
    var endTime: String? = null
    var pageNumber = 1
    var pageSize = 20

    var historyData = MutableLiveData<ResultState<BikeTrajectoryListEntity>>()
    var detailData = MutableLiveData<ResultState<BikeTrajectoryDetailEntity?>>()

    fun getBikeJourneyHistory(lockId: String, page: Int) {
        // Stores the requested page so callers can tell which page the latest historyData belongs
        // to.
        pageNumber = page
        request({
            httpRequestCoroutine.getBikeJourneyHistory(lockId, startTime, endTime, page, pageSize)
        }, historyData, false, "...")
    }

    fun loadBikeJourneyDetail(lockId: String, bikeJourneyId: String) {
        request({
            httpRequestCoroutine.getBikeJourneyDetail(lockId, bikeJourneyId)
        }, detailData, false, "...")
    }

    // 0 clears the time filter; 1 and 2 select preset ranges
    fun applyTimeRangePreset(index: Int) {
        // Any index other than 0, 1 or 2 leaves the previous range unchanged.
        when (index) {
            0 -> {
                startTime = null
                endTime = null
            }
            1 -> {
                // Both presets share the same end value from DateTimeUtils.getEndOfDay.
                startTime = DateTimeUtils.getStartOfLast7Days()
                endTime = DateTimeUtils.getEndOfDay()
            }
            2 -> {
                startTime = DateTimeUtils.getStartOfLastMonth()
                endTime = DateTimeUtils.getEndOfDay()
            }
        }
    }
}
