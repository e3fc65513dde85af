/*
 * Shows and edits the bike's no-feel unlock settings: a master switch, sway and wheel triggers,
 * and an auto-lock duration. Parameters come from a server query into the view model, are
 * published to the app-wide bikeParas value, and that value drives the switches. User taps become
 * BLIND_DRIVING or BLIND_DRIVING_TIME commands sent through CommandManager. The activity registers
 * as a CommandListener, so command states come back through onEvent, where results dismiss the
 * loading dialog and update pairing and the device name. The lockId and bikeModel extras must be
 * set before any command is sent.
 */
package com.solronix.auto.ui.bike.noninductive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.inuker.bluetooth.library.utils.BluetoothUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.config.BikeParasEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.popup.IntervalSelectPopup
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityNonInductiveReleaseBinding
import util.DialogUtils
import ext.gone
import ext.visible
import ui.loading.LoadingDialogUtils
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import androidx.core.content.ContextCompat
import state.ResultState

class NonInductiveReleaseActivity :
    BaseActivity<BikeViewModel, ActivityNonInductiveReleaseBinding>(),
    CommandListener {

    /**
     * When this stays null, initData and onReloadListener return early, and no query or command is
     * sent.
     */
    var lockId: String? = null
    var bikeModel: BikeModel? = null

    /**
     * Both extras are needed: initData force-unwraps the bikeModel string, and every command uses
     * lockId.
     */
    companion object Launcher {
        fun start(context: Context, lockId: String, bikeModel: String) {
            val intent = Intent(context, NonInductiveReleaseActivity::class.java).apply {
                putExtra("lockId", lockId)
                putExtra("bikeModel", bikeModel)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Server results are not applied directly. They are written into the app-wide bikeParas, and
     * the first observer then refreshes the switches from that value, so both paths end in
     * applyBikeParas.
     */
    override fun createObserver() {
        getAppViewModel().bikeParas.observe(this) { applyBikeParas(it) }
        viewModel.bikeParasResult.observe(this) { handleRequestState(it) }
    }

    // ── 初始化 ────────────────────────────────────────────────────────────────

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.proxyClick = ProxyClick()
        // Registration here is paired with removeObserver in onDestroy. It is how command results
        // reach onEvent, because sendCommand passes no callback by default.
        CommandManager.addObserver(this)

        binding.switchSecond.setNameSpanned(
            SpanUtils()
                .appendImage(R.mipmap.ic_non_inductive_sway, 0)
                .appendSpace(ConvertUtils.dp2px(2f), 0)
                .append("车身晃动解锁(振动)")
                .create()
        )
        binding.switchThird.setNameSpanned(
            SpanUtils()
                .appendImage(R.mipmap.ic_non_inductive_wheel, 0)
                .appendSpace(SizeUtils.dp2px(2f), 0)
                .append("推动车辆解锁(轮动)")
                .create()
        )

        // The isPressed guard ignores programmatic setCheckState calls (from applyBikeParas or
        // sendUnlockSettings), so only a user tap sends a command; without it, loading parameters
        // would echo them back to the bike.
        binding.switchFirst.setOnCheckedChangedListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangedListener
            // Turning the master on switches both triggers on, so sendUnlockSettings computes "3"
            // and sends sway and wheel as "1".
            if (isChecked) {
                binding.nonInductiveReleaseContent.visible()
                binding.switchSecond.setCheckState(true)
                binding.switchThird.setCheckState(true)
                sendUnlockSettings()
            } else {
                binding.nonInductiveReleaseContent.gone()
                // Turning off sends all three keys as "0" directly. The sway and wheel switches
                // keep their visual state behind the hidden content.
                sendCommand(
                    OperateType.BLIND_DRIVING,
                    hashMapOf("noFeelUnlock" to "0", "noFeelUnlockSway" to "0", "noFeelUnlockWheel" to "0")
                )
            }
        }

        // The new check state is read back inside sendUnlockSettings, so the lambda's isChecked
        // argument is not needed here.
        binding.switchSecond.setOnCheckedChangedListener { buttonView, _ ->
            if (!buttonView.isPressed) return@setOnCheckedChangedListener
            sendUnlockSettings()
        }

        binding.switchThird.setOnCheckedChangedListener { buttonView, _ ->
            if (!buttonView.isPressed) return@setOnCheckedChangedListener
            sendUnlockSettings()
        }
    }

    override fun initData() {
        lockId = intent.getStringExtra("lockId")
        // BikeModel.fromModel receives the raw extra string, so the extra must be present when the
        // activity starts.
        bikeModel = BikeModel.fromModel(intent.getStringExtra("bikeModel")!!)
        if (lockId == null) return
        // The loading dialog is dismissed in handleResult when the QUERY_OTA_VERSION reply
        // arrives, on success or failure.
        DialogUtils.showLoading(this)
        viewModel.queryBikeParas(lockId!!)
        sendCommand(OperateType.QUERY_OTA_VERSION)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("无感解锁")
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setLineVisible(false)
    }

    // ── 回包处理 ──────────────────────────────────────────────────────────────

    private fun applyBikeParas(entity: BikeParasEntity?) {
        entity ?: return
        // For example, 30 seconds shows as "30秒".
        binding.valueText.text = "${entity.noFeelAutoLockSeconds}秒"

        // This is the reverse of sendUnlockSettings: 1 is sway only, 2 is wheel only, and 3 or any
        // other non-zero value turns both on.
        when (entity.noFeelUnlock) {
            0       -> { binding.nonInductiveReleaseContent.gone(); binding.switchFirst.setCheckState(false) }
            1       -> { binding.nonInductiveReleaseContent.visible(); binding.switchFirst.setCheckState(true); binding.switchSecond.setCheckState(true); binding.switchThird.setCheckState(false) }
            2       -> { binding.nonInductiveReleaseContent.visible(); binding.switchFirst.setCheckState(true); binding.switchSecond.setCheckState(false); binding.switchThird.setCheckState(true) }
            else    -> { binding.nonInductiveReleaseContent.visible(); binding.switchFirst.setCheckState(true); binding.switchSecond.setCheckState(true); binding.switchThird.setCheckState(true) }
        }
    }

    private fun handleRequestState(state: ResultState<BikeParasEntity?>) {
        parseState(
            state,
            {
                // The returned entity is stamped with this screen's lockId before it is published
                // to the shared value.
                it?.lockId = lockId
                getAppViewModel().bikeParas.value = it
            },
            { DialogUtils.showError(this, it.errorMsg) }
        )
    }

    // ── 蓝牙指令 ──────────────────────────────────────────────────────────────

    private fun sendCommand(
        type: OperateType,
        map: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback? = null
    ) {
        // Both lockId and bikeModel must be non-null here, or the force-unwrap throws.
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, map, callback)
    }

    /**
     * Progress events are ignored; only Started and Result change the UI.
     */
    override fun onEvent(event: CommandState) {
        when (event) {
            is CommandState.Started -> showLoading()
            is CommandState.Result -> handleResult(event.result)
            is CommandState.Progress -> {}
        }
    }

    /**
     * The loading dialog closes first, whatever the outcome, so a failure toast never sits behind
     * a spinner.
     */
    @SuppressLint("MissingPermission")
    private fun handleResult(result: OperateResult) {
        LoadingDialogUtils.dismiss(this)
        when (result) {
            is OperateResult.Success -> {
                if (result.operation == OperateType.BLIND_DRIVING) {
                    // The reply's noFeelUnlock is cast to String. Any value other than "0" starts
                    // Bluetooth pairing, and "0" cancels it. This path requires ensureController
                    // to return a controller.
                    if ((result.data["noFeelUnlock"] as String) != "0")
                        CommandManager.ensureController(lockId!!)!!.connector.bluetoothCore.startPairing()
                    else
                        CommandManager.ensureController(lockId!!)!!.connector.bluetoothCore.cancelPairing()
                }
                // Once Bluetooth permission is granted, the device name is looked up by its MAC.
                // Any null along the chain leaves the subtitle unchanged.
                PermissionManager.requestBluetoothPermission(this) {
                    CommandManager.ensureController(lockId!!)?.connector?.bluetoothCore
                        ?.let { BluetoothUtils.getRemoteDevice(it.deviceMac) }?.name
                        ?.let { binding.textSub.setContentText(it) }
                }
            }

            is OperateResult.Failure -> { ToastUtils.showShort(result.message) }
        }
    }

    // ── 辅助 ──────────────────────────────────────────────────────────────────

    // noFeelUnlock：0 关闭，1 仅晃动，2 仅轮动，3 两者
    private fun sendUnlockSettings() {
        // Example: sway on and wheel off gives value "1", with noFeelUnlockSway "1" and
        // noFeelUnlockWheel "0".
        val sway = binding.switchSecond.getChecked()
        val wheel = binding.switchThird.getChecked()
        // When both triggers are off, the master switch is also cleared and the content hidden, so
        // the UI matches the "0" being sent.
        val value = when {
            sway && wheel -> "3"
            sway -> "1"
            wheel -> "2"
            else -> "0"
        }.also { if (!sway && !wheel) { binding.switchFirst.setCheckState(false); binding.nonInductiveReleaseContent.gone() } }
        sendCommand(OperateType.BLIND_DRIVING, hashMapOf("noFeelUnlock" to value, "noFeelUnlockSway" to if (sway) "1" else "0", "noFeelUnlockWheel" to if (wheel) "1" else "0"))
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────────

    override fun onDestroy() {
        super.onDestroy()
        // This matches the addObserver call in onInitView, so a destroyed activity stops receiving
        // command events.
        CommandManager.removeObserver(this)
    }

    /**
     * This repeats initData's parameter query and version command after a reload tap.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        if (lockId == null) return
        DialogUtils.showLoading(this)
        viewModel.queryBikeParas(lockId!!)
        sendCommand(OperateType.QUERY_OTA_VERSION)
    }

    // ── 内部类 ────────────────────────────────────────────────────────────────

    inner class ProxyClick {
        fun onSelectTime() {
            // The picker starts at 0 when no parameters have been loaded yet.
            val savedSeconds = getAppViewModel().bikeParas.value?.noFeelAutoLockSeconds ?: 0
            IntervalSelectPopup.show(
                context = this@NonInductiveReleaseActivity,
                title = "静置自动锁车时长",
                unit = "s",
                iconValue = R.mipmap.ic_bike_detail_config_auto_lock,
                currValue = savedSeconds,
                minValue = 0,
                maxValue = 300
            ) { newValue ->
                binding.valueText.text = "${newValue}秒"
                // The picker limits the value to 0–300 seconds. The label is updated before the
                // command result arrives, and a failure only shows a toast.
                sendCommand(OperateType.BLIND_DRIVING_TIME, hashMapOf("lockDuration" to newValue.toString()))
            }
        }
    }
}
