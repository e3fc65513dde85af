/*
 * Runs the bike-related server calls for the UI. These cover binding, unbinding and rebinding a
 * bike, setting the default bike, reading bike info, parameters, battery config, voltage, model
 * and OTA data, and a shake-lock command. Each public method starts one coroutine request and
 * reports back through one LiveData field, or through a callback for shakeLock. Most calls go
 * through request, passing the work block, the target LiveData, a dialog flag and a dialog
 * message. updateBikeParas and queryBikeModel use launchRequestWithError instead and show failures
 * as a toast. The calls share no state with each other and need no set order.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.bind.BikeBindEntity
import com.solronix.auto.data.model.bike.config.BatteryConfigEntity
import com.solronix.auto.data.model.bike.config.BikeParasEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryVoltageEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryVoltageResultEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.ota.QueryOTAEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import com.solronix.baselib.ext.launchRequestWithError
import kotlinx.coroutines.launch
import state.ResultState
import state.setResult

class BikeViewModel : BaseViewModel()
{
    /**
     * Each result field is written by exactly one method below, so an observer knows which call
     * produced a value by the field it watches.
     */
    var defaultBikeResult = MutableLiveData<ResultState<String>>()
    var bindBikeResult = MutableLiveData<ResultState<String>>()
    var bikeInfoResult = MutableLiveData<ResultState<BikeInfoEntity>>()
    var bikeParasResult = MutableLiveData<ResultState<BikeParasEntity>>()
    var updateBikeParasResult = MutableLiveData<ResultState<UpdateBikeParasEntity>>()
    var batteryConfigResult = MutableLiveData<ResultState<BatteryConfigEntity>>()
    /**
     * This is the only field not wrapped in ResultState. It is set only on success, with the
     * queried lockId paired to the returned model, so errors never reach observers here.
     */
    var bikeModelResult = MutableLiveData<Pair<String, String>>()
    var unbindBikeResult = MutableLiveData<ResultState<String>>()
    var otaResult = MutableLiveData<ResultState<String>>()
    var batteryVoltageResult =
        MutableLiveData<ResultState<QueryBatteryVoltageResultEntity>>()
    var bikeBindResult = MutableLiveData<ResultState<BikeBindEntity>>()
    var unbindBikeByCodeResult = MutableLiveData<ResultState<String>>()
    var changeBikeBindResult = MutableLiveData<ResultState<String>>()

    /**
     * 震动关锁
     */
    fun shakeLock(listener: ((Pair<Int, Int>) -> Unit)? = null)
    {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and the listener is then never called. With a null listener the request still runs and
        // its Pair result is discarded.
        viewModelScope.launch { listener?.invoke(httpRequestCoroutine.shakeLock()) }
    }

    fun unbindBikeByCode(lockId: String, code: String)
    {
        // lockId and code go to the server as a plain string map, not as an entity object.
        request(
            block = {
                val map = hashMapOf("lockId" to lockId, "code" to code)
                getApiService().unbindBikeByCode(map)
            },
            liveData = unbindBikeByCodeResult,
            isShowDialog = true,
            message = "解绑中..."
        )
    }

    /**
     * 应用配置
     */
    fun updateBikeParas(bikeInfo: UpdateBikeParasEntity)
    {
        launchRequestWithError(
            block = { getApiService().updateBikeInfo(bikeInfo) },
            onSuccess = { updateBikeParasResult.setResult(bikeInfo) },
            onError = { ToastUtils.showShort(it.message) }
        )
    }

    fun updateUserDefaultBike(lockId: String)
    {
        request(
            block = { httpRequestCoroutine.updateUserDefaultBike(lockId) },
            liveData = defaultBikeResult,
            isShowDialog = true,
            message = "设置中..."
        )
    }

    fun bindBike(bike: BindBikeEntity)
    {
        request(
            block = { httpRequestCoroutine.bindBike(bike) },
            liveData = bindBikeResult,
            isShowDialog = true,
            message = "绑定中..."
        )
    }

    fun changeBikeBind(lockId: String, code: String, newLockId: String)
    {
        request(
            block = {
                val map = hashMapOf("lockId" to lockId, "code" to code, "newLockId" to newLockId)
                getApiService().changeBikeBind(map)
            },
            liveData = changeBikeBindResult,
            isShowDialog = true,
            message = "换绑中...",
        )
    }

    fun getBikeBind(lockId: String? = null, bikeFrame: String? = null)
    {
        // The map is built before the request and holds only the non-null arguments. For example,
        // getBikeBind(bikeFrame = "X") sends only the bikeFrame entry, and a call with no
        // arguments sends an empty map.
        val map = hashMapOf<String, String>()
        lockId?.let { map["lockId"] = lockId }
        bikeFrame?.let { map["bikeFrame"] = bikeFrame }
        request(
            block = {
                getApiService().getBikeBind(map)
            },
            liveData = bikeBindResult,
            isShowDialog = true,
            message = "...",
        )
    }

    fun onUnbindBike(lockId: String)
    {
        // The lockId is wrapped in BindBikeEntity, the same request type that bindBike sends.
        request(
            block = { httpRequestCoroutine.unbindBike(BindBikeEntity(lockId)) },
            liveData = unbindBikeResult,
            isShowDialog = true,
            message = "解绑中...",
        )
    }

    fun queryBatteryVoltage(brand: String, voltageCurrent: String, chemicalType: String)
    {
        request(
            block = {
                getApiService().getBatteryVoltage(
                    QueryBatteryVoltageEntity(
                        brand,
                        voltageCurrent,
                        chemicalType
                    )
                )
            },
            liveData = batteryVoltageResult,
            isShowDialog = true,
            message = "设置中..."
        )
    }

    fun queryBikeInfo(lockId: String)
    {
        // isShowDialog is false, so this query runs with no dialog, and the message is passed but
        // not asked to be shown.
        request(
            block = { httpRequestCoroutine.getBikeInfo(lockId) },
            liveData = bikeInfoResult,
            isShowDialog = false,
            message = "查询中...",
        )
    }

    fun queryBikeModel(lockId: String)
    {
        launchRequestWithError(
            block = {
                getApiService().queryBikeModel(BindBikeEntity(lockId))
            },
            onSuccess = { bikeModelResult.value = lockId to it },
            onError = { ToastUtils.showShort(it.message) }
        )
    }

    fun queryBikeParas(lockId: String)
    {
        request(
            block = { getApiService().getBikeParas(QueryBikeInfoEntity(lockId)) },
            liveData = bikeParasResult,
            isShowDialog = false,
            message = "查询中...",
        )
    }

    fun queryBkeBatteryConfig(lockId: String)
    {
        request(
            block = { getApiService().getBatteryConfig(QueryBatteryEntity(lockId)) },
            liveData = batteryConfigResult,
            isShowDialog = false,
            message = "查询中...",
        )
    }

    fun queryOta(lockId: String, otaVersion: String)
    {
        // This query shows no dialog and passes an empty message.
        request(
            block = { getApiService().getOtaFile(QueryOTAEntity(lockId, otaVersion)) },
            liveData = otaResult,
            isShowDialog = false,
            message = "",
        )
    }
}
