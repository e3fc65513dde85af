/*
 * Declares the Retrofit contract for the vehicle backend, where every endpoint is a POST and Gson
 * parses each reply into ApiResponse<T>, with T being the payload type for that call. Most methods
 * send a request entity or a string map as the JSON body, three send no body, and
 * uploadCustomVoice sends a multipart form. Callers get the implementation through getApiService,
 * which builds it from NetworkApi, so every call goes through that OkHttp client's cookie jar,
 * cache and interceptor chain. All methods are suspend functions and must be called from a
 * coroutine, and Retrofit throws instead of returning when the HTTP status is not 2xx.
 */
package com.solronix.auto.app.network

import com.solronix.auto.data.model.ApiResponse
import com.solronix.auto.data.model.base.AppUpdateEntity
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.UpdateUserDefaultBIkeEntity
import com.solronix.auto.data.model.bike.alarm.AddAlarmPhoneEntity
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity
import com.solronix.auto.data.model.bike.alarm.QueryAlarmPhoneEntity
import com.solronix.auto.data.model.bike.alarm.QueryBikeAlarmEntity
import com.solronix.auto.data.model.bike.bind.BikeBindEntity
import com.solronix.auto.data.model.bike.command.AddUserOperationEntity
import com.solronix.auto.data.model.bike.command.BikeCommandEntity
import com.solronix.auto.data.model.bike.command.CommandFeedbackEntity
import com.solronix.auto.data.model.bike.config.BatteryConfigEntity
import com.solronix.auto.data.model.bike.config.BikeParasEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryVoltageEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryVoltageResultEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.fence.FenceInfoEntity
import com.solronix.auto.data.model.bike.fence.FenceSwitchEntity
import com.solronix.auto.data.model.bike.fence.QueryFenceInfoEntity
import com.solronix.auto.data.model.bike.ota.QueryOTAEntity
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
import com.solronix.auto.data.model.bike.voice.ApplyCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.DeleteCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.QueryDefVoiceEntity
import com.solronix.auto.data.model.bike.voice.ResetCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.UpdateBikeVoiceEntity
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity
import com.solronix.auto.data.model.bike.voice.cust.CreateCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.CustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.QueryCustVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.SaveCustomVoiceEntity
import com.solronix.auto.data.model.login.LoginEntity
import com.solronix.auto.data.model.message.MessageResultEntity
import com.solronix.auto.data.model.message.MessageTypeEntity
import com.solronix.auto.data.model.sms.SendCodeEntity
import com.solronix.auto.data.model.user.UserInfoEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Several request types are shared between endpoints, so changing one field changes several calls.
 * BindBikeEntity serves bindBike, queryBikeModel and unbindBike, and QueryBikeInfoEntity serves
 * getBikeInfo and getBikeParas. AddAlarmPhoneEntity serves adding and removing alarm phones, and
 * ResetCustomVoiceEntity serves both reset calls. The map-based methods pass their keys straight
 * into the JSON body with no field checking. In uploadCustomVoice, Retrofit leaves out a null
 * voiceName or type part. Its leading slash resolves against the host root rather than being
 * appended to any path in the base URL. getFenceInfo declares a nullable payload, so its data may
 * be absent.
 */
interface ApiService {
    /**
     * Relative endpoint paths are appended to this value, so it must end with a slash.
     * getApiService falls back to it when no override is configured.
     */
    companion object {
        /**
         * baseURL
         */
        const val baseUrl = "https://api.vehicle.example/"
    }

    /**
     * 获取手机验证码
     */
    @POST("sendCode")
    suspend fun sendCode(@Body sendCode: SendCodeEntity): ApiResponse<String>

    /**
     * 手机登录
     */
    @POST("login")
    suspend fun login(@Body login: com.solronix.auto.data.model.login.LoginEntity): ApiResponse<String>

    /**
     * 获取用户信息
     */
    @POST("getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    /**
     * 获取用户的客服电话
     */
    @POST("getSupportPhone")
    suspend fun getSupportPhone(): ApiResponse<ArrayList<String>>


    /**
     * 车辆绑定
     */
    @POST("bindBike")
    suspend fun bindBike(@Body bike: BindBikeEntity): ApiResponse<String>


    /**
     * 查询车辆型号
     */
    @POST("queryBikeModel")
    suspend fun queryBikeModel(@Body bike: BindBikeEntity): ApiResponse<String>


    /**
     * 取消绑定车辆
     */
    @POST("unbindBike")
    suspend fun unbindBike(@Body bike: BindBikeEntity): ApiResponse<String>

    /**
     * 修改车辆绑定
     */
    @POST("changeBikeBind")
    suspend fun changeBikeBind(@Body map: HashMap<String, String>): ApiResponse<String>

    /**
     * 解绑车辆
     */
    @POST("unbindBikeByCode")
    suspend fun unbindBikeByCode(@Body map: HashMap<String, String>): ApiResponse<String>

    /**
     * 注销账号
     */
    @POST("cancelAccount")
    suspend fun cancelAccount(@Body map: Map<String, String>): ApiResponse<String>

    /**
     * 获取绑定的车辆列表
     */
    @POST("getBikeBind")
    suspend fun getBikeBind(@Body map: HashMap<String, String>): ApiResponse<BikeBindEntity>

    /**
     * 更新默认车辆
     */
    @POST("updateUserDefaultBike")
    suspend fun updateUserDefaultBike(@Body lockId: UpdateUserDefaultBIkeEntity): ApiResponse<String>

    /**
     * 获取车辆基础信息
     */
    @POST("getBikeInfo")
    suspend fun getBikeInfo(@Body lockId: QueryBikeInfoEntity): ApiResponse<BikeInfoEntity>

    /**
     * 获取车辆参数
     */
    @POST("getBikeParas")
    suspend fun getBikeParas(@Body lockId: QueryBikeInfoEntity): ApiResponse<BikeParasEntity>

    /**
     * 更新车辆参数
     */
    @POST("updateBikeInfo")
    suspend fun updateBikeInfo(@Body lockId: UpdateBikeParasEntity): ApiResponse<String>

    /**
     * 检查新版本
     */
    @POST("checkVersion")
    suspend fun checkVersion(): ApiResponse<AppUpdateEntity>

    /**
     * 获取车辆报警历史
     */
    @POST("getBikeAlarm")
    suspend fun getBikeAlarm(@Body record: QueryBikeAlarmEntity): ApiResponse<MutableList<BikeAlarmEntity>>

    /**
     * 添加报警接收人
     */
    @POST("addAlarmPhone")
    suspend fun addAlarmPhone(@Body query: AddAlarmPhoneEntity): ApiResponse<String>

    /**
     * 删除报警接收人
     */
    @POST("removeAlarmPhone")
    suspend fun removeAlarmPhone(@Body query: AddAlarmPhoneEntity): ApiResponse<String>

    /**
     * 获取报警接收人
     */
    @POST("getAlarmPhone")
    suspend fun getAlarmPhone(@Body query: QueryAlarmPhoneEntity): ApiResponse<MutableList<String>>

    /**
     * 获取电池配置
     */
    @POST("getBatteryConfig")
    suspend fun getBatteryConfig(@Body query: QueryBatteryEntity): ApiResponse<BatteryConfigEntity>

    /**
     * 获取系统声音列表
     */
    @POST("getDefaultVoice")
    suspend fun getDefaultVoice(@Body query: QueryDefVoiceEntity): ApiResponse<MutableList<VoiceDefEntity>>


    /**
     * 获取车铃声列表
     */
    @POST("getVoice")
    suspend fun getVoice(@Body query: QueryCustVoiceEntity): ApiResponse<Map<String, MutableList<VoiceDefEntity>>>

    /**
     * 上传自定义铃声
     */
    @Multipart
    @POST("/uploadCustomVoice")
    suspend fun uploadCustomVoice(
        @Part("voiceName") voiceName: okhttp3.RequestBody?,
        @Part("type") type: okhttp3.RequestBody?,
        @Part file: okhttp3.MultipartBody.Part
    ): ApiResponse<String>

    /**
     * 删除声音
     */
    @POST("deleteCustomVoice")
    suspend fun deleteCustomVoice(@Body query: DeleteCustomVoiceEntity): ApiResponse<String>

    /**
     * 恢复默认
     */
    @POST("resetCustomVoice")
    suspend fun resetCustomVoice(@Body query: ResetCustomVoiceEntity): ApiResponse<String>

    /**
     * 恢复默认
     */
    @POST("resetBluetoothVoice")
    suspend fun resetBluetoothVoice(@Body query: ResetCustomVoiceEntity): ApiResponse<String>


    /**
     * 保存设置声音
     */
    @POST("saveCustomVoice")
    suspend fun saveCustomVoice(@Body query: SaveCustomVoiceEntity): ApiResponse<String>

    /**
     * 自定义语音指令分析
     */
    @POST("customVoice")
    suspend fun customVoice(@Body query: CreateCustomVoiceEntity): ApiResponse<CustomVoiceEntity>

    /**
     * 应用声音设置
     */
    @POST("applyCustomVoice")
    suspend fun applyCustomVoice(@Body query: ApplyCustomVoiceEntity): ApiResponse<String>

    /**
     * 获取电瓶信息
     */
    @POST("getBatteryVoltage")
    suspend fun getBatteryVoltage(@Body query: QueryBatteryVoltageEntity): ApiResponse<QueryBatteryVoltageResultEntity>

    /**
     * 获取消息列表
     */
    @POST("getMessageList")
    suspend fun getMessageList(@Body messageType: MessageTypeEntity): ApiResponse<MessageResultEntity>

    /**
     * 获取电子围栏信息
     */
    @POST("getFenceInfo")
    suspend fun getFenceInfo(@Body fence: QueryFenceInfoEntity): ApiResponse<FenceInfoEntity?>

    /**
     * 更新电子围栏信息
     */
    @POST("updateFenceInfo")
    suspend fun updateFenceInfo(@Body fence: FenceInfoEntity): ApiResponse<String>

    /**
     * 设置电子围栏开关
     */
    @POST("fenceSwitch")
    suspend fun fenceSwitch(@Body fenceSwitch: FenceSwitchEntity): ApiResponse<String>

    /**
     * 获取授权车辆列表
     */
    @POST("getBikeShare")
    suspend fun getBikeShare(@Body type: QueryBikeShareEntity): ApiResponse<MutableList<BikeShareEntity>>

    /**
     * 授权车辆
     */
    @POST("addBikeShare")
    suspend fun addBikeShare(@Body share: AddBikeShareEntity): ApiResponse<String>

    /**
     * 取消授权
     */
    @POST("cancelBikeShare")
    suspend fun cancelBikeShare(@Body share: CancelBikeShareEntity): ApiResponse<String>

    /**
     * 获取车辆行程轨迹
     */
    @POST("getBikeJourneyHistory")
    suspend fun getBikeJourneyHistory(@Body query: QueryBikeTrajectoryEntity): ApiResponse<BikeTrajectoryListEntity>

    /**
     * 获取车辆行程详情
     */
    @POST("getBikeJourneyDetail")
    suspend fun getBikeJourneyDetail(@Body query: QueryBikeTrajectoryDetailEntity): ApiResponse<BikeTrajectoryDetailEntity>

    /**
     * 车辆控制
     */
    @POST("bikeCommand")
    suspend fun bikeCommand(@Body command: BikeCommandEntity): ApiResponse<String>


    /**
     * 车辆操作反馈
     */
    @POST("commandFeedback")
    suspend fun commandFeedback(@Body command: CommandFeedbackEntity): ApiResponse<String>

    /**
     * 添加用户操作
     */
    @POST("addUserOperation")
    suspend fun addUserOperation(@Body command: AddUserOperationEntity): ApiResponse<String>

    /**
     * 获取控车记录
     */
    @POST("getUserOperation")
    suspend fun getUserOperation(@Body record: QueryOperationRecordEntity): ApiResponse<MutableList<OperationRecordEntity>>

    /**
     * 获取OTA升级文件
     */
    @POST("getOtaFile")
    suspend fun getOtaFile(@Body query: QueryOTAEntity): ApiResponse<String>

    /**
     * 更新车辆声音
     */
    @POST("updateBikeVoice")
    suspend fun updateBikeVoice(@Body query: UpdateBikeVoiceEntity): ApiResponse<String>

}
