package app.bike.operation

import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay

/**
 * 命令执行结果
 */
sealed class OperateResult {
    /**
     * 命令执行成功
     * @param data 命令执行返回的数据
     */
    data class Success(
        val lockId: String,
        val model: BikeModel,
        val operateWay: OperateWay,
        val operation: OperateType,
        val data: Map<String, Any> = mapOf(),
        var result: String,
    ) : OperateResult()

    /**
     * 命令执行失败
     * @param message 错误信息
     */
    data class Failure(
        val lockId: String,
        val model: BikeModel,
        val operateWay: OperateWay,
        val operation: OperateType,
        val message: String,
    ) : OperateResult()
}
