/*
 * Wraps the voice endpoints of the API service so that each action sends one request and places
 * its outcome in a LiveData of ResultState. Upload and save both post to saveResult, while
 * synthesis, listing and deletion each post to their own holder. fetchVoices returns voice lists
 * keyed by string, and groupVoices splits a list into rows of four.
 */
package com.solronix.auto.viewmodel.bike

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.voice.ApplyCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.DeleteCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity
import com.solronix.auto.data.model.bike.voice.cust.CreateCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.CustVoiceTeamEntity
import com.solronix.auto.data.model.bike.voice.cust.CustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.QueryCustVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.SaveCustomVoiceEntity
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import event.SingleLiveEvent
import state.ResultState
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BikeVoiceViewModel : BaseViewModel() {
    val messageEvent = SingleLiveEvent<String>()

    var voiceListResult = MutableLiveData<ResultState<Map<String, List<VoiceDefEntity>>>>()

    var synthesisResult = MutableLiveData<ResultState<CustomVoiceEntity>>()

    var saveResult = MutableLiveData<ResultState<String>>()

    var applyResult = MutableLiveData<ResultState<String>>()

    var deleteResult = MutableLiveData<ResultState<String>>()

    /**
     * 上传自定义语音
     */
    fun uploadCustomVoice(name: String, type: String, file: File) {
        // Name and type travel as separate text/plain form parts next to the file, so they reach
        // the server as plain strings rather than inside a JSON body.
        val nameRb = name.toRequestBody("text/plain".toMediaType())
        val typeRb = type.toRequestBody("text/plain".toMediaType())
        // The file is always labelled audio/mpeg, whatever its extension, and is sent under the
        // form field "file" with its own name as the filename.
        val requestFile = file.asRequestBody("audio/mpeg".toMediaType())
        val multipartFile = MultipartBody.Part.createFormData("file", file.name, requestFile)

        request({ getApiService().uploadCustomVoice(nameRb, typeRb, multipartFile) },
            saveResult, true, "保存中...")
    }

    /**
     * 语音合成
     */
    fun onSyntheticSpeech(text: String, type: String, fileName: String, timbre: String = "0",
                          speed: String = "5", volume: String = "50") {
        // The defaults are timbre "0", speed "5" and volume "50", all sent as strings inside the
        // entity, and the synthesized CustomVoiceEntity is posted to synthesisResult.
        request({
            getApiService().customVoice(
                CreateCustomVoiceEntity(text, type, fileName, timbre = timbre, speed = speed, volume = volume)
            )
        }, synthesisResult, true, "合成中...")
    }

    /**
     * 保存自定义语音
     */
    fun onSaveVoice(lockId: String, text: String, type: String, fileName: String, url: String, timbre: String = "0",
                    speed: String = "5", volume: String = "50") {
        // Shares saveResult with uploadCustomVoice, so an observer of that holder reacts to either
        // call.
        request({
            getApiService().saveCustomVoice(
                SaveCustomVoiceEntity(lockId, text, type, fileName, url, timbre = timbre, speed = speed, volume = volume)
            )
        }, saveResult, true, "保存中...")
    }

    fun fetchVoices(lockId: String, type: String) {
        // Unlike the other calls, this one passes false as the third argument, and the result is a
        // map from string keys to voice lists.
        request({ getApiService().getVoice(QueryCustVoiceEntity(lockId, type)) },
            voiceListResult, false, "...")
    }

    /**
     * 应用自定义语音
     */
    fun applyVoice(lockId: String, customVoiceId: String) {
        request({ getApiService().applyCustomVoice(ApplyCustomVoiceEntity(lockId, customVoiceId)) },
            saveResult, true, "应用中...")
    }

    /**
     * 删除自定义语音
     */
    fun delVoice(customVoiceId: String) {
        request({ getApiService().deleteCustomVoice(DeleteCustomVoiceEntity(customVoiceId)) },
            deleteResult, true, "删除中...")
    }

    /**
     * 每 4 条分为一组
     */
    fun groupVoices(list: List<VoiceDefEntity>): List<CustVoiceTeamEntity> {
        val arrays = mutableListOf<CustVoiceTeamEntity>()
        var i = 0
        while (i < list.size) {
            // Clamps the last chunk to the list end. For 10 items, i=0 and i=4 each take four, and
            // at i=8 the limit of 12 exceeds 10, so the chunk is items 8 and 9, giving groups of
            // 4, 4 and 2. An empty list yields no groups.
            val limit = if (i + 4 > list.size) list.size else i + 4
            val subList = list.subList(i, limit)
            // subList is only a view of the input, so toMutableList copies each chunk, and later
            // changes to the input list do not reach the groups.
            arrays.add(CustVoiceTeamEntity(subList.toMutableList()))
            i += 4
        }
        return arrays
    }
}
