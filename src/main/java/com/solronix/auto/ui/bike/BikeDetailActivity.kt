/*
 * Shows and controls one bike, identified by the lockId extra. A query through BikeViewModel sends
 * its result to the app-wide bikeInfo LiveData. The observer on that LiveData redraws the whole
 * screen through updateDetail, which calls updateBluetoothState and updateActions. User actions
 * from the slider, the ActionHandler buttons and the two grids go through operate to
 * CommandManager, and results come back through onEvent to handleOperateResult. That method
 * changes the shared bikeInfo and sends follow-up commands. lockId and bikeModel are state shared
 * by every path, and most paths read them with !!, so they throw until both are set.
 */
package com.solronix.auto.ui.bike

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import ble.BleState
import ble.BluetoothStateListener
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.king.map.maphelper.MapHelper
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.data.model.bike.BikeCardEntity
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.BikeServiceEntity
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import app.databinding.ActivityBikeDetailBinding
import app.databinding.ItemBikeDetailCardPositionBinding
import app.databinding.ItemBikeDetailCardTrajectoryBinding
import app.databinding.ItemBikeDetailServiceBinding
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.bike.alarm.BikeAlarmActivity
import com.solronix.auto.ui.bike.bluekey.IntelligentControlKeyActivity
import com.solronix.auto.ui.bike.config.BikeConfigActivity
import com.solronix.auto.ui.bike.fence.BikeFenceActivity
import com.solronix.auto.ui.bike.noninductive.NonInductiveReleaseActivity
import com.solronix.auto.ui.bike.position.BikePositionActivity
import com.solronix.auto.ui.bike.record.OperationRecordActivity
import com.solronix.auto.ui.bike.share.BikeShareActivity
import com.solronix.auto.ui.bike.trajectory.BikeTrajectoryActivity
import com.solronix.auto.ui.bike.voice.BikeVoiceActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import decoration.ItemDividerBuilder
import ext.hide
import ext.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.loading.LoadingDialogUtils
import location.AddressResolver
import location.LocationHelper
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import android.text.style.ForegroundColorSpan
import util.DialogUtils

/**
 * Implements CommandListener so that CommandManager can push CommandState events to onEvent once
 * this object is registered in onInitView.
 */
class BikeDetailActivity : BaseActivity<BikeViewModel, ActivityBikeDetailBinding>(), CommandListener {

    companion object {
        /**
         * Puts the id under the "lockId" key, which onInitView reads back. The other screens
         * opened from here use the same key.
         */
        fun start(context: Context, lockId: String) {
            val intent = Intent(context, BikeDetailActivity::class.java)
            intent.putExtra("lockId", lockId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in onInitView. If the extra is missing it stays null: initData and
     * onReloadListener skip the query, but operate and the click handlers throw.
     */
    var lockId: String? = null
    /**
     * Set by the bikeInfo observer from the entity's bikeModel field. It stays null until the
     * first matching info arrives, so operate and openConfig throw before then.
     */
    var bikeModel: BikeModel? = null

    /**
     * Shows the loading state on loadService, then queries; the result is handled by the
     * bikeInfoResult observer in initViewModel. Location permission is requested even when lockId
     * is null.
     */
    override fun initData() {
        if (lockId != null) {
            DialogUtils.showLoading(loadService)
            viewModel.queryBikeInfo(lockId!!)
        }
        // 请求位置权限，用于获取当前位置
        requestLocationPermission()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.detailText)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        lockId = intent.getStringExtra("lockId")

        // Paired with removeObserver in onDestroy, so events stop once the screen is gone.
        CommandManager.addObserver(this)

        // 设置操作事件监听器
        binding.handler = ActionHandler()

        initBikeService()
        initCardRecycler()

        // 滑动解锁监听
        binding.bikeDetailLock.setOnSlideComplete { unlocked, isComplete ->
            if (isComplete) {
                if (unlocked) {
                    operate(OperateType.UNLOCK)
                } else {
                    operate(OperateType.LOCK)
                }
            }
        }

        // Pull-to-refresh runs the same query, and the bikeInfoResult observer ends the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.queryBikeInfo(lockId!!)
        }
    }

    override fun onEvent(event: CommandState) {
        when(event) {
            is CommandState.Started -> {
                // The loading dialog appears only when this activity is on top, so a command
                // started while another screen covers this one shows no dialog here.
                if (ActivityUtils.getTopActivity() == this) {
                    showLoading()
                }
            }
            is CommandState.Result -> {
                // Results are handled whatever activity is on top, so the shared bikeInfo stays
                // current while this screen is covered.
                handleOperateResult(event.result)
            }
            else -> {}
        }
    }

    /**
     * Every command goes out as OperateWay.APP. data defaults to a new empty map and callback to
     * null. Both lockId and bikeModel must be non-null or this throws.
     */
    fun operate(type: OperateType, data: HashMap<String, String> = HashMap(), callback: CommandCallback? = null) {
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, data, callback)
    }

    /**
     * Always dismisses the loading dialog first. On success it changes fields of the shared
     * bikeInfo object and assigns it back to the LiveData, which makes the observer redraw through
     * updateDetail. Some successes chain more commands: UNLOCK then QUERY_BIKE_CONFIG, and that
     * result triggers QUERY_OTA_VERSION plus a battery query.
     */
    fun handleOperateResult(state: OperateResult) {
        LoadingDialogUtils.dismiss(this)

        if (state is OperateResult.Success) {
            // Any successful result that carries batteryLevel has it parsed from a string, for
            // example "85" becomes 85. The value is not assigned back here; the full re-query
            // brings a fresh entity instead. A value that is not a number makes toInt throw.
            if (state.data.containsKey("batteryLevel")) {
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    detail.powerLevel = (state.data["batteryLevel"] as String).toInt()
                    // 查询车辆信息
                    viewModel.queryBikeInfo(lockId!!)
                }
            }

            if (state.operation == OperateType.UNLOCK) {
                binding.bikeDetailLock.let {
                    it.stopLoading()
                }
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    detail.lockStatus = 1
                    // Assigning the same object back re-emits it to observers. updateActions then
                    // sees lockStatus 1 and puts the slider in its unlocked position.
                    getAppViewModel().bikeInfo.value = detail
                }
                // After a lock change, reading the config back picks up the real lock state,
                // defense state and battery type from the device.
                operate(OperateType.QUERY_BIKE_CONFIG)
            } else if (state.operation == OperateType.LOCK) {
                binding.bikeDetailLock.let {
                    it.stopLoading()
                }
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    detail.lockStatus = 0
                    getAppViewModel().bikeInfo.value = detail
                }
                operate(OperateType.QUERY_BIKE_CONFIG)
            } else if (state.operation == OperateType.SET_DEFENSE) {
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    detail.defenseStatus = 1
                    getAppViewModel().bikeInfo.value = detail
                }
            } else if (state.operation == OperateType.CANCEL_DEFENSE) {
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    detail.defenseStatus = 0
                    getAppViewModel().bikeInfo.value = detail
                }
            } else if (state.operation == OperateType.QUERY_BIKE_CONFIG) {
                // 查询固件版本
                operate(OperateType.QUERY_OTA_VERSION)
                // 更新显示
                val detail = getAppViewModel().bikeInfo.value
                if (detail != null) {
                    if (state.data.containsKey("lockStatus")) {
                        // Status values arrive as strings, for example "0" becomes 0. Keys that
                        // are absent leave the current value unchanged.
                        detail.lockStatus = (state.data["lockStatus"] as String).toInt()
                    }

                    if (state.data.containsKey("defenseStatus")) {
                        detail.defenseStatus = (state.data["defenseStatus"] as String).toInt()
                    }

                    if (state.data.containsKey("batteryType")) {
                        detail.batteryType = state.data["batteryType"] as String
                        // batteryType "1" selects QUERY_BATTERY and any other value selects
                        // BATTERY_VOLTAGE. Neither is sent when the key is absent.
                        if (detail.batteryType == "1") {
                            // 查询电池信息
                            operate(OperateType.QUERY_BATTERY)
                        } else {
                            operate(OperateType.BATTERY_VOLTAGE)
                        }
                    }
                    getAppViewModel().bikeInfo.value = detail
                }
            }
        } else if (state is OperateResult.Failure) {
            // On failure the message is shown as a toast. Only LOCK and UNLOCK also reset the
            // slider; other failures show just the toast.
            val msg = state.message
            ToastUtils.showShort(msg)

            if (state.operation == OperateType.UNLOCK) {
                binding.bikeDetailLock.let {
                    it.stopLoading()
                    // A failed unlock returns the slider to the locked position, and a failed lock
                    // returns it to unlocked.
                    it.setUnlocked(false)
                }
            }else if (state.operation == OperateType.LOCK) {
                binding.bikeDetailLock.let {
                    it.stopLoading()
                    it.setUnlocked(true)
                }
            }
        }
    }

    fun initBikeService() {
        // A four-column grid whose models are set later by updateActions. The click handler routes
        // on the entity id, which updateActions assigns from 0 to 5.
        binding.bikeDetailServiceRecycler.grid(4).setup {
            addType<BikeServiceEntity>(R.layout.item_bike_detail_service)

            onBind {
                val binding = getBinding<ItemBikeDetailServiceBinding>()
                val data = getModel<BikeServiceEntity>()

                binding.service = data
                binding.iconImage.setImageResource(data.icon)
            }

            onClick(R.id.bike_detail_service_layout) {
                val data = getModel<BikeServiceEntity>()

                // An id with no branch does nothing.
                when(data.id) {
                    0 -> {
                        // 分享用车
                        val intent = Intent(this@BikeDetailActivity, BikeShareActivity::class.java)
                        intent.putExtra("lockId", lockId)
                        startActivity(intent)
                    }

                    1 -> {
                        // 定制语音
                        BikeVoiceActivity.start(this@BikeDetailActivity, lockId!!, bikeModel?.model!!)
                    }

                    2 -> {
                        // 报警信息
                        val intent = Intent(this@BikeDetailActivity, BikeAlarmActivity::class.java)
                        intent.putExtra("lockId", lockId)
                        startActivity(intent)
                    }

                    3 -> {
                        // 电子围栏
                        val intent = Intent(this@BikeDetailActivity, BikeFenceActivity::class.java)
                        intent.putExtra("lockId", lockId)
                        startActivity(intent)
                    }

                    4 -> {
                        // 操作记录
                        val intent = Intent(this@BikeDetailActivity, OperationRecordActivity::class.java)
                        intent.putExtra("lockId", lockId)
                        startActivity(intent)
                    }

                    5 -> {
                        // 使用说明
                        BaseWebViewActivity.start(this@BikeDetailActivity, bikeModel?.specification!!, "使用说明")
                    }
                }
            }
        }
    }

    fun initCardRecycler() {
        // A 10F gap between cards.
        binding.bikeDetailCardRecycler.addItemDecoration(
            ItemDividerBuilder(this).setSpace(10F).build()
        )
        binding.bikeDetailCardRecycler.grid(2).setup {
            // The card type picks the layout: 0 is the non-inductive card, 1 the position card,
            // and any other value the trajectory card.
            addType<BikeCardEntity> { 
                if (type == 0) {
                    R.layout.item_bike_detail_card_non_inductive_release
                } else if (type == 1) {
                    R.layout.item_bike_detail_card_posotion
                } else {
                    R.layout.item_bike_detail_card_trajectory
                }
            }

            onBind {
                val data = getModel<BikeCardEntity>()
                // Only the binding class that matches the inflated layout is non-null. The
                // position card gets content as its title, and the trajectory card gets distance
                // and carbon. The type 0 card is left as its layout draws it.
                getBindingOrNull<ItemBikeDetailCardPositionBinding>()?.let { binding ->
                    binding.titleText.text = data.content
                }
                getBindingOrNull<ItemBikeDetailCardTrajectoryBinding>()?.let { binding ->
                    SpanUtils.with(binding.valueText).append(data.content).setFontSize(14, true)
                        .setForegroundColor(ContextCompat.getColor(this@BikeDetailActivity, R.color.text_color_secondary))
                        .append("km").setFontSize(12, true)
                            .setForegroundColor(ContextCompat.getColor(this@BikeDetailActivity, R.color.text_color_hint))
                        .create()

                    SpanUtils.with(binding.carbonText).append(data.tip).setFontSize(14, true)
                        .setForegroundColor(ContextCompat.getColor(this@BikeDetailActivity, R.color.text_color_secondary))
                        .append("kg").setFontSize(12, true)
                            .setForegroundColor(ContextCompat.getColor(this@BikeDetailActivity, R.color.text_color_hint))
                        .create()
                }

            }

            // Clicks are matched by view id, and each id is only in the layout of its own card
            // type.
            onClick(R.id.bike_detail_card_non_inductive) {
                // 无感释放
                NonInductiveReleaseActivity.start(this@BikeDetailActivity, lockId!!, bikeModel!!.model)
            }

            onClick(R.id.bike_detail_position_layout) {
                // 实时位置
                BikePositionActivity.start(this@BikeDetailActivity, lockId!!, bikeModel!!.model)
            }

            onClick(R.id.bike_detail_trajectory_layout) {
                // 骑行轨迹
                val intent = Intent(this@BikeDetailActivity, BikeTrajectoryActivity::class.java)
                intent.putExtra("lockId", lockId)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs on every bikeInfo update. It builds the status line, shows or hides the action buttons
     * from the BikeModel feature flags, and rebuilds both grids' models from scratch.
     */
    fun updateActions(bikeModel: BikeModel, detail: BikeInfoEntity) {
        // 更新状态
        val title = SpanUtils().apply {
            append("占位点")

            // Only lockStatus 1 counts as unlocked; any other value is shown as locked. The slider
            // position is synced in both branches.
            if (detail.lockStatus == 1) {
                // 已开锁
                setSpans(
                    ForegroundColorSpan(Color.parseColor("#FF39AA21"))
                )
                append("当前车辆状态：")
                append("已开锁")
                binding.bikeDetailLock.setUnlocked(true)
            } else {
                // 已关锁
                setSpans(
                    ForegroundColorSpan(Color.parseColor("#FFFD3636"))
                )
                append("当前车辆状态：")
                append("已关锁")
                binding.bikeDetailLock.setUnlocked(false)
            }

            // Defense state is shown only for models with fortify. defenseStatus 0 means disarmed
            // and any other value means armed.
            if (bikeModel.fortify) {
                if (detail.defenseStatus == 0) {
                    append("已解防")

                    binding.bikeDetailActionFortifyIcon.setImageResource(R.mipmap.ic_bike_action_fortify_open)
                    binding.bikeDetailActionFortifyText.text = "已解防"
                } else {
                    append("已设防")

                    binding.bikeDetailActionFortifyIcon.setImageResource(R.mipmap.ic_bike_action_fortify)
                    binding.bikeDetailActionFortifyText.text = "已设防"
                }
            }
        }.create()

        binding.unlockText.text = title

        if (bikeModel.findCar) {
            binding.bikeDetailActionWhistleIcon.show()
            binding.bikeDetailActionWhistleText.show()
        } else {
            binding.bikeDetailActionWhistleIcon.hide()
            binding.bikeDetailActionWhistleText.hide()
        }

        if (bikeModel.seatCushionLock) {
            binding.bikeDetailActionSeatCushionIcon.show()
            binding.bikeDetailActionSeatCushionText.show()
        } else {
            binding.bikeDetailActionSeatCushionIcon.hide()
            binding.bikeDetailActionSeatCushionText.hide()
        }

        if (bikeModel.fortify) {
            binding.bikeDetailActionFortifyIcon.show()
            binding.bikeDetailActionFortifyText.show()
        } else {
            binding.bikeDetailActionFortifyIcon.hide()
            binding.bikeDetailActionFortifyText.hide()
        }

        if (bikeModel.blueToothKey) {
            binding.bikeDetailKeyLayout.show()
        } else {
            binding.bikeDetailKeyLayout.hide()
        }

        if (bikeModel.blueToothKeyType) {
            binding.footerText.text = "智能感知钥匙"
        } else {
            binding.footerText.text = "智控钥匙"
        }

        // The order of the checks sets the order in the grid. Each id matches the branch with the
        // same id in initBikeService.
        val historyList = ArrayList<BikeServiceEntity>()
        if (bikeModel.bikeShare) {
            historyList.add(
                BikeServiceEntity(0, R.mipmap.ic_bike_action_share, "分享用车")
            )
        }
        if (bikeModel.bikeCustomVoice) {
            historyList.add(
                BikeServiceEntity(1, R.mipmap.ic_bike_action_custom_voice, "定制语音")
            )
        }
        if (bikeModel.bikeAlarmMessage) {
            historyList.add(
                BikeServiceEntity(2, R.mipmap.ic_bike_action_alarm_message, "报警信息")
            )
        }
        if (bikeModel.bikeElectronicFence) {
            historyList.add(
                BikeServiceEntity(3, R.mipmap.ic_bike_action_electronic_fence, "电子围栏")
            )
        }
        if (bikeModel.bikeTakeNotes) {
            historyList.add(
                BikeServiceEntity(4, R.drawable.ic_bike_action_operation_record, "操作记录")
            )
        }
        if (bikeModel.bikeInstructionsForUse) {
            historyList.add(
                BikeServiceEntity(5, R.mipmap.ic_bike_action_instructions_for_use, "使用说明")
            )
        }

        binding.bikeDetailServiceRecycler.models = historyList

        // With no enabled services the whole section is hidden.
        if (historyList.size == 0) {
            binding.bikeDetailServiceLayout.hide()
        } else {
            binding.bikeDetailServiceLayout.show()
        }

        // The position card starts with empty content, which the reverse geocode in updateDetail
        // fills later. The trajectory card carries total mileage as content and carbon as tip.
        val cardList = ArrayList<BikeCardEntity>()
        if (bikeModel.bikeNonInductive) {
            cardList.add(BikeCardEntity(0, "", ""))
        }
        if (bikeModel.bikePosition) {
            cardList.add(BikeCardEntity(1, "", ""))
        }
        if (bikeModel.bikeTrajectory) {
            cardList.add(BikeCardEntity(2, detail.totalMileage.toString(), detail.reduceCarbon.toString()))
        }

        // For a shared bike the settings are hidden, the service grid is replaced by the
        // instructions entry alone whatever the flags say, and the trajectory card is removed.
        if (detail.shared == 1) {
            // 共享车辆只保留使用说明
            binding.bikeDetailSettingLayout.hide()

            binding.bikeDetailServiceRecycler.models = listOf(BikeServiceEntity(5, R.mipmap.ic_bike_action_instructions_for_use, "使用说明"))

            val entity = cardList.find { it.type == 2 }
            entity?.let { cardList.remove(it) }
        }

        // A single card spans the full width. For example, a shared bike with position and
        // trajectory keeps only position, so it uses grid(1).
        if (cardList.size == 1) {
            binding.bikeDetailCardRecycler.grid(1)
        } else {
            binding.bikeDetailCardRecycler.grid(2)
        }
        binding.bikeDetailCardRecycler.models = cardList
    }

    /**
     * On Bluetooth models the listener is removed before it is added, so repeated updateDetail
     * calls leave only one registration. Other models show a network icon, with onlineStatus 1
     * meaning online.
     */
    fun updateBluetoothState(bikeModel: BikeModel, detail: BikeInfoEntity) {
        if (bikeModel.blueTooth) {
            binding.bikeDetailBikeNetwork.hide()
            binding.bikeDetailBikeBlueTooth.show()

            CommandManager.removeBluetoothListener(bluetoothStateListener)
            CommandManager.addBluetoothListener(lockId!!, bluetoothStateListener)
        } else {
            binding.bikeDetailBikeNetwork.show()
            binding.bikeDetailBikeBlueTooth.hide()

            if (detail.onlineStatus == 1) {
                binding.bikeDetailBikeNetwork.setImageResource(R.mipmap.ic_bike_detail_network)
            } else {
                binding.bikeDetailBikeNetwork.setImageResource(R.mipmap.ic_bike_detail_network_no)
            }
        }
    }

    /**
     * Undoes what the screen set up: the command observer, the Bluetooth listener, this lock's
     * connector and the location updates started after permission was granted. Throws if lockId is
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
        CommandManager.removeBluetoothListener(bluetoothStateListener)
        CommandManager.ensureController(lockId!!)?.connector?.disconnect()
        LocationHelper.getInstance(this).stopLocating()
    }

    /**
     * Turns off the base class refresh; refreshLayout's own listener from onInitView is separate.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Retrying from the error state repeats the initData query.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        if (lockId != null) {
            DialogUtils.showLoading(loadService)
            viewModel.queryBikeInfo(lockId!!)
        }
    }

    /**
     * 请求位置权限，用于实时获取当前位置
     */
    private fun requestLocationPermission() {
        // Locating starts only inside the callback passed to the permission request.
        PermissionManager.requestLocationPermission(this) {
            LocationHelper.getInstance(this).startLocating()
        }
    }

    /**
     * Connected and Authenticated show the same label. Authenticated also reads the config after
     * 2000 ms on a main-thread scope of its own. Every other state shows the tap-to-connect text.
     */
    val bluetoothStateListener = object : BluetoothStateListener {
        override fun onState(state: BleState) {
            if (state is BleState.Connected) {
                binding.bikeDetailBikeBlueTooth.text = "已连接"
            } else if (state is BleState.Authenticated) {
                binding.bikeDetailBikeBlueTooth.text = "已连接"

                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000)

                    operate(OperateType.QUERY_BIKE_CONFIG)
                }
            } else if (state is BleState.Connecting) {
                binding.bikeDetailBikeBlueTooth.text = "连接中..."
            } else {
                binding.bikeDetailBikeBlueTooth.text = "点击连接"
            }
        }
    }

    /**
     * A null detail is ignored. The model is parsed again locally, and the !! calls throw if the
     * entity has no model or fromModel returns null.
     */
    fun updateDetail(detail: BikeInfoEntity?) {
        // 更新UI
        if (detail != null) {
            val bikeModel = BikeModel.fromModel(detail.bikeModel!!)!!

            // 更新蓝牙状态
            updateBluetoothState(bikeModel, detail)

            // 更新操作按钮
            updateActions(bikeModel, detail)

            // For example, powerLevel 85 is shown as a large bold "85" followed by a smaller "%".
            SpanUtils.with(binding.powerText).append(detail.powerLevel.toString())
                .setFontSize(30, true).setBold()
                .append("%").setFontSize(12, true)
                .create()

            SpanUtils.with(binding.noteText).append(detail.mileage.toString())
                .setFontSize(30, true).setBold()
                .append("km").setFontSize(12, true)
                .create()

            // 根据位置更新地址
            AddressResolver.attach(this) 

            // The stored coordinates are treated as WGS-84 and converted to GCJ-02 before the AMap
            // reverse geocode. A missing latitude or longitude throws.
            val laLng = MapHelper.wgs84ToGCJ02(detail.latitude!!, detail.longitude!!)
            AddressResolver.reverseGeocode(laLng.latitude, laLng.longitude, object : AddressResolver.GeocodeCallback {
                override fun onSuccess(result: RegeocodeResult, address: String) {
                    // Changes the current card models in place, so a reply that arrives after
                    // updateActions has rebuilt the list still updates the new list. Every type 1
                    // card gets the address, and assigning the list back redraws it.
                    val cardList = binding.bikeDetailCardRecycler.models as MutableList<BikeCardEntity>
                    for (item in cardList) {
                        if (item.type == 1) {
                            item.content = address
                        }
                    }
                    binding.bikeDetailCardRecycler.models = cardList
                }

                // Errors are ignored, and the position card keeps its previous content.
                override fun onError(error: String) {
                    
                }
            })

            // With no smart key the card prompts to bind one. Otherwise only the first key's
            // number is shown.
            if (detail.smartKey.isEmpty()) {
                binding.hintText.text = "无感解锁，让繁忙的生活更从容，让爱车的操作更简单"
                binding.priceText.text = "去绑定"
            } else {
                binding.hintText.text = "钥匙编码:" + detail.smartKey[0].smartKeyNo
                binding.priceText.text = "管理钥匙"
            }
        }
    }

    override fun initViewModel() {
        // Info for other bikes in the shared LiveData is ignored. bikeModel is set before
        // updateDetail so the handlers can use it.
        getAppViewModel().bikeInfo.observe(this) {
            if (it.lockId == lockId) {
                bikeModel = BikeModel.fromModel(it.bikeModel!!)
                updateDetail(it)
            }
        }

        // Every result ends an active refresh. On success the entity goes to the shared bikeInfo,
        // which fires the observer above. An error is shown on loadService.
        viewModel.bikeInfoResult.observe(this) { resultState ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            parseState(resultState, {
                binding.bikeInfo = it

                // 设置到全局共享数据中
                getAppViewModel().bikeInfo.value = it

                loadService.showSuccess()
            }, {
                DialogUtils.showError(loadService, it.errorMsg)
            })
        }
    }

    /**
     * Assigned to binding.handler in onInitView. The layout calls these methods, and they share
     * lockId and bikeModel with the activity.
     */
    inner class ActionHandler {

        fun closePage() {
            finish()
        }

        fun openConfig() {
            // 设置
            BikeConfigActivity.start(this@BikeDetailActivity, lockId!!, bikeModel!!.model)
        }

        fun openKeyManage() {
            // 钥匙管理
            val intent = Intent(this@BikeDetailActivity, IntelligentControlKeyActivity::class.java)
            intent.putExtra("lockId", lockId)
            startActivity(intent)
        }

        fun findBike() {
            // 寻车
            operate(OperateType.FIND_BIKE)
        }

        /**
         * defenseStatus 0 sends SET_DEFENSE. Any other value, or no detail loaded yet, sends
         * CANCEL_DEFENSE.
         */
        fun toggleDefense() {
            // 设防/解防
            val detail = getAppViewModel().bikeInfo.value
            if (detail != null && detail.defenseStatus == 0) {
                operate(OperateType.SET_DEFENSE)
            } else {
                operate(OperateType.CANCEL_DEFENSE)
            }
        }

        fun queryConfig() {
            // 查询车辆配置
            operate(OperateType.QUERY_BIKE_CONFIG)
        }

        fun openLuggage() {
            // 打开行李箱
            operate(OperateType.OPEN_LUGGAGE)
        }
    }
}
