/*
 * Turns phone, WeChat and phone-binding login actions into httpRequestCoroutine calls run through
 * request, each paired with the LiveData that receives its ResultState. Three methods write
 * loginResult, so its observers see one String result whatever path was used; sending a code
 * reports separately on sendCodeResult.
 */
package com.solronix.auto.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class LoginViewModel : BaseViewModel() {
    var sendCodeResult=  MutableLiveData<ResultState<String>>()

    var loginResult =  MutableLiveData<ResultState<String>>()

    fun sendCode(phoneNumber: String) {
        // Passes false and an empty message, unlike the login calls, which pass true with progress
        // text.
        request({ httpRequestCoroutine.sendCode(phoneNumber) }, sendCodeResult, false, "")
    }

    fun phoneLogin(phoneNumber: String, code: String) {
        request({ httpRequestCoroutine.phoneLogin(phoneNumber,code) }, loginResult, true,"登录中...")
    }

    fun wechat(openId: String, name: String, iconUrl: String) {
        request({ httpRequestCoroutine.wechat(openId, name,iconUrl) }, loginResult, true,"登录中...")
    }

    fun bindPhone( openId: String,phoneNumber: String,code: String, name: String, iconUrl: String) {
        request({ httpRequestCoroutine.bindPhone(openId,phoneNumber, code, name,iconUrl) }, loginResult, true,"绑定中...")
    }

}
