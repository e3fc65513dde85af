/*
 * Exposes one LiveData of ResultState for each backend call, and each method starts its call
 * through the shared request helper with the matching field as the target. User info and support
 * numbers come from httpRequestCoroutine, while account cancellation and version checks come from
 * getApiService().
 */
package com.solronix.auto.viewmodel.user

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.base.AppUpdateEntity
import com.solronix.auto.data.model.user.UserInfoEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class UserInfoViewModel : BaseViewModel() {
    var userInfoResult = MutableLiveData<ResultState<UserInfoEntity>>()
    var supportPhoneResult = MutableLiveData<ResultState<ArrayList<String>>>()
    var appUpdate = MutableLiveData<ResultState<AppUpdateEntity>>()
    var cancelResult = MutableLiveData<ResultState<String>>()

    fun getUserInfo(){
        request({httpRequestCoroutine.getUserInfo()},userInfoResult,false,"")
    }

    fun getSupportPhone() {
        request({httpRequestCoroutine.getSupportPhone()},
            supportPhoneResult,true,"")
    }

    /**
     * Sends the given code under the key "code". This is the only call here that passes a
     * non-empty text argument to request.
     */
    fun cancelAccount(code: String){
        request({getApiService().cancelAccount(mapOf("code" to code))},cancelResult,true,"注销中")
    }

    fun checkVersion(){
        request({getApiService().checkVersion()},
            appUpdate,false,"")
    }

}
