/*
 * Shows and edits one bike's settings screen, driven by a lock id and a model string passed in
 * through start. onInitView reads both extras, registers with CommandManager and wires every
 * control. initData then queries the parameters, and a successful result is stored in the app-wide
 * bikeParas LiveData and drawn by showBikeParas. Each user change takes one of two paths: a server
 * update through viewModel.updateBikeParas, echoed back into applyParasUpdate, or a device command
 * through sendCommand, whose Started and Result events come back through onEvent and
 * handleOperateResult. Most switch handlers check isPressed, so the setCheckState calls made while
 * drawing parameters do not send anything back.
 */
package com.solronix.auto.ui.bike.config

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.bar.TitleBar
import com.noober.background.drawable.DrawableCreator
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.util.RotationAnimHelper
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.config.BikeParasEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.popup.IntervalSelectPopup
import com.solronix.auto.popup.base.BaseInputPopup
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.ui.bike.alarm.AlarmPhoneActivity
import com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.ext.parseState
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.ActivityBikeConfigBinding
import java.util.HashMap
import ui.loading.LoadingDialogUtils
import util.DialogUtils
import span.RoundBackgroundSpan
import ext.hide
import ext.show

/**
 * Implements CommandListener so that CommandManager can push command progress and results into
 * onEvent while the activity is registered.
 */
class BikeConfigActivity :
    BaseActivity<BikeViewModel, ActivityBikeConfigBinding>(),
    CommandListener {

    companion object {
        /**
         * Both extras are required, because onInitView passes the bikeModel extra to
         * BikeModel.fromModel with !! and most handlers use lockId!!.
         */
        fun start(
            context: Context,
            lockId: String,
            bikeModel: String
        ) {
            // The keys "lockId" and "bikeModel" must match the getStringExtra calls in onInitView.
            val intent = Intent(context, BikeConfigActivity::class.java).apply {
                putExtra("lockId", lockId)
                putExtra("bikeModel", bikeModel)
            }
            context.startActivity(intent)
        }
    }

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Set once in onInitView from the intent. initData and onReloadListener check it for null,
     * while every other path uses lockId!! and assumes it is present.
     */
    var lockId: String? = null
    /**
     * Its flags (blueTooth, bikeAlarmMessage, blueToothKey, bluetoothDistance) decide which rows
     * are visible and whether a change goes out as a device command or as a server update.
     */
    var bikeModel: BikeModel? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        lockId = intent.getStringExtra("lockId")
        bikeModel = BikeModel.fromModel(intent.getStringExtra("bikeModel")!!)
        // Paired with removeObserver in onDestroy, so command events reach this screen only
        // between creation and destruction.
        CommandManager.addObserver(this)
        // ProxyClick is an inner class, so handlers bound from the layout can read lockId,
        // bikeModel and binding directly.
        binding.proxyClick = ProxyClick()
        // Pull-to-refresh only starts the query; the bikeParasResult observer ends the refresh
        // animation whether the query succeeds or fails.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.queryBikeParas(lockId!!)
        }
        // The isPressed check stops a re-send when showBikeParas sets the switch from loaded data;
        // only a real touch reaches updateBikeParas.
        binding.switchFifth.setOnCheckedChangedListener { buttonView, isChecked ->
            // 震动锁车
            if (buttonView.isPressed) {
                viewModel.updateBikeParas(UpdateBikeParasEntity(lockId = lockId!!, shakeLock = if (isChecked) "1" else "0"))
            }
        }
        binding.switchSecond.setOnCheckedChangedListener { buttonView, isChecked ->
            // 静置自动锁车
            if (buttonView.isPressed) {
                if (isChecked) {
                    // The stored minutes are clamped into 5..120 before sending. For example, a
                    // stored 200 goes out as "120" and a stored 3 goes out as "5".
                    sendCommand(OperateType.SET_AUTO_LOCK, hashMapOf("autoLockTime" to getAppViewModel().bikeParas.value?.autoLockMinutes?.coerceIn(5, 120).toString()))
                } else {
                    // "255" is the off value; handleOperateResult turns it back into autoLock = 0
                    // when the command succeeds.
                    sendCommand(OperateType.SET_AUTO_LOCK, hashMapOf("autoLockTime" to "255"))
                }
            }
        }
        // The volume is sent only in onStopTrackingTouch, so one drag produces one SET_VOLUME
        // command instead of one per progress step.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar!!.isPressed) {
                    sendCommand(OperateType.SET_VOLUME, hashMapOf("volumeValue" to seekBar.progress.toString()))
                }
            }
        })
        binding.switchThird.setOnCheckedChangedListener { buttonView, isChecked ->
            // 铃声报警
            if (buttonView.isPressed) {
                // The command carries the speedVoice value loaded last, next to the new shock
                // flag, with the lock flag fixed at "1". Toggling this switch therefore resends
                // the speed-voice setting unchanged.
                sendCommand(
                    OperateType.ALARM_VOICE,
                    hashMapOf(
                        "speedSwitchValue" to (getAppViewModel().bikeParas.value?.speedVoice).toString(),
                        "lockSwitchValue" to "1",
                        "shockSwitchValue" to if (isChecked) "1" else "0"
                    )
                )
            }
        }
        binding.switchFirst.setOnCheckedChangedListener { buttonView, isChecked ->
            // App告警提示
            if (buttonView.isPressed) {
                // The app alarm flag is a server-side setting only. The result comes back through
                // updateBikeParasResult.
                viewModel.updateBikeParas(UpdateBikeParasEntity(lockId = lockId!!, appAlarm = if (isChecked) "1" else "0"))
            }
        }
        // Unlike the other switches there is no isPressed guard here; TextRadioView itself reports
        // only presses, so checkRadio from showBikeParas does not send SPEED_VOICE.
        binding.radioViewSecond.setOnCheckedChangedListener { isChecked ->
            // 语音提示
            sendCommand(
                OperateType.SPEED_VOICE,
                hashMapOf(
                    "speedSwitchValue" to if (isChecked) "1" else "0",
                    "lockSwitchValue" to "1",
                    "shockSwitchValue" to (getAppViewModel().bikeParas.value?.bikeAlarm).toString()
                )
            )
        }
        binding.switchFourth.setOnCheckedChangedListener { buttonView, isChecked ->
            // 低电量提醒
            if (buttonView.isPressed) {
                // Bluetooth models get a device command with the seconds clamped into 5..40 (a
                // stored 60 goes out as "40") and "255" for off. Other models get a "1"/"0" flag
                // through the server.
                if (bikeModel?.blueTooth == true) {
                    if (isChecked) {
                        sendCommand(OperateType.LOW_BATTERY_ALARM, hashMapOf("lowBatteryAlarm" to getAppViewModel().bikeParas.value?.lowBatterySeconds?.coerceIn(5, 40).toString()))
                    } else {
                        sendCommand(OperateType.LOW_BATTERY_ALARM, hashMapOf("lowBatteryAlarm" to "255"))
                    }
                } else {
                    viewModel.updateBikeParas(UpdateBikeParasEntity(lockId = lockId!!, lowBatteryAlarm = if (isChecked) "1" else "0"))
                }
            }
        }
        // A fresh ProxyClick behaves the same as binding.proxyClick, because ProxyClick holds no
        // state of its own. Each of these three listeners opens a typed-confirmation popup.
        binding.segmentControlTwo.setOnSelectionChangedListener { ProxyClick().onSwitchVibrationSensitivity() }
        binding.bluetoothControlDistance.setOnSelectionChangedListener { ProxyClick().onSwitchBluetoothControlDistance() }
        binding.radioView.setOnCheckedChangedListener { ProxyClick().onSwitchLockMotorSignal() }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
    }

    /**
     * Called from the load-service error page: if a lock id is known, it shows loading again and
     * re-queries.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        if (lockId != null) {
            DialogUtils.showLoading(loadService)
            viewModel.queryBikeParas(lockId!!)
        }
    }

    override fun createObserver() {
        // bikeParas is shared across screens, so a value set anywhere, including by
        // handleOperateResult, redraws this screen. Alarm phone and battery info are written again
        // after showBikeParas, but only when they are non-null.
        getAppViewModel().bikeParas.observe(this) { paras ->
            if (paras != null) {
                showBikeParas(paras)
                if (paras.alarmPhone != null) {
                    binding.bikeConfigAlarmPhone.setContentText(paras.alarmPhone)
                }
                if (paras.batteryInfo != null) {
                    binding.textSubSecond.setContentText(paras.batteryInfo)
                }
            }
        }
        viewModel.bikeParasResult.observe(this) {
            // The refresh animation is stopped before parseState, so both the success and the
            // error branch end it.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            parseState(it, {
                // The server result is stored in the shared LiveData first, so other screens and
                // later commands (auto-lock minutes, speedVoice, bikeAlarm) read the new values.
                getAppViewModel().bikeParas.value = it
                showBikeParas(it)
                loadService.showSuccess()
            }, {
                DialogUtils.showError(loadService, it.errorMsg)
            })
        }
        // A successful server update returns the request entity, and applyParasUpdate copies its
        // non-null fields to the views. Failures are ignored here.
        viewModel.updateBikeParasResult.observe(this) {
            parseState(it, {
                applyParasUpdate(it)
            }, {})
        }
        viewModel.unbindBikeResult.observe(this) {
            // Unbinding succeeded, so the screen closes; this result is requested only from
            // ProxyClick.onUnBindBike.
            parseState(it, {
                finish()
            }, {})
        }
        viewModel.defaultBikeResult.observe(this) {
            parseState(it, {})
        }
    }

    override fun initData() {
        // The frame number comes from the app-wide bike info when that has already been loaded;
        // otherwise the row keeps its layout text.
        getAppViewModel().bikeInfo.value?.let {
            binding.textSubFourth.setContentText(it.bikeFrame)
        }
        if (lockId != null) {
            DialogUtils.showLoading(loadService)
            viewModel.queryBikeParas(lockId!!)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("车辆配置")
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
    }

    /**
     * Every device command on this screen goes through here. lockId and bikeModel must already be
     * set by onInitView. The map defaults to empty for commands without parameters, and the
     * callback defaults to null because results also arrive through onEvent.
     */
    internal fun sendCommand(type: OperateType, map: HashMap<String, String> = hashMapOf(), callback: CommandCallback? = null) {
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, map, callback)
    }

    private fun handleOperateResult(result: OperateResult) {
        // The loading dialog shown by onEvent on Started is dismissed first, for every result,
        // success or failure.
        LoadingDialogUtils.dismiss(this)
        when (result) {
            is OperateResult.Success -> {
                when (result.operation) {
                    OperateType.SET_AUTO_LOCK -> {
                        //存储静置自动锁车时间
                        //取出值对应的bikePara
                        val autoLockTime: String = result.data["autoLockTime"] as String
                        // The shared object is changed in place and then assigned back; LiveData's
                        // setValue dispatches even for the same instance, so observers redraw.
                        // "255" sets autoLock to 0 and keeps the old minutes, while "30" sets
                        // autoLock to 1 and minutes to 30.
                        val bikePara = getAppViewModel().bikeParas.value
                        if (bikePara != null) {
                            if (autoLockTime == "255") {
                                bikePara.autoLock = 0
                            } else {
                                bikePara.autoLock = 1
                                bikePara.autoLockMinutes = autoLockTime.toInt()
                            }
                            getAppViewModel().bikeParas.value = bikePara
                        }
                    }
                    OperateType.LOCK -> {

                    }
                    OperateType.SET_HALL_SENSOR -> {
                        binding.textSubThird.setContentText("校准成功")
                    }
                    OperateType.QUERY_POWER -> {
                        // Stops the rotation that onEvent started for QUERY_POWER, then re-queries
                        // so the new power level shows up.
                        RotationAnimHelper.stopRotation(binding.bikeConfigPowerLevelRefreshIcon)
                        viewModel.queryBikeParas(lockId!!)
                    }
                    // These two results are not patched locally; the parameters are fetched again
                    // from the server instead.
                    OperateType.BLUETOOTH_VIBRATION, OperateType.LOW_BATTERY_ALARM -> viewModel.queryBikeParas(lockId!!)
                    OperateType.QUERY_OTA_VERSION -> {
                        // The version reported by the device is passed to queryOta together with
                        // the lock id.
                        val oTAVersion: String = result.data["otaVersion"] as String
                        viewModel.queryOta(lockId!!, oTAVersion)
                    }
                    else -> {}
                }
            }
            is OperateResult.Failure -> {
                // Every failure shows its message. Only calibration and power query also restore
                // their own UI state.
                ToastUtils.showShort(result.message)
                when (result.operation) {
                    OperateType.SET_HALL_SENSOR -> {
                        binding.textSubThird.setContentText("校准失败")
                    }
                    OperateType.QUERY_POWER -> {
                        RotationAnimHelper.stopRotation(binding.bikeConfigPowerLevelRefreshIcon)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Receives the entity sent to the server, where a null field means "not changed". Only
     * shakeLock is written back into the shared bikeParas; the other fields change views only. The
     * flags here are strings such as "1", unlike the Int fields of BikeParasEntity.
     */
    internal fun applyParasUpdate(paras: UpdateBikeParasEntity?) {
        if (paras == null) return
        if (paras.shakeLock != null) {
            getAppViewModel().bikeParas.value?.let {
                it.shakeLock = paras.shakeLock!!.toInt()
                // postValue hands the change to observers through the main thread, which redraws
                // this screen through showBikeParas.
                getAppViewModel().bikeParas.postValue(it)
            }
        }
        paras.autoLock?.let { autoLock ->
            if (autoLock == "1") {
                // The minutes row is shown only while auto-lock is "1".
                show(binding.bikeConfigAutoLockTimeLayout)
            } else {
                hide(binding.bikeConfigAutoLockTimeLayout)
            }
        }
        paras.autoLockMinutes?.let { autoLockTime ->
            binding.subtitleText.text = autoLockTime
        }
        paras.alarmPhone?.let { alarmPhone ->
            binding.bikeConfigAlarmPhone.setContentText(alarmPhone)
        }
        paras.lowBatteryAlarm?.let { lowBatteryAlarm ->
            if (lowBatteryAlarm == "1") {
                // Both low-battery rows appear only when the flag is "1"; any other value hides
                // them.
                show(binding.bikeConfigLowPowerReminderSizeLayout)
                show(binding.bikeConfigLowPowerReminderTimeLayout)
            } else {
                hide(binding.bikeConfigLowPowerReminderSizeLayout)
                hide(binding.bikeConfigLowPowerReminderTimeLayout)
            }
        }
        paras.lowBattery?.let { lowBattery ->
            binding.valueText.text = "$lowBattery%"
        }
        paras.lowBatterySeconds?.let { lowBatterySeconds ->
            binding.actionText.text = "${lowBatterySeconds}s"
        }
    }

    /**
     * Row visibility based on the model's capabilities is set first and does not depend on paras.
     * If paras is non-null, every control is then filled from it. Calling this with null updates
     * only visibility.
     */
    internal fun showBikeParas(paras: BikeParasEntity?) {
        if (bikeModel != null && bikeModel!!.bikeAlarmMessage) {
            show(binding.bikeConfigAlarmPhone)
        } else {
            hide(binding.bikeConfigAlarmPhone)
        }
        if (bikeModel != null && bikeModel!!.blueToothKey) {
            show(binding.bikeConfigBlueKeyBatteryLayout)
        } else {
            hide(binding.bikeConfigBlueKeyBatteryLayout)
        }
        if (bikeModel != null && bikeModel!!.bluetoothDistance) {
            show(binding.bluetoothControlDistance)
        } else {
            hide(binding.bluetoothControlDistance)
        }
        paras?.let { paras ->
            binding.switchFifth.setCheckState(paras.shakeLock == 1)
            binding.switchSecond.setCheckState(paras.autoLock == 1)
            // The minutes are shown with the minute suffix; the row is visible only while autoLock
            // is 1.
            binding.subtitleText.text = "${paras.autoLockMinutes}分钟"
            if (paras.autoLock != 1) {
                hide(binding.bikeConfigAutoLockTimeLayout)
            } else {
                show(binding.bikeConfigAutoLockTimeLayout)
            }
            binding.seekBar.progress = paras.volume!!
            // bikeAlarm is a string here, so any value other than one that parses to 1, including
            // null, leaves the switch off.
            binding.switchThird.setCheckState(paras.bikeAlarm?.toIntOrNull() == 1)
            binding.switchFirst.setCheckState(paras.appAlarm == 1)
            binding.radioViewSecond.checkRadio(paras.speedVoice == 1)
            binding.bikeConfigAlarmPhone.setContentText(paras.alarmPhone)
            binding.textSubSecond.setContentText(paras.batteryInfo)
            binding.statusText.text = "${paras.powerLevel}%"
            // A null power level counts as 0. For example, 31 gets the first background and 30
            // gets the second.
            if ((paras.powerLevel ?: 0) > 30) {
                binding.statusText.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FF39AA21"))
                    .setCornersRadius(ConvertUtils.dp2px(6f))
                    .build()
            } else {
                binding.statusText.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FFFD4236"))
                    .setCornersRadius(ConvertUtils.dp2px(6f))
                    .build()
            }
            binding.switchFourth.setCheckState(paras.lowBatteryAlarm == 1)
            if (paras.lowBatteryAlarm == 1) {
                show(binding.bikeConfigLowPowerReminderSizeLayout)
                show(binding.bikeConfigLowPowerReminderTimeLayout)
            } else {
                hide(binding.bikeConfigLowPowerReminderSizeLayout)
                hide(binding.bikeConfigLowPowerReminderTimeLayout)
            }
            binding.valueText.text = "${paras.lowBattery}%"
            binding.actionText.text = "${paras.lowBatterySeconds}s"
            // A non-empty smart-key list shows the row even when the model lacks blueToothKey,
            // overriding the earlier hide. Only the first key's battery is shown.
            if (!paras.smartKey.isNullOrEmpty()) {
                show(binding.bikeConfigBlueKeyBatteryLayout)
                val fkEntity = paras.smartKey!!.firstOrNull()
                fkEntity?.let {
                    // keyBattery 0 gets the "有电" label; any other value gets the "低电" label.
                    if (it.keyBattery == 0) {
                        binding.ticketText.text = "有电"
                        binding.ticketText.setTextColor(Color.parseColor("#FF39AA21"))
                        binding.ticketText.background = DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#1A39AA21"))
                            .setStrokeColor(Color.parseColor("#FF39AA21"))
                            .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                            .setCornersRadius(SizeUtils.dp2px(6f))
                            .build()
                    } else {
                        binding.ticketText.text = "低电"
                        binding.ticketText.setTextColor(Color.parseColor("#FFFD4236"))
                        binding.ticketText.background = DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#3DFD4236"))
                            .setStrokeColor(Color.parseColor("#FFFD4236"))
                            .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                            .setCornersRadius(SizeUtils.dp2px(6f))
                            .build()
                    }
                }
            } else {
                hide(binding.bikeConfigBlueKeyBatteryLayout)
            }
            // Server values map to segment indexes: "5" gives 1, "8" gives 2, and anything else,
            // including null, gives 0.
            binding.segmentControlTwo.selection = (
                when (paras.shockSensitivity) {
                    "5" -> 1
                    "8" -> 2
                    else -> 0
                }
            )
            // Uses the same "5"/"8" to 1/2 mapping as shock sensitivity; null or unknown values
            // select index 0.
            binding.bluetoothControlDistance.selection = (
                when (paras.bluetoothDistance) {
                    "5" -> 1
                    "8" -> 2
                    else -> 0
                }
            )
            // A lockMotorSignal of 0 checks the radio. onSwitchLockMotorSignal sends "0" for
            // checked and "255" for unchecked.
            binding.radioView.checkRadio(paras.lockMotorSignal == 0)
            // Only "1" shows the upgradable label; any other value, including null, shows the
            // up-to-date label.
            if (paras.otaUpgrade == "1") {
                binding.textSubFifth.setNameSpanned(
                    SpanUtils()
                        .append("OTA版本")
                        .append("可升级")
                        .setSpans(RoundBackgroundSpan(Color.parseColor("#0DFE614E"), Color.parseColor("#FFFE614E"), 14, 20))
                        .create()
                )
            } else {
                binding.textSubFifth.setNameSpanned(
                    SpanUtils()
                        .append("OTA版本")
                        .append("已是最新版本")
                        .setSpans(RoundBackgroundSpan(Color.parseColor("#0DFF7B17"), Color.parseColor("#FFFF7B17"), 14, 20))
                        .create()
                )
            }
            // This setContentText runs after the spanned label is set, and a null version shows
            // as "null".
            binding.textSubFifth.setContentText(paras.otaVersion.toString())
        }
    }

    override fun onEvent(event: CommandState) {
        when (event) {
            is CommandState.Started -> {
                // Started events carry the command key as a string, so they are compared against
                // OperateType.key instead of the enum value.
                if (event.commandType == OperateType.SET_HALL_SENSOR.key) {
                    binding.textSubThird.setContentText("校准中...")
                }
                if (event.commandType == OperateType.QUERY_POWER.key) {
                    RotationAnimHelper.startRotation(binding.bikeConfigPowerLevelRefreshIcon)
                }
                // Only show the loading state when this screen is in front
                if (ActivityUtils.getTopActivity() == this) {
                    showLoading()
                }
            }
            is CommandState.Result -> {
                // Results for every command type go to handleOperateResult, which first dismisses
                // the loading dialog.
                handleOperateResult(event.result)
            }
            else -> {}
        }
    }

    /**
     * Holds the click handlers bound through binding.proxyClick, plus the confirmation flows
     * behind the segment and radio listeners.
     */
    inner class ProxyClick {
        fun openAlarmPhone() {
            val intent = Intent(this@BikeConfigActivity, AlarmPhoneActivity::class.java)
            // The lock id may be null here, and it is passed as is.
            intent.putExtra("lockId", lockId)
            startActivity(intent)
        }

        fun onAutoLockTime() {
            // The popup starts at the stored minutes, or 5 if none, within 5..120. The choice is
            // sent directly, and bikeParas changes only after SET_AUTO_LOCK succeeds.
            val value = getAppViewModel().bikeParas.value?.autoLockMinutes ?: 5
            IntervalSelectPopup.show(
                this@BikeConfigActivity,
                "静置自动锁车时长", "min",
                R.mipmap.ic_bike_detail_config_auto_lock,
                value,
                5,
                120
            ) { value ->
                sendCommand(OperateType.SET_AUTO_LOCK, hashMapOf("autoLockTime" to value.toString()))
            }
        }

        fun openBatteryPage() {
            // Needs both lockId and bikeModel; the model's raw string is passed on.
            BikeBatteryActivity.launch(this@BikeConfigActivity, lockId!!, bikeModel!!.model)
        }

        fun onChangeTheCentralControl() {
            // Does nothing until bike info is loaded, because the frame number is required for
            // rebinding.
            val bikeInfo = getAppViewModel().bikeInfo.value
            if (bikeInfo != null) {
                BaseTipsPopup.showWithCancel(
                    this@BikeConfigActivity,
                    "确定要换绑该车辆中控吗?",
                    isShowCancel = true,
                    cancelBtn = "暂不更换",
                    okBtn = "验证换绑",
                    onOkListener = {
                        ChangeBindBikeActivity.start(this@BikeConfigActivity, bikeInfo.bikeFrame!!, lockId!!)
                    },
                )
            }
        }

        fun onHallValueCalibration() {
            // The calibration command is sent only after confirmation. The label then moves from
            // the Started text to success or failure in onEvent and handleOperateResult.
            BaseTipsPopup.show(
                this@BikeConfigActivity,
                "车辆开锁后，拧动转把使车辆车轮开始滚动，保持车速在15km/时，点击【开始校准】按钮，启动校准。",
                isShowCancel = true,
                okBtn = "已准备完毕，开始校准",
                onOkListener = {
                    sendCommand(OperateType.SET_HALL_SENSOR)
                }
            )
        }

        fun onLowBatteryReminderSize() {
            // The range is 5..100 with 5 as the fallback. Bluetooth models go through
            // ProxyClickOnLowBatteryReminderSize, and others send lowBattery to the server as a
            // string.
            val value = getAppViewModel().bikeParas.value?.lowBattery ?: 5
            IntervalSelectPopup.show(
                this@BikeConfigActivity,
                "低电提醒电量值", "%",
                R.mipmap.ic_bike_detail_config_low_battery_size,
                value,
                5,
                100
            ) { value ->
                if (bikeModel!!.blueTooth) {
                    ProxyClickOnLowBatteryReminderSize(this@BikeConfigActivity)(value)
                } else {
                    viewModel.updateBikeParas(
                        UpdateBikeParasEntity(
                            lockId!!,
                            lowBattery = value.toString()
                        )
                    )
                }
            }
        }

        fun onLowBatteryReminderTime() {
            // The range is 20..240 with 20 as the fallback. The same bluetooth-or-server split
            // applies as for the battery size.
            val value = getAppViewModel().bikeParas.value?.lowBatterySeconds ?: 20
            IntervalSelectPopup.show(
                this@BikeConfigActivity,
                "低电提醒播报时间间隔", "s",
                R.mipmap.ic_bike_detail_config_low_battery_time,
                value,
                20,
                240
            ) { value ->
                if (bikeModel!!.blueTooth) {
                    ProxyClickOnLowBatteryReminderTime(this@BikeConfigActivity)(value)
                } else {
                    viewModel.updateBikeParas(
                        UpdateBikeParasEntity(
                            lockId!!,
                            lowBatterySeconds = value.toString()
                        )
                    )
                }
            }
        }

        fun onOTAUpdate() {
            val bikePara = getAppViewModel().bikeParas.value
            // Only an exact "0" blocks the flow; null parameters or any other value go on to the
            // upgrade popup.
            if (bikePara?.otaUpgrade == "0") {
                ToastUtils.showShort("已经是最新版本")
                return
            }
            val otaDescription = getAppViewModel().bikeParas.value?.otaDescription
            BaseTipsPopup.show(
                this@BikeConfigActivity,
                "您可以进行OTA升级了",
                otaDescription,
                true,
                "开始升级",
                {
                    // Runs only after the popup's ok button is pressed.
                    ProxyClickOnOTAUpdate(this@BikeConfigActivity)()
                }
            )
        }

        fun queryPower() {
            // Bluetooth models query through QUERY_BIKE_CONFIG. Only QUERY_POWER starts and stops
            // the refresh icon rotation in onEvent and handleOperateResult.
            if (bikeModel != null && bikeModel!!.blueTooth) {
                sendCommand(OperateType.QUERY_BIKE_CONFIG)
            } else {
                sendCommand(OperateType.QUERY_POWER)
            }
        }

        fun onSwitchBluetoothControlDistance() {
            // The segment has already moved when this runs, so both indexes are captured before
            // the popup. Cancel or a wrong entry restores previousSelection.
            val previousSelection = binding.bluetoothControlDistance.previousSelection
            val selection = binding.bluetoothControlDistance.selection
            // The required confirmation text is the selected label plus the suffix, and the typed
            // input must equal it exactly.
            val data = binding.bluetoothControlDistance.getSelectionString() + "距离"
            val title = "确定调整控制距离为“${data}请输入“${data}”确认操作"
            val tips = "确认后，蓝牙控制距离将调整为${data}。"
            val hintText = "请输入“${data}”"
            BaseInputPopup.show(
                this@BikeConfigActivity,
                title,
                tips,
                hintValue = hintText,
                showCancel = true,
                inputListener = { input ->
                    if (input == data) {
                        // The captured indexes are passed along.
                        ProxyClickOnSwitchBluetoothControlDistance(data, this@BikeConfigActivity, selection, previousSelection)(input)
                    } else {
                        binding.bluetoothControlDistance.selection = previousSelection
                        ToastUtils.showShort("请进行正确操作")
                    }
                },
                cancelListener = {
                    binding.bluetoothControlDistance.selection = previousSelection
                }
            )
        }

        fun onSwitchLockMotorSignal() {
            // checkValue is already the new state when this runs. If the input does not match or
            // the popup is cancelled, the radio is set back to the opposite value.
            val checkValue = binding.radioView.checkValue
            val data = if (checkValue) "低电平" else "高电平"
            val title = "确定调整为${data}请输入“${data}”确认操作"
            val tips = "确认后，锁电机信号将调整为${data}。"
            val hintText = "请输入“${data}"
            BaseInputPopup.show(
                this@BikeConfigActivity,
                title,
                tips,
                hintValue = hintText,
                showCancel = true,
                inputListener = { input ->
                    if (input == data) {
                        // Checked sends "0" and unchecked sends "255", matching showBikeParas,
                        // where lockMotorSignal 0 is drawn as checked.
                        sendCommand(OperateType.SIGNAL_SWITCH, hashMapOf("switchValue" to if (checkValue) "0" else "255"))
                    } else {
                        // On a mismatch the switch is flipped back; checkRadio does not call the
                        // listener, so no new confirmation popup opens.
                        binding.radioView.checkRadio(!checkValue)
                        ToastUtils.showShort("请进行正确操作")
                    }
                },
                cancelListener = {
                    binding.radioView.checkRadio(!checkValue)
                }
            )
        }

        fun onSwitchVibrationSensitivity() {
            // Uses the same capture-and-restore flow as the control distance: the new index goes
            // forward only on an exact match, and the previous index comes back on cancel or a
            // wrong entry.
            val previousSelection = binding.segmentControlTwo.previousSelection
            val selection = binding.segmentControlTwo.selection
            val data = binding.segmentControlTwo.getSelectionString() + "灵敏度"
            val title = "确定调整为低灵敏度请${data}请输入“${data}”确认操作"
            val tips = "确认后，灵敏度将调整为${data}。"
            val hintText = "请输入“${data}”"
            BaseInputPopup.show(
                this@BikeConfigActivity,
                title,
                tips,
                hintValue = hintText,
                showCancel = true,
                inputListener = { input ->
                    if (input == data) {
                        ProxyClickOnSwitchVibrationSensitivity(data, selection, this@BikeConfigActivity, previousSelection)(input)
                    } else {
                        binding.segmentControlTwo.selection = previousSelection
                        ToastUtils.showShort("请进行正确操作")
                    }
                },
                cancelListener = {
                    binding.segmentControlTwo.selection = previousSelection
                }
            )
        }

        fun onUnBindBike() {
            // The typed text must match the fixed phrase exactly. The unbind request is sent only
            // when bikeModel and bikeInfo are both present, and success closes the screen through
            // the unbindBikeResult observer.
            BaseInputPopup.show(
                this@BikeConfigActivity,
                "解绑后您及您邀请的共同用车人将无法对车辆进行操作，如仍需解绑车辆请输入“解绑车辆”以确认解绑操作。",
                hintValue = "请输入“解绑车辆”",
                inputListener = { input ->
                    if (input == "解绑车辆") {
                        bikeModel?.let {
                            val bikeInfo = getAppViewModel().bikeInfo.value
                            if (bikeInfo != null) {
                                viewModel.onUnbindBike(lockId!!)
                            }
                        }
                    } else {
                        ToastUtils.showShort("请进行正确操作")
                    }
                },
            )
        }
    }
}
