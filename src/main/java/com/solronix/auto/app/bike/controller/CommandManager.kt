/*
 * Sends bike lock commands over the network or through a cached Bluetooth controller, depending on
 * the bike model, and reports their progress to registered listeners. After the Bluetooth
 * permission is granted, executeCommand posts a Started event, runs the chosen controller on a
 * background coroutine, and passes its result to the caller's callback before posting a Result
 * event. One BluetoothController is kept and rebuilt when a different lock id is asked for.
 * Bluetooth state listeners attach to that controller's connector. Command observers are held in a
 * set guarded by a lock, and all events reach them on the main looper.
 */
package com.solronix.auto.app.bike.controller

import android.os.Handler
import android.os.Looper
import ble.BluetoothStateListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.app.App
import com.solronix.auto.app.ble.manager.DeviceController
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult

object CommandManager {

    private val handlerNew = Handler(Looper.getMainLooper())

    private val observers = mutableSetOf<CommandListener>()

    private val lock = Any()

    private var controller: BluetoothController? = null

    fun executeCommand(
        lockId: String,
        model: BikeModel,
        operateWay: OperateWay,
        operation: OperateType,
        map: HashMap<String, String> = HashMap(),
        callback: CommandCallback? = null
    ) {

        // For YS_D101A, only operations flagged as network are accepted. Others return here
        // without any callback or event.
        if (model === BikeModel.YS_D101A && !operation.network) {
            //不是联网版指令
            return
        }

        // Everything below runs only if the permission request calls back with a grant; otherwise
        // nothing happens and no event is posted.
        onPermissions {
            handlerNew.post {
                postEvent(CommandState.Started(commandType = operation.key))
            }
            // A new scope is made for each call, so the command runs on the Default dispatcher,
            // off the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                // Models not listed in this `when` do nothing further, so only Started is posted
                // for them.
                when (model) {
                    BikeModel.YS_D101A -> {
                        NetworkController().execute(lockId, model, operateWay, operation, map, object : CommandCallback {
                            override fun onResult(result: OperateResult) {
                                // The caller's callback runs on whatever thread the controller
                                // reports from, before the Result event is queued for the main
                                // thread.
                                callback?.onResult(result)
                                postEvent(CommandState.Result(result))
                            }
                        })
                    }

                    BikeModel.YS_D401A, BikeModel.YS_D501A, BikeModel.YS_D502A, BikeModel.YS_D503A, BikeModel.YS_D504A -> {
                        // If ensureController returns null, execute is skipped and neither the
                        // callback nor a Result event fires.
                        ensureController(lockId)
                            ?.execute(
                                lockId,
                                model,
                                operateWay,
                                operation,
                                map,
                                object : CommandCallback {
                                    override fun onResult(result: OperateResult) {
                                        callback?.onResult(result)
                                        postEvent(CommandState.Result(result))
                                    }
                                })
                    }
                }
            }
        }
    }

    fun ensureController(lockId: String): BluetoothController? {
        initBluetoothController(lockId)
        // The `== false` check means a null controller, connector or core counts as not closed, so
        // no toast is shown.
        val isBluetoothClosed = controller?.connector?.bluetoothCore?.isBluetoothOpened() == false
        //检查手机蓝牙开关是否已打开
        if (isBluetoothClosed) {
            ToastUtils.showShort("手机蓝牙未开启，请开启蓝牙")
            controller?.connector?.bluetoothCore?.openBluetooth()
        }
        return controller
    }

    private fun initBluetoothController(lockId: String) {
        onPermissions {
            // Only one controller is kept. A request for a different lock id disconnects the old
            // connector before the new one replaces it.
            if (controller == null) {
                val connector = DeviceController(
                    App.instance, lockId,
                    "YOUR_LOCK_SECRET"
                )
                controller = BluetoothController(connector)
            } else {
                if (controller?.connector?.controllerId != lockId) {
                    controller?.connector?.disconnect()
                    controller = null
                    val connector = DeviceController(
                        App.instance, lockId,
                        "YOUR_LOCK_SECRET"
                    )
                    controller = BluetoothController(connector)
                }
            }
        }
    }

    /**
     * 将事件更新切换到主线程发送
     */
    private fun postEvent(event: CommandState) {
        // Posting to the main looper means observers always receive events on the main thread,
        // whatever thread produced the result.
        handlerNew.post {
            notifyEvent(event)
        }
    }

    /**
     * 异步通知模块，状态数据传回App
     */
    private fun notifyEvent(event: CommandState) = synchronized(lock) {
        // Iteration holds the same lock as addObserver and removeObserver, so the set is not
        // changed mid-loop. One observer's exception is logged, and the rest are still notified.
        observers.forEach {
            try {
                it.onEvent(event)
            } catch (e: Exception) {
                LogUtils.d("notifyEvent error: ${e.message}")
            }
        }
    }

    private fun onPermissions(okListener: () -> Unit) {
        // The permission request is made against whatever activity is currently on top.
        val activity = ActivityUtils.getTopActivity()
        PermissionManager.requestBluetoothPermission(activity) {
            okListener.invoke()
        }
    }

    fun addObserver(observer: CommandListener) {
        synchronized(lock) {
            observers.add(observer)
        }
    }

    fun addBluetoothListener(lockId: String, listener: BluetoothStateListener) {
        // Makes sure the controller matches lockId before the listener is attached to its
        // connector.
        initBluetoothController(lockId)
        controller?.connector?.addStateListener(listener)
    }

    fun removeObserver(observer: CommandListener) {
        synchronized(lock) {
            observers.remove(observer)
        }
    }

    fun removeBluetoothListener(listener: BluetoothStateListener) {
        // Acts only on the current controller; does nothing if none has been created.
        controller?.connector?.removeStateListener(listener)
    }

}
