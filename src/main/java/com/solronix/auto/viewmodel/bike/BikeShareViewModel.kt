/*
 * Adds, cancels and lists bike shares through request, giving each call its own LiveData field
 * (addResult, cancelResult, bikeShares) so the three outcomes stay apart; the methods keep no
 * state between calls.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.data.model.bike.share.BikeShareEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class BikeShareViewModel : BaseViewModel() {
    var bikeShares = MutableLiveData<ResultState<List<BikeShareEntity>>>()
    var cancelResult = MutableLiveData<ResultState<String>>()
    var addResult = MutableLiveData<ResultState<String>>()
    fun addBikeShare(lockId: String, phoneNumber: String, shareDays: String) {
        request({ httpRequestCoroutine.addBikeShare(lockId, phoneNumber, shareDays) }, addResult, true, "...")
    }
    /**
     * Cancels by share id alone, unlike addBikeShare, which sends lockId, phone number and share
     * days.
     */
    fun cancelBikeShare(bikeShareId: String) {
        request({ httpRequestCoroutine.cancelBikeShare(bikeShareId) }, cancelResult, true, "...")
    }
    fun loadBikeShare(type: String) {
        request({ httpRequestCoroutine.getBikeShare(type) }, bikeShares, false, "...")
    }
}
