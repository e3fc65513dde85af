package app.bike.operation

/**
 * 命令执行状态的密封类
 */
sealed class CommandState {
    /**
     * 命令开始执行
     * @param commandType 命令类型
     */
    data class Started(val commandType: String) : CommandState()

    /**
     * 命令执行进度
     * @param commandType 命令类型
     * @param progress 进度
     */
    data class Progress(val commandType: String, val progress: Int) : CommandState()

    /**
     * 命令执行结果
     * @param result 命令执行结果
     */
    data class Result(val result: OperateResult) : CommandState()
}
