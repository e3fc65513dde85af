/*
 * Loading and Error extend ResultState<Nothing>, so through the out variance they fit a state of
 * any T. setResult sets value, so it must be called on the main thread.
 */
package state

import androidx.lifecycle.MutableLiveData
import com.solronix.baselib.network.AppException

/**
 * The state of one request, as the view models publish it and parseState reads it.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

fun <T> MutableLiveData<ResultState<T>>.setResult(data: T) {
    value = ResultState.Success(data)
}
