/*
 * Bundles what one lock command needs: target lock, model, operation, parameters, the bytes to
 * send and the callback. operateWay, commandData and data are var, so they can be changed after
 * construction.
 */
package app.command

import app.bike.operation.CommandCallback
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay

data class CommandContext(
    val lockId: String? = null, // 车锁ID
    val model: BikeModel? = null, // 车型
    val auth: Boolean? = null, // 是否鉴权
    var operateWay: OperateWay? = null, // 操作方式
    val operation: OperateType? = null, // 操作类型
    val params: HashMap<String, String>? = null, // 参数
    val callback: CommandCallback? = null, // 命令回调
    var commandData: ByteArray, // 命令数据
    val retryCount: Int = 0, // 当前重试次数（从0开始）
    var data: Any? = null
)
