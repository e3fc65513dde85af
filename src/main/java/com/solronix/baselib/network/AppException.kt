/*
 * Carries a failure's code and message through the request helpers into ResultState.Error.
 */
package com.solronix.baselib.network

/**
 * A failed request: the server's result code and message, or a local failure with its cause.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    /**
     * Local failures get code -1, and a null message falls back to toString().
     */
    constructor(e: Throwable) : this(-1, e.message ?: e.toString(), e)
}
