/*
 * Wraps backend calls in suspend methods that build a request body from plain arguments and return
 * the service's ApiResponse unchanged. The login methods pack their fields into a string map
 * tagged with a login type, "WeChat" or "SMS", and all three send it to the same login endpoint.
 * sendCode signs its request with an MD5 token computed over JSON of the phone number and a
 * timestamp. Each call gets the service through getApiService and the class keeps no state, so the
 * methods can be called in any order. shakeLock alone chains three requests to derive a pair of
 * values for the default bike.
 */
package com.solronix.auto.data.repository.request

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.util.Md5Utils
import com.solronix.auto.data.model.ApiResponse
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.UpdateUserDefaultBIkeEntity
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity
import com.solronix.auto.data.model.bike.alarm.QueryBikeAlarmEntity
import com.solronix.auto.data.model.bike.fence.FenceInfoEntity
import com.solronix.auto.data.model.bike.fence.FenceSwitchEntity
import com.solronix.auto.data.model.bike.fence.QueryFenceInfoEntity
import com.solronix.auto.data.model.bike.record.OperationRecordEntity
import com.solronix.auto.data.model.bike.record.QueryOperationRecordEntity
import com.solronix.auto.data.model.bike.share.AddBikeShareEntity
import com.solronix.auto.data.model.bike.share.BikeShareEntity
import com.solronix.auto.data.model.bike.share.CancelBikeShareEntity
import com.solronix.auto.data.model.bike.share.QueryBikeShareEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryListEntity
import com.solronix.auto.data.model.bike.trajectory.QueryBikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.QueryBikeTrajectoryEntity
import com.solronix.auto.data.model.bike.voice.QueryDefVoiceEntity
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity
import com.solronix.auto.data.model.login.LoginEntity
import com.solronix.auto.data.model.message.MessageResultEntity
import com.solronix.auto.data.model.message.MessageTypeEntity
import com.solronix.auto.data.model.sms.SendCodeEntity
import com.solronix.auto.data.model.sms.SmsTokenEntity
import com.solronix.auto.data.model.user.UserBike
import com.solronix.auto.data.model.user.UserInfoEntity

import java.util.ArrayList
import java.util.HashMap

/***
网络请求接口
 */
class HttpRequestManger{
    /**
     * wechat login
     */
    suspend fun wechat(openId: String,nickName: String,headImageUrl: String) :ApiResponse<String> {
        // Tags the body with login type "WeChat" and puts the three values under fixed map keys,
        // so these key names must match what the login endpoint reads.
        val login = LoginEntity("WeChat", HashMap<String, String>().apply {
            this["openId"] = openId
            this["nickName"] = nickName
            this["headImageUrl"] = headImageUrl
        })
        return getApiService().login(login)
    }

    /**
     * bind phone login
     */
    suspend fun bindPhone(openId: String,phoneNumber: String,code: String,name: String,iconUrl: String) :ApiResponse<String> {
        // Uses the same "WeChat" type and login endpoint as wechat and adds phoneNumber and code;
        // name and iconUrl go under nickName and headImageUrl, so both WeChat paths send the same
        // key names.
        val login = LoginEntity("WeChat", HashMap<String, String>().apply {
            this["openId"] = openId
            this["phoneNumber"] = phoneNumber
            this["code"] = code
            this["nickName"] = name
            this["headImageUrl"] = iconUrl
        })
        return getApiService().login(login)
    }
    /**
     * send code
     */
    suspend fun sendCode(phoneNumber: String) :ApiResponse<String> {
        // Current time in milliseconds as a decimal string; the same string feeds the token and
        // the request map, so within one call the two always agree.
        val timestamp = TimeUtils.getNowMills().toString()
        // The token is the MD5 of the Gson JSON of SmsTokenEntity(phoneNumber, timestamp) with a
        // fixed suffix appended; the JSON text follows that entity's fields, so renaming or
        // reordering them changes every token.
        val md5Value= Md5Utils.md5(Gson().toJson(SmsTokenEntity(phoneNumber,timestamp))+"YOUR_SMS_KEY", "UTF-8")
        val sendCode = SendCodeEntity("SMS", HashMap<String, String>().apply {
            this["phoneNumber"] = phoneNumber
            this["timestamp"] = timestamp
            // The !! operator throws NullPointerException if Md5Utils.md5 returned null, so the
            // request is never built without a token.
            this["token"] = md5Value!!
        })
        return getApiService().sendCode(sendCode)
    }
    /**
     * sms login
     */
    suspend fun phoneLogin(phoneNumber: String, code: String) :ApiResponse<String> {
        // SMS login sends only the phone number and code under type "SMS", to the same endpoint as
        // the WeChat methods.
        val login = LoginEntity("SMS", HashMap<String, String>().apply {
            this["phoneNumber"] = phoneNumber
            this["code"] = code
        })
        return getApiService().login(login)
    }
    /**
     * 获取用户信息
     */
    suspend fun getUserInfo() :ApiResponse<UserInfoEntity>{
        return getApiService().getUserInfo()
    }
    /**
     * 获取车辆信息
     */
    suspend fun getBikeInfo(lockId: String) :ApiResponse<BikeInfoEntity>{
        return getApiService().getBikeInfo(QueryBikeInfoEntity(lockId))
    }
    /**
     * 获取车辆告警信息
     */
    suspend fun getBikeAlarm(lockId: String,pageNumber: Int, pageSize: Int=20) :ApiResponse<List<BikeAlarmEntity>>{
        // pageSize defaults to 20; pageNumber is passed through unchecked, so whether paging
        // starts at 0 or 1 is decided by the service.
        return getApiService().getBikeAlarm(QueryBikeAlarmEntity(lockId,pageNumber,pageSize))
    }
    /**
     * 获取车辆电子围栏信息
     */
    suspend fun getFenceInfo(lockId: String) :ApiResponse<FenceInfoEntity?>{
        // The result type allows a null FenceInfoEntity, so callers must handle a null resultData.
        return getApiService().getFenceInfo(QueryFenceInfoEntity(lockId))
    }
    /**
     * 更新车辆电子围栏信息
     */
    suspend fun updateFenceInfo(lockId: String,longitude:Double?,latitude:Double?,radius:Int?,mapScale:Int?) :ApiResponse<String>{
        // Coordinates, radius and mapScale may each be null and go into FenceInfoEntity as given;
        // the same entity type is what getFenceInfo returns.
        return getApiService().updateFenceInfo(FenceInfoEntity(lockId,longitude,latitude,radius, mapScale))
    }
    /**
     * 设置车辆电子围栏开关
     */
    suspend fun fenceSwitch(lockId: String,status:Int) :ApiResponse<String>{
        return getApiService().fenceSwitch(FenceSwitchEntity(lockId,status))
    }
    /**
     * 获取车辆分享信息
     */
    suspend fun getBikeShare(type: String) :ApiResponse<List<BikeShareEntity>>{
        return getApiService().getBikeShare(QueryBikeShareEntity(type))
    }
    /**
     * 添加车辆分享信息
     */
    suspend fun addBikeShare(lockId: String,phoneNumber: String,shareDays: String) :ApiResponse<String>{
        return getApiService().addBikeShare(
            AddBikeShareEntity(lockId,phoneNumber, shareDays))
    }
    /**
     * 取消车辆分享信息
     */
    suspend fun cancelBikeShare(bikeShareId: String) :ApiResponse<String>{
        return getApiService().cancelBikeShare(CancelBikeShareEntity(bikeShareId))
    }
    /**
     * 更新车辆默认信息
     */
    suspend fun updateUserDefaultBike(lockId: String) :ApiResponse<String>{
        return getApiService().updateUserDefaultBike(UpdateUserDefaultBIkeEntity(lockId))
    }
    /**
     * 获取客服电话
     */
    suspend fun getSupportPhone() :ApiResponse<ArrayList<String>>{
        return getApiService().getSupportPhone()
    }
    /**
     * 获取车辆行程历史信息
     */
    suspend fun getBikeJourneyHistory(lockId: String,startTime: String?,endTime:String?,pageNumber: Int, pageSize: Int=20) :ApiResponse<BikeTrajectoryListEntity>{
        // startTime and endTime may be null and pass through unchanged; paging works as in
        // getBikeAlarm, with pageSize 20 by default.
        return getApiService().getBikeJourneyHistory(QueryBikeTrajectoryEntity(lockId,startTime,endTime,pageNumber,pageSize))
    }
    /**
     * 获取车辆行程详情信息
     */
    suspend fun getBikeJourneyDetail(lockId: String,bikeJourneyId: String) :ApiResponse<BikeTrajectoryDetailEntity>{
        return getApiService().getBikeJourneyDetail(QueryBikeTrajectoryDetailEntity(lockId,bikeJourneyId))
    }
    /**
     * 获取车辆消息信息
     */
    suspend fun getMessageList(messageType: MessageTypeEntity) :ApiResponse<MessageResultEntity>{
        return getApiService().getMessageList(messageType)
    }
    /**
     * 获取车辆用户操作记录
     */
    suspend fun getUserOperation(lockId: String,pageNumber: Int, pageSize: Int=20) :ApiResponse<List<OperationRecordEntity>>{
        return getApiService().getUserOperation(QueryOperationRecordEntity(lockId,pageNumber,pageSize))
    }
    /**
     * 获取车辆默认语音提示
     */
    suspend fun getDefaultVoice(type: String) :ApiResponse<List<VoiceDefEntity>>{
        return getApiService().getDefaultVoice(QueryDefVoiceEntity(type))
    }
    /**
     * 绑定车辆
     */
    suspend fun bindBike(bike: BindBikeEntity) :ApiResponse<String>{
        // bindBike and unbindBike take the same entity type and forward it without changes.
        return getApiService().bindBike(bike)
    }
    /**
     * 解绑车辆
     */
    suspend fun unbindBike(bike: BindBikeEntity) :ApiResponse<String>{
        return getApiService().unbindBike(bike)
    }
    /**
     * 摇一摇
     */
    suspend fun shakeLock() :Pair<Int,Int>{
        // Three requests run one after another: user info first, then bike parameters and bike
        // info for the default bike; an exception from any of them ends the method before the
        // later ones run.
        val info=getApiService().getUserInfo()
        val thisCarInfo= ArrayList<UserBike>()
        // Collects every bike with defaultBike == 1, but only the first is used below. Example:
        // list [A(0), B(1), C(1)] gives thisCarInfo [B, C], so B's lockId is queried.
        info.resultData.userBikeList.forEach {
            if (it.defaultBike==1){
                thisCarInfo.add(it)
            }
        }
        // With no default bike, the method returns (0, 0) without further requests, the same pair
        // as a bike whose two values are 0 or null.
        if (thisCarInfo.isEmpty())return Pair(0,0)
        val p=  getApiService().getBikeParas(QueryBikeInfoEntity(thisCarInfo[0].lockId))
        var isOpen=0;
        // A null shakeLock leaves isOpen at 0.
        if(p.resultData.shakeLock!=null){
            isOpen=p.resultData.shakeLock!!
        }
        var status=0;
        val bikeInfo=getApiService().getBikeInfo(QueryBikeInfoEntity(thisCarInfo[0].lockId))
        // A null lockStatus likewise leaves status at 0. Example: shakeLock 1 with lockStatus null
        // returns (1, 0).
        if (bikeInfo.resultData.lockStatus!=null)status= bikeInfo.resultData.lockStatus!!
        // first is the shakeLock value from the bike parameters; second is lockStatus from the
        // bike info.
        return Pair(isOpen,status)
    }
}
