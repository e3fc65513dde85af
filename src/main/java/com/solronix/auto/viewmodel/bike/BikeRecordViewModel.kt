/*
 * Requests one page of a lock's operation records into operationRecords, sending the fixed
 * pageSize each time.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.data.model.bike.record.OperationRecordEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class BikeRecordViewModel : BaseViewModel() {
    var pageNumber = 1
    var pageSize = 20
    var operationRecords = MutableLiveData<ResultState<List<OperationRecordEntity>>>()

    fun fetchUserOperation(lockId: String, pageNumber: Int) {
        // Stored before the request starts, so pageNumber already holds the new page while its
        // result is pending.
        this.pageNumber = pageNumber
        request({ httpRequestCoroutine.getUserOperation(lockId, pageNumber, pageSize) }, operationRecords, false, "...")
    }
}
