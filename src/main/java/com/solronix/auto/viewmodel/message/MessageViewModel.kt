/*
 * Loads messages of one type by handing it to httpRequestCoroutine.getMessageList through request,
 * with the outcome landing in messageResult.
 */
package com.solronix.auto.viewmodel.message

import androidx.lifecycle.MutableLiveData
import com.solronix.auto.data.model.message.MessageResultEntity
import com.solronix.auto.data.model.message.MessageTypeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.request
import state.ResultState

class MessageViewModel : BaseViewModel() {
    var messageResult=  MutableLiveData<ResultState<MessageResultEntity>>()

    fun loadMessageList(messageType: MessageTypeEntity) {
        // Every type writes the same messageResult, so observers cannot tell which type a result
        // belongs to.
        request({ httpRequestCoroutine.getMessageList(messageType) }, messageResult, false, "")
    }
}
