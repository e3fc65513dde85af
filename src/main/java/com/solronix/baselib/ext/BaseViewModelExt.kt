/*
 * Extensions that run server calls in viewModelScope and turn an ApiResponse into a ResultState or
 * into callbacks. A result code of 0 is the only success. Any other code becomes an AppException
 * carrying that code, and a thrown failure becomes an AppException with code -1. Screens then read
 * a published ResultState through parseState.
 */
package com.solronix.baselib.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solronix.auto.data.model.ApiResponse
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.network.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.ResultState

/**
 * Runs [block] in the view model's scope and publishes its outcome to [liveData]: Loading while it
 * runs (with the loading dialog when [isShowDialog]), then Success with the result data when the
 * server answers result code 0, or Error with the server's code and message, or with the failure.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<out T>,
    liveData: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    message: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Without the dialog no Loading state is published either, so observers only ever see the
    // final Success or Error.
    if (isShowDialog) {
        loadingChange.showDialog.value = message
        liveData.value = ResultState.Loading(message)
    }
    // Setting value directly is allowed because viewModelScope runs on the main dispatcher.
    // Example: resultCode 401 with a null message publishes an Error with code 401 and an empty
    // message.
    liveData.value = runCatching { block() }.fold(
        { response ->
            if (response.resultCode == 0) ResultState.Success(response.resultData)
            else ResultState.Error(AppException(response.resultCode, response.resultMessage ?: ""))
        },
        { ResultState.Error(AppException(it)) }
    )
    // Dismissal follows the result on both success and failure, so every shown dialog gets a
    // matching true.
    if (isShowDialog) {
        loadingChange.dismissDialog.value = true
    }
}

/**
 * Like [request], but hands the result data or the failure to the two callbacks.
 */
fun <T> BaseViewModel.launchRequestWithError(
    block: suspend () -> ApiResponse<out T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
): Job = viewModelScope.launch {
    // Only block() is inside runCatching. An exception thrown by onSuccess or onError itself
    // propagates out of the coroutine and is not turned into an onError call.
    runCatching { block() }.fold(
        { response ->
            if (response.resultCode == 0) onSuccess(response.resultData)
            else onError(AppException(response.resultCode, response.resultMessage ?: ""))
        },
        { onError(AppException(it)) }
    )
}

/**
 * Routes a request's state to the screen: the data to [onSuccess], the failure to [onError],
 * Loading to [onLoading].
 */
fun <T> LifecycleOwner.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
