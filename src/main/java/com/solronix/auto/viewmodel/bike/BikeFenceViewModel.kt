/*
 * Starts three network calls for a lock's fence by handing request a coroutine block and the
 * LiveData field meant for that call's outcome, so observers watch fenceInfo, cancelShare and
 * fenceSwitchResult separately; the methods share no other state and need no call order.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.data.model.bike.fence.FenceInfoEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class BikeFenceViewModel : BaseViewModel() {
    var fenceInfo = MutableLiveData<ResultState<FenceInfoEntity?>>()
    var cancelShare = MutableLiveData<ResultState<String>>()
    var fenceSwitchResult = MutableLiveData<ResultState<String>>()
    fun cancelBikeShare(lockId: String, longitude: Double?, latitude: Double?, radius: Int?, mapScale: Int) {
        request({ httpRequestCoroutine.updateFenceInfo(lockId, longitude, latitude, radius, mapScale) }, cancelShare, true, "...")
    }

    /**
     * Sends the given status for lockId, with fenceSwitchResult as the field for its outcome.
     */
    fun fenceSwitch(lockId: String, status: Int) {
        request({ httpRequestCoroutine.fenceSwitch(lockId, status) }, fenceSwitchResult, true, "...")
    }
    fun getBikeFenceInfo(lockId: String) {
        request({ httpRequestCoroutine.getFenceInfo(lockId) }, fenceInfo, false, "...")
    }
}
