/*
 * Declares one method, onResult, through which an OperateResult is delivered.
 */
package app.bike.operation

/**
 * 单条命令的结果回调
 */
interface CommandCallback {
    fun onResult(result: OperateResult)
}
