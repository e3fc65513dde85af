/*
 * Shows the voice prompts for one bike lock and lets the user preview, apply, delete and reset
 * them, using the lockId and bikeModel passed as intent extras. Four tabbed fragments hold the
 * voice categories, and a horizontally paged list shows the custom voice groups, each page holding
 * an inner list. Applying a voice takes one of two paths. If the bike model supports Bluetooth,
 * the audio is downloaded and pushed over the Bluetooth connector. Otherwise an APPLY_VOICE
 * command is sent through CommandManager, and a timer animates progress until the result comes
 * back through onEvent. The shared currentButton field marks the single voice being applied and is
 * cleared when a command result arrives.
 */
package com.solronix.auto.ui.bike.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.bike.voice.VoiceDownloadManager
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.util.FileDownloader
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.app.weight.bike.ProgressButton
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.voice.BlueVoiceType
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity
import com.solronix.auto.data.model.bike.voice.cust.CustVoiceTeamEntity
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.popup.bike.BikeVoicePopup
import com.solronix.auto.viewmodel.bike.BikeVoiceViewModel
import com.solronix.baselib.ext.parseState
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.ActivityBikeVoiceBinding
import app.databinding.ItemVoiceCustTeamBinding
import app.databinding.ItemVoiceCustTeamViewBinding
import ui.loading.LoadingDialogUtils
import decoration.ItemDividerBuilder
import ext.gone
import ext.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.navigation.PageFragmentAdapter
import app.ui.navigation.TabNavigatorAdapter
import app.ui.navigation.ViewPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Registers itself as a CommandListener in onInitView and unregisters in onDestroy, so command
 * start and result events from CommandManager reach onEvent while the screen exists.
 */
class BikeVoiceActivity : BaseActivity<BikeVoiceViewModel, ActivityBikeVoiceBinding>(),
    CommandListener {

    companion object {
        /**
         * Both extras are later dereferenced with !!, so callers must supply them; they are read
         * back in onInitView.
         */
        fun start(context: Context, lockId: String, bikeModel: String) {
            Intent(context, BikeVoiceActivity::class.java).apply {
                putExtra("lockId", lockId)
                putExtra("bikeModel", bikeModel)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Filled from the intent in onInitView; setupTabs, sendCommand, onResume and the Bluetooth
     * path all use it with !!, so it must be present before any of them runs.
     */
    var lockId: String? = null
    var bikeModel: String? = null
    /**
     * Flipped by ProxyClick.toggleEditMode and read in the inner list's onBind, where it swaps the
     * delete button for the apply and play buttons.
     */
    var editMode = false


    /**
     * The apply button of the voice currently being applied. While its state is LOADING, apply
     * refuses a second voice; handleOperateResult resets it to null when a command result arrives.
     */
    private var currentButton: ProgressButton? = null
    /**
     * Timer coroutine started by startProgress; it is cancelled in handleOperateResult, so the
     * fake progress stops once the real result arrives.
     */
    private var progressJob: Job? = null


    private fun cancelProgressJob() {
        progressJob?.cancel()
    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        CommandManager.addObserver(this)
        // The extras are read before setupTabs runs because that method builds its fragments from
        // lockId and bikeModel with !!.
        lockId = intent.getStringExtra("lockId")
        bikeModel = intent.getStringExtra("bikeModel")
        binding.proxyClick = ProxyClick()
        //初始化tab
        setupTabs()
        initCustTeamRecycler()
    }

    /**
     * Asks for confirmation first; apply runs only when the OK button of the popup is pressed.
     */
    fun showApplyTip(
        url: VoiceDefEntity,
        voiceType: BlueVoiceType,
        button: ProgressButton
    ) {
        val canCancel = true
        val title = "语音应用时，车辆展示无法操作，如需操作车辆需等待应用完成"
        val requestKey = "继续应用"
        BaseTipsPopup.show(
            context = this,
            title = title,
            isShowCancel = canCancel,
            okBtn = requestKey,
        ) {
            apply(url, voiceType, button)
        }
    }

    /**
     * Simulated progress for the command path, where no real progress is reported. Worked numbers:
     * 30 * 3000 = 90000 ms over 99 steps gives 90000 / 99 = 909 ms per step (Long division). The
     * bar therefore climbs from 0 to 98 and stops at 99, never reaching 100. Completion is shown
     * by the state change in handleOperateResult instead.
     */
    fun startProgress() {
        // 设置初始状态
        currentButton?.state = ProgressButton.State.LOADING

        val totalDuration = 30 * 3000L // 总时长（毫秒）
        val stepCount = 99         // 总共进行的更新次数
        val stepDuration = totalDuration / stepCount // 每次更新之间的延迟

        // Runs on the main dispatcher so setProgress touches the view on the UI thread.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            for (i in 0 until stepCount) {
                currentButton?.setProgress(i.toFloat())
                delay(stepDuration)
            }

            // 当进度达到 99 时，设置为 99（99% 的进度）
            currentButton?.setProgress(99f)
        }
    }

    /**
     * Started events show the shared loading dialog only when this activity is on top. Result
     * events finish the pending operation. Progress events are ignored.
     */
    override fun onEvent(event: CommandState) {
        if (event is CommandState.Started) {
            // APPLY_VOICE shows its progress on the item's button through startProgress, so it
            // gets no loading dialog.
            if (event.commandType == OperateType.APPLY_VOICE.key) return
            ActivityUtils.getTopActivity().also {
                if (it == this) {
                    showLoading()
                }
            }
        } else if (event is CommandState.Result) {
            handleOperateResult(event.result)
        } else if (event is CommandState.Progress) {
        }
    }

    /**
     * The LOADING check on currentButton keeps only one voice applying at a time. The button is
     * put into LOADING before the path is chosen. A null from BikeModel.fromModel also leads to
     * the command branch.
     */
    private fun apply(url: VoiceDefEntity, voiceType: BlueVoiceType, button: ProgressButton) {
        //已有语音正在应用时不再重复应用
        if (currentButton?.state == ProgressButton.State.LOADING) {
            ToastUtils.showShort("其他语音正在应用中");
            return
        }
        currentButton = button
        button?.state = ProgressButton.State.LOADING
        val bike = BikeModel.fromModel(bikeModel!!)
        // 检查是否支持蓝牙操作
        if (bike != null && bike.blueTooth) {
            val voiceUrl = url.voiceUrl
            if (voiceUrl != null) {
                // 获取保存的路径和文件名
                val audioDir = StoragePaths.getAudioCacheFilePath()
                val fileName = FileUtils.getFileName(voiceUrl)

                // 使用 FileDownloader 进行下载
                FileDownloader.download(url = voiceUrl,
                    saveDir = audioDir,
                    fileName = fileName,
                    true,
                    onProgress = { progress ->
                        // 更新进度条等操作，如显示下载进度
                        currentButton?.setProgress(progress / 2f)
                    },
                    onSuccess = { file ->
                        // 下载成功后的处理
                        downloadAndApplyVoice(url, file.path, voiceType, button)
                    },
                    onError = { e ->
                        // 下载失败后的处理
                        // 下载失败时重新启用按钮
                        currentButton?.state = ProgressButton.State.DEFAULT
                        ToastUtils.showShort(e.message);
                    }
                )
            }

        } else {
            // 蓝牙不支持直接执行
            val map = hashMapOf<String, String>("customVoiceId" to url.voiceId.toString())
            // The command result arrives later through onEvent and handleOperateResult.
            sendCommand(OperateType.APPLY_VOICE, map)
            // 启动进度动画
            startProgress()
        }
    }

    /**
     * 下载并应用语音
     */
    private fun downloadAndApplyVoice(
        entity: VoiceDefEntity, savePath: String, voiceType: BlueVoiceType, button: ProgressButton
    ) {
        // Without a live Bluetooth link, this starts a connection, resets the button to DEFAULT
        // and asks the user to try again later, instead of queueing the transfer.
        if (!CommandManager.ensureController(lockId!!)?.connector?.bluetoothCore!!.isConnected) {
            CommandManager.ensureController(lockId!!)?.connector?.connect()
            ToastUtils.showShort("请等待蓝牙连接后重试");
            button.state = ProgressButton.State.DEFAULT
            return
        }
        val task =
            VoiceDownloadManager.VoiceTask(
                lockId!!, BikeModel.fromModel(bikeModel!!)!!,
                entity.voiceId.toString(), voiceType, savePath, 256
            )
        // A new VoiceDownloadManager is built around the controller's connector for each transfer.
        // Its callbacks switch to the UI thread with runOnUiThread before touching the button.
        VoiceDownloadManager(CommandManager.ensureController(lockId!!)?.connector!!).startDownload(
            task, object : VoiceDownloadManager.DownloadCallback {
                // DISABLED marks the voice as applied, the same state the list shows for items
                // whose status is 1.
                override fun onComplete() {
                    runOnUiThread {
                        currentButton?.state = ProgressButton.State.DISABLED
                    }

                }

                // progress is halved with Long integer division and then shifted by 50, so 60
                // shows 80 and 45 shows 72; total is not used.
                override fun onProgress(progress: Long, total: Long) {
                    runOnUiThread {
                        (progress / 2).toFloat().also {
                            currentButton?.setProgress(it + 50f)
                        }
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        ToastUtils.showShort(error)
                        currentButton?.state = ProgressButton.State.DEFAULT
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
    }

    /**
     * Reloads the voice list every time the screen returns to the front, for example after the
     * customization or selection screens, so new custom voices appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchVoices(lockId!!, "unlock")
    }

    /**
     * voiceListResult decides whether the whole custom section is shown. An empty or missing
     * custom entry, or an error, hides its title, manager button and list together. A successful
     * apply posts to messageEvent, whose observer reloads the list.
     */
    override fun createObserver() {
        viewModel.apply {
            voiceListResult.observe(this@BikeVoiceActivity) {
                parseState(it, {
                    if (it?.get("custom").isNullOrEmpty()) {
                        gone(binding.bikeVoiceCustomTitle)
                        gone(binding.bikeVoiceCustomManager)
                        gone(binding.bikeVoiceCustomRecycler)
                        return@parseState
                    }
                    visible(binding.bikeVoiceCustomTitle)
                    visible(binding.bikeVoiceCustomManager)
                    visible(binding.bikeVoiceCustomRecycler)
                    // it and its custom entry are known to be non-null here, because a null map or
                    // a missing entry is caught by isNullOrEmpty() above.
                    binding.bikeVoiceCustomRecycler.models = viewModel.groupVoices(it?.get("custom")!!)
                }, {
                    gone(binding.bikeVoiceCustomTitle)
                    gone(binding.bikeVoiceCustomManager)
                    gone(binding.bikeVoiceCustomRecycler)
                })
            }
            deleteResult.observe(this@BikeVoiceActivity) {
                parseState(it, {
                    ToastUtils.showShort("删除成功");
                })
            }
            applyResult.observe(this@BikeVoiceActivity) {
                parseState(it, {
                    // Posting here triggers the messageEvent observer below, which fetches the
                    // list again so the applied status is refreshed.
                    viewModel.messageEvent.value = it
                    ToastUtils.showShort("应用成功");
                }, onError = {
                    ToastUtils.showShort(it.message);
                })
            }
            messageEvent.observeInActivity(this@BikeVoiceActivity) {
                viewModel.fetchVoices(lockId!!, "unlock")
            }
        }
    }

    /**
     * Binds one group's voices into the inner vertical list of a pager page. A status of 1 renders
     * the apply button as DISABLED, meaning already applied. Every bind also rewrites the manager
     * button's label to match editMode.
     */
    private fun initCustRecycler(binding: ItemVoiceCustTeamBinding, data: CustVoiceTeamEntity) {
        binding.voiceCustTeamRecycler.linear().setup {
            addType<VoiceDefEntity>(R.layout.item_voice_cust_team_view)
            onBind {
                val itemBinding = getBinding<ItemVoiceCustTeamViewBinding>()
                val currentItem = getModel<VoiceDefEntity>()
                itemBinding.voice = currentItem
                currentItem.apply {
                    if (status == 1) {
                        itemBinding.bikeVoiceApple.state = ProgressButton.State.DISABLED
                    } else {
                        itemBinding.bikeVoiceApple.state = ProgressButton.State.DEFAULT
                    }
                    if (editMode) {
                        visible(itemBinding.bikeVoiceDel)
                        gone(itemBinding.bikeVoiceApple)
                        gone(itemBinding.bikeVoicePlay)
                        this@BikeVoiceActivity.binding.bikeVoiceCustomManager.setText("退出管理")
                    } else {
                        gone(itemBinding.bikeVoiceDel)
                        visible(itemBinding.bikeVoiceApple)
                        visible(itemBinding.bikeVoicePlay)
                        this@BikeVoiceActivity.binding.bikeVoiceCustomManager.setText("定制管理")
                    }
                    // Builds the description as the type text in the primary color, followed by
                    // the size in the hint color.
                    SpanUtils.with(itemBinding.descView)
                        .append(typeDesc!!).apply {
                            setForegroundColor(ContextCompat.getColor(this@BikeVoiceActivity, R.color.text_color_primary))
                        }
                        .append("(大小:$size)").apply {
                            setForegroundColor(ContextCompat.getColor(this@BikeVoiceActivity, R.color.text_color_hint))
                        }
                        .create()
                }
            }
            // Preview plays the voice locally after downloading it; nothing is sent to the bike.
            R.id.bike_voice_play.onClick {
                val itemBinding = getBinding<ItemVoiceCustTeamViewBinding>()
                val data = getModel<VoiceDefEntity>()
                val url = data.voiceUrl!!
                val playButton = itemBinding.bikeVoicePlay
                // 调用播放方法
                palyVoice(url, playButton)
            }
            R.id.bike_voice_apple.onClick {
                // Applying is refused while bikeInfo reports lockStatus 1; the toast asks the user
                // to lock first.
                if (getAppViewModel().bikeInfo.value?.run {
                        lockStatus == 1
                    } == true) {
                    ToastUtils.showShort("请先关锁");
                    return@onClick
                }
                val itemBinding = getBinding<ItemVoiceCustTeamViewBinding>()
                val data = getModel<VoiceDefEntity>()
                val voiceAbbr =
                    BlueVoiceType.fromType(data.voiceAbbr!!)
                // A voiceAbbr that BlueVoiceType.fromType does not recognise yields null, and the
                // click then does nothing.
                if (voiceAbbr != null) {
                    showApplyTip(data, voiceAbbr, itemBinding.bikeVoiceApple)
                }
            }
            // The item is removed from the local list at once, without waiting for deleteResult;
            // that observer only shows a toast.
            R.id.bike_voice_del.onClick {
                val data = getModel<VoiceDefEntity>()
                viewModel.delVoice(data.voiceId.toString())
                binding.voiceCustTeamRecycler.mutable.remove(data)

                binding.voiceCustTeamRecycler.bindingAdapter.notifyDataSetChanged()
            }
        }.models = data.team
    }

    /**
     * Unlike the apply path, the download here drives the whole bar, because playback needs no
     * transfer to the bike. On success the button returns to DEFAULT before playback starts.
     */
    private fun palyVoice(url: String, button: ProgressButton) {
        // 设置按钮为加载状态
        button.state = ProgressButton.State.LOADING

        // 获取保存的路径和文件名
        val audioDir = StoragePaths.getAudioCacheFilePath()
        val fileName = FileUtils.getFileName(url)

        // 使用 FileDownloader 进行下载
        FileDownloader.download(url = url,
            saveDir = audioDir,
            fileName = fileName,
            true,
            onProgress = { progress ->
                // 更新进度条等操作，如显示下载进度
                button.setProgress(progress.toFloat())
            },
            onSuccess = { file ->
                // 下载成功后的处理
                button.state = ProgressButton.State.DEFAULT
                // 播放下载完成的音频文件
                AudioPlayer.playFile(file.path)
            },
            onError = { e ->
                // 下载失败后的处理
                ToastUtils.showShort(e.message)
            }
        )
    }

    /**
     * PagerSnapHelper snaps one group per swipe. Each page is the screen width minus 70dp, so the
     * next page peeks in; on a 1080px screen at density 3 this is 1080 - 210 = 870px.
     */
    private fun initCustTeamRecycler() {
        PagerSnapHelper().attachToRecyclerView(binding.bikeVoiceCustomRecycler)
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(70f)
        binding.bikeVoiceCustomRecycler.addItemDecoration(
            ItemDividerBuilder(this).setSpace(15f).apply {
                showFirstDivider = true
                showLastDivider = true
            }.build()
        )
        binding.bikeVoiceCustomRecycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<CustVoiceTeamEntity>(R.layout.item_voice_cust_team)
            onBind {
                val itemBinding = getBinding<ItemVoiceCustTeamBinding>()
                // A single group keeps its layout width, since there is no neighbour to peek.
                if (itemCount != 1) {
                    itemBinding.root.layoutParams.width = width
                    itemBinding.root.requestLayout()
                }
                val data = getModel<CustVoiceTeamEntity>()
                initCustRecycler(itemBinding, data)
            }
        }
    }

    /**
     * The four titles match the four fragments by position, each fragment getting its category
     * key. Swiping is disabled, so pages change only through the indicator tabs.
     */
    private fun setupTabs() {
        //实例化CommonNavigator
        val commonNavigator = CommonNavigator(baseContext)
        commonNavigator.isAdjustMode = true
        //设置适配器
        commonNavigator.adapter = TabNavigatorAdapter(
            context = baseContext,
            viewPager = binding.bikeVoiceViewpager,
            titles = arrayListOf("开锁", "关锁", "寻车", "轮动报警")
        )
        binding.bikeVoiceIndicator.navigator = commonNavigator
        ViewPagerBinder.bind(binding.bikeVoiceIndicator, binding.bikeVoiceViewpager)
        val fragment1 = BikeVoiceFragment(lockId!!, bikeModel!!, "unlock")
        val fragment2 = BikeVoiceFragment(lockId!!, bikeModel!!, "lock")
        val fragment3 = BikeVoiceFragment(lockId!!, bikeModel!!, "findBike")
        val fragment4 = BikeVoiceFragment(lockId!!, bikeModel!!, "wheelAlarm")
        val adapter = PageFragmentAdapter(
            fragmentActivity = this, fragments = arrayListOf<Fragment>(
                fragment1, fragment2, fragment3, fragment4
            )
        )
        binding.bikeVoiceViewpager.adapter = adapter
        binding.bikeVoiceViewpager.isUserInputEnabled = false
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Click handlers reached from the layout through binding.proxyClick.
     */
    inner class ProxyClick {
        /**
         * The popup offers two actions: open the customization screen for a new voice, or choose
         * from voices already customised for this lock.
         */
        fun onAddVoice() {
            BikeVoicePopup.show(this@BikeVoiceActivity, {
                Intent(this@BikeVoiceActivity, BikeVoiceCustomizationActivity::class.java).apply {
                    putExtra("lockId", lockId)
                }.run {
                    startActivity(this)
                }
            }, {
                //已定制语音
                CustomVoiceSelectActivity.start(this@BikeVoiceActivity, lockId!!)
            })
        }

        /**
         * Notifying the outer adapter rebinds every page, and each page rebuilds its inner list,
         * where onBind reads editMode.
         */
        fun toggleEditMode() {
            editMode = !editMode
            binding.bikeVoiceCustomRecycler.bindingAdapter.notifyDataSetChanged()
        }

        /**
         * RESET_VOICE is sent with an empty map; its start shows the loading dialog through
         * onEvent.
         */
        fun onResetVoice() {
            BaseTipsPopup.show(
                context = this@BikeVoiceActivity,
                title = "语音重置会清空车辆已定制语音，恢复成默认语音，确认重置吗?",
                isShowCancel = true,
                okBtn = "确定重置",
            ) {
                // Its result is handled through onEvent like any other command.
                sendCommand(OperateType.RESET_VOICE)
            }
        }
    }

    /**
     * Always sends with OperateWay.APP. With no callback passed, the outcome is handled through
     * the observer path in onEvent.
     */
    private fun sendCommand(
        type: OperateType,
        map: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback? = null
    ) {
        CommandManager.executeCommand(
            lockId!!,
            BikeModel.fromModel(bikeModel!!)!!,
            OperateWay.APP,
            type,
            map,
            callback
        )
    }

    /**
     * Any command result dismisses the loading dialog and stops the fake progress timer. Success
     * leaves the button DISABLED as applied; failure makes it DEFAULT again. Clearing
     * currentButton releases the one-at-a-time guard in apply.
     */
    private fun handleOperateResult(result: OperateResult) {
        LoadingDialogUtils.dismiss(this)
        cancelProgressJob()
        when (result) {
            is OperateResult.Success -> {
                currentButton?.state = ProgressButton.State.DISABLED
                currentButton = null

            }

            is OperateResult.Failure -> {
                currentButton?.state = ProgressButton.State.DEFAULT
                currentButton = null
            }
        }
    }

}
