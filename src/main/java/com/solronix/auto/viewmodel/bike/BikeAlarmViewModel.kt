/*
 * Holds the LiveData for a lock's alarm list and alarm phone numbers and makes the network calls
 * behind them. Each method passes a suspend block and the LiveData that receives its ResultState
 * to the shared request helper. Add and delete pass true with a loading text, and the two loads
 * pass false. Screens observe the LiveData fields.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.alarm.AddAlarmPhoneEntity
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity
import com.solronix.auto.data.model.bike.alarm.QueryAlarmPhoneEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class BikeAlarmViewModel : BaseViewModel() {


    var bikeAlarmData = MutableLiveData<ResultState<List<BikeAlarmEntity>>>()
    var alarmPhonesData = MutableLiveData<ResultState<List<String>>>()
    var pageNumber = 1
    var pageSize = 20
    var addPhoneResult = MutableLiveData<ResultState<String>>()
    var delPhoneResult = MutableLiveData<ResultState<String>>()

    fun addAlarmPhone(lockId:String,phone:String){
        request({
            val data = AddAlarmPhoneEntity(lockId, phone)
            getApiService().addAlarmPhone(data)
        },addPhoneResult, true, "添加中...")
    }

    /**
     * Sends the same AddAlarmPhoneEntity payload as addAlarmPhone, only to the remove endpoint.
     */
    fun delAlarmPhone(lockId:String,phone:String){
        request({
            val data = AddAlarmPhoneEntity(lockId, phone)
            getApiService().removeAlarmPhone(data)
        },delPhoneResult, true, "删除中...")
    }


    /**
     * Stores the page so callers can see which page was last requested; pageSize stays 20 unless
     * changed.
     */
    fun loadBikeAlarm(lockId:String,pageNumber:Int){
        this.pageNumber = pageNumber
        request({
           httpRequestCoroutine.getBikeAlarm(lockId, pageNumber, pageSize)
        },bikeAlarmData, false, "...")
    }

    fun queryAlarmPhone(lockId:String){
        request({
            val data = QueryAlarmPhoneEntity(lockId)
            val response = getApiService().getAlarmPhone(data)
            response
        },alarmPhonesData, false, "...")
    }



}
