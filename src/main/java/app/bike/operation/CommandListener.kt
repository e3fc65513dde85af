/*
 * Declares one method, onEvent, through which each CommandState is delivered.
 */
package app.bike.operation

/**
 * 命令执行状态的监听，由 CommandManager 在主线程分发
 */
interface CommandListener {
    fun onEvent(event: CommandState)
}
