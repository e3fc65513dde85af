/*
 * Sends a bike command to the server, polls for its outcome, records the result, and reports
 * success or failure through a callback. execute runs the steps in a coroutine. initiateCommand
 * picks a request by operation type and returns a command ID. pollCommandStatus then asks for
 * feedback on that ID, and uploadCommandResult records the outcome before the callback fires. Any
 * exception on this path, including a poll timeout, goes to handleError, which records the error
 * message and reports failure.
 */
package com.solronix.auto.app.bike.controller

import android.app.Activity
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ActivityUtils
import app.bike.operation.CommandCallback
import app.bike.operation.OperateResult
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.command.AddUserOperationEntity
import com.solronix.auto.data.model.bike.command.BikeCommandEntity
import com.solronix.auto.data.model.bike.command.CommandFeedbackEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.voice.ApplyCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.ResetCustomVoiceEntity
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import location.LocationHelper

/**
 * 处理网络请求的控制器
 */
class NetworkController : BaseController() {
    /**
     * SupervisorJob keeps one failed command coroutine from cancelling others launched in this
     * scope, and Dispatchers.IO runs the network calls off the main thread.
     */
    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Default polling allows 50 attempts 500 ms apart, so a command waits at least about 25
        // seconds before timing out.
        const val maxPollAttempts = 50
        const val pollIntervalMillis = 500L
    }

    override fun execute(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        map: HashMap<String, String>,
        callback: CommandCallback
    ) {
        // Steps run strictly in order: feedback is queried only after the command is accepted, and
        // the callback fires only after the result upload returns. If the server returns an empty
        // command ID, polling is skipped and an empty feedback string is recorded as a success.
        safeLaunch(lockId) {
            try {
                // 发起命令并获取命令 ID
                val commandId = initiateCommand(lockId, operation, map)

                // 查询命令执行状态
                val feedbackMsg = if (commandId.isNotEmpty()) pollCommandStatus(lockId, commandId, operation) else ""

                // 上传命令结果
                uploadCommandResult(lockId, model, operateWay, operation, map, feedbackMsg)

                // 返回成功回调
                callback.onResult(
                    OperateResult.Success(
                        lockId = lockId,
                        model = model,
                        operateWay = operateWay,
                        operation = operation,
                        data = map,
                        result = feedbackMsg
                    )
                )
            } catch (e: Exception) {
                // This also catches a failed result upload after a successful command, so that
                // case reports Failure and attempts the upload again with the error message.
                handleError(e, lockId, model, operateWay, operation, map, callback)
            }
        }
    }

    /**
     * 处理异常，上传错误信息并触发回调
     */
    private suspend fun handleError(
        e: Exception,
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        params: HashMap<String, String>,
        callback: CommandCallback
    ) {
        // A null exception message becomes an empty string, both in the upload and in the Failure
        // result.
        val feedbackMsg = e.message ?: ""
        // If this upload throws, the failure callback below is still invoked.
        runCatching { uploadCommandResult(lockId, model, operateWay, operation, params, feedbackMsg) }

        // 返回失败回调
        callback.onResult(
            OperateResult.Failure(
                lockId = lockId,
                model = model,
                operateWay = operateWay,
                operation = operation,
                message = e.message ?: ""
            )
        )
    }

    /**
     * 上传命令结果
     */
    private suspend fun uploadCommandResult(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        params: HashMap<String, String>,
        feedbackMsg: String
    ) {
        // Runs for every operation, while the location-bearing user-operation record below is
        // added only when the operation's upload flag is set.
        sendOperateCommand(lockId, model, operateWay, operation, params, feedbackMsg)
        if (operation.upload) {
            val activity: Activity = ActivityUtils.getTopActivity()
            // 位置可能尚未获取，此时各字段为 "null"
            val lastLocation: AMapLocation? = LocationHelper.getInstance(activity).getLastLocation()
            val latitude = lastLocation?.latitude.toString()
            val longitude = lastLocation?.longitude.toString()
            val address = lastLocation?.address.toString()
            // Arguments are positional, and longitude comes before latitude here.
            getApiService().addUserOperation(
                AddUserOperationEntity(
                    lockId,
                    model.lockType,
                    operateWay.type,
                    operation.desc,
                    feedbackMsg,
                    longitude,
                    latitude,
                    address
                )
            )
        }
    }

    /**
     * 发起命令并获取命令 ID
     */
    suspend fun initiateCommand(
        lockId: String,
        operation: OperateType,
        params: Map<String, String>
    ): String {
        // RESET_VOICE and APPLY_VOICE have dedicated endpoints. Every other type goes through the
        // generic bike command with its key and the caller's params.
        return when (operation) {
            OperateType.RESET_VOICE -> handleResetVoiceCommand(lockId)
            OperateType.APPLY_VOICE -> handleApplyVoiceCommand(lockId, params)
            else -> handleDefaultCommand(lockId, operation, params)
        }
    }

    /**
     * 重置语音操作
     */
    private suspend fun handleResetVoiceCommand(lockId: String): String {
        val response = getApiService().resetCustomVoice(ResetCustomVoiceEntity(lockId))
        // A non-zero result code aborts with the server's message. A missing resultData becomes
        // "", which makes execute skip polling.
        if (response.resultCode != 0) throw Exception(response.resultMessage)
        return response.resultData ?: ""
    }

    /**
     * 应用语音操作
     */
    private suspend fun handleApplyVoiceCommand(lockId: String, params: Map<String, String>): String {
        // A missing customVoiceId throws NullPointerException, which execute catches and reports
        // as Failure.
        val customVoiceId = params["customVoiceId"]!!
        val response = getApiService().applyCustomVoice(ApplyCustomVoiceEntity(lockId, customVoiceId))
        if (response.resultCode != 0) throw Exception(response.resultMessage)
        return response.resultData ?: ""
    }

    /**
     * 发起默认命令
     */
    private suspend fun handleDefaultCommand(
        lockId: String,
        operation: OperateType,
        params: Map<String, String>
    ): String {
        val response = getApiService().bikeCommand(
            BikeCommandEntity(
                lockId = lockId,
                operateType = operation.key,
                operateData = params
            )
        )

        if (response.resultCode != 0) throw Exception(response.resultMessage)
        return response.resultData ?: ""
    }

    /**
     * 查询命令执行状态
     */
    suspend fun pollCommandStatus(
        lockId: String,
        commandId: String,
        operation: OperateType
    ): String {
        // APPLY_VOICE waits far longer: 1000 attempts at 3000 ms each comes to about 50 minutes
        // before a timeout.
        val maxAttempts =
            if (operation == OperateType.APPLY_VOICE) 1000 else maxPollAttempts // 最大轮询次数
        val pollInterval = if (operation == OperateType.APPLY_VOICE) 3000L else pollIntervalMillis
        var attempt = 0
        while (attempt < maxAttempts) {
            // The delay comes before each query, so the first feedback request is sent one
            // interval after the command starts.
            delay(pollInterval)
            attempt++ // 增加尝试次数

            val response = getApiService().commandFeedback(
                CommandFeedbackEntity(
                    lockId = lockId,
                    contextToken = commandId
                )
            )

            // FIND_BIKE counts as done on the first zero result code, even when the response has
            // no data.
            if(response.resultCode == 0 && operation == OperateType.FIND_BIKE){
                return "成功" // 如果是找车命令，反馈成功
            }
            // For other operations, a zero code with empty data means the command is still
            // pending, so the loop continues.
            if (response.resultCode == 0 && !response.resultData.isNullOrEmpty()) {
                // 命令执行成功，返回返回的数据
                return response.resultData
            }

            if (response.resultCode != 0) {
                // 命令执行失败，抛出异常
                throw Exception(response.resultMessage)
            }
        }

        // Reached only after every attempt returned a zero code without data. execute turns this
        // into a Failure carrying this message.
        throw TimeoutException("查询命令结果超时")
    }
}
