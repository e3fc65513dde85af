/*
 * Lists the voice packages for one lock, plays a sample of each, and applies a chosen voice to the
 * bike. The list comes from BikeVoiceViewModel.fetchVoices through voiceListResult. A successful
 * apply result sets messageEvent, which triggers a refetch. Bikes whose model has bluetooth
 * download the audio and then stream it through VoiceDownloadManager on the controller's
 * connector. Other bikes get an APPLY_VOICE command through CommandManager; a timed fake progress
 * bar runs until onEvent delivers the result. The `button` field holds the item button of the
 * apply in flight, and the fragment stays registered with CommandManager from initView until
 * onDestroy.
 */
package com.solronix.auto.ui.bike.voice

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.fragment.DataBindingFragment
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.FragmentBikeVoiceBinding
import app.databinding.BikeVoicePackageItemBinding
import ui.loading.LoadingDialogUtils
import state.ResultState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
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
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeVoiceViewModel
import com.solronix.baselib.ext.parseState
import util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements CommandListener so CommandManager can push command states into onEvent while the
 * fragment is registered.
 */
class BikeVoiceFragment() : DataBindingFragment<BikeVoiceViewModel, FragmentBikeVoiceBinding>(), CommandListener {
    /** The values are kept in the arguments, from which the system rebuilds the page after a restart. */
    constructor(
        lockId: String,
        bikeModel: String,
        type: String,
    ) : this() {
        arguments = bundleOf("lockId" to lockId, "bikeModel" to bikeModel, "type" to type)
    }
    /**
     * Each getter reads the arguments bundle on every access, and the `!!` throws if the fragment
     * was built without the three-argument constructor.
     */
    val type: String get() = requireArguments().getString("type")!!
    val bikeModel: String get() = requireArguments().getString("bikeModel")!!
    val lockId: String get() = requireArguments().getString("lockId")!!
    /**
     * Handle to the simulated progress coroutine, kept so handleOperateResult can cancel it when
     * the command result arrives.
     */
    private var progressJob: Job? = null
    /**
     * Item button of the apply currently running; apply rejects a new request while this button is
     * LOADING, and handleOperateResult clears it.
     */
    private var button: ProgressButton? = null

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here pairs with the removal in onDestroy, so command events reach this
        // fragment for its whole lifetime.
        CommandManager.addObserver(this)
        //设置适配器
        binding.bikeVoiceRecycler.linear().setup {
            addType<VoiceDefEntity>(R.layout.item_bike_voice_package)
            //下载或播放音频
            R.id.bike_voice_play.onClick {
                val itemBinding = getBinding<BikeVoicePackageItemBinding>()
                val voice = getModel<VoiceDefEntity>(layoutPosition)
                // The `!!` throws if the item has no voice URL.
                val voiceUrl = voice.voiceUrl!!
                palyVoice(voiceUrl, itemBinding.bikeVoicePlay)
            }
            //应用语音
            R.id.bike_voice_apple.onClick {
                //是否关锁
                if (getAppViewModel().bikeInfo.value?.lockStatus == 1) {
                    ToastUtils.showShort("请先关锁")
                    return@onClick
                }
                val itemBinding = getBinding<BikeVoicePackageItemBinding>()
                val voice = getModel<VoiceDefEntity>(layoutPosition)
                val voiceAbbr = voice.voiceAbbr!!
                // A voice abbreviation that BlueVoiceType does not recognise makes the click do
                // nothing, with no message.
                val voiceType = BlueVoiceType.fromType(voiceAbbr) ?: return@onClick
                showApplyTip(voice, voiceType, itemBinding.bikeVoiceApple)
            }
            //绑定数据
            onBind {
                val itemBinding = getBinding<BikeVoicePackageItemBinding>()
                val model = getModel<VoiceDefEntity>(layoutPosition)
                //设置模型
                itemBinding.voicePackage = model
                //是否已应用
                val status = model.status
                // Only status 1 marks a voice as applied and disables its button; null, 0 or any
                // other value leaves it clickable.
                if (status == null || status != 1) {
                    itemBinding.bikeVoiceApple.state = ProgressButton.State.DEFAULT
                } else {
                    itemBinding.bikeVoiceApple.state = ProgressButton.State.DISABLED
                }
            }
        }
    }

    override fun loadData() {
        //获取列表
        viewModel.fetchVoices(lockId, type)
    }

    override fun onReload(v: View) {
        super.onReload(v)
        // Shows the loading state before refetching, so the error or empty page is replaced while
        // the request runs.
        DialogUtils.showLoading(loadService)
        viewModel.fetchVoices(lockId, type)
    }

    override fun onEvent(event: CommandState) {
        // Only Result changes anything here; the Started and Progress branches are empty.
        when (event) {
            is CommandState.Started -> {
                if (event.commandType == OperateType.APPLY_VOICE.key) {
                }
            }

            is CommandState.Result -> {
                handleOperateResult(event.result)
            }

            is CommandState.Progress -> {
            }
        }
    }

    override fun createObserver() {
        viewModel.voiceListResult.observe(viewLifecycleOwner) {
            handleVoiceList(it)
        }
        // messageEvent is set by handleApplyState, so each successful apply result leads to a list
        // refresh through reloadVoiceList.
        viewModel.messageEvent.observeInFragment(this) {
            reloadVoiceList(it)
        }
        viewModel.applyResult.observe(this) {
            handleApplyState(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
    }

    private fun handleVoiceList(result: ResultState<Map<String, List<VoiceDefEntity>>>) {
        parseState(result, {
            // Only the "default" group of the map is shown. An empty list shows the empty page,
            // while a missing key gives null, which still goes to the else branch and is set as
            // the models.
            val list = it?.get("default")
            if (list != null && list.isEmpty()) {
                DialogUtils.showEmpty(loadService)
            } else {
                //展示列表
                binding.bikeVoiceRecycler.models = list
                loadService.showSuccess()
            }
        }, {
            DialogUtils.showError(loadService, it.errorMsg)
        })
    }

    private fun handleApplyState(result: ResultState<String>) {
        parseState(result, {
            viewModel.messageEvent.value = it
            ToastUtils.showShort("应用成功")
        })
    }

    private fun reloadVoiceList(message: String) {
        //刷新列表
        DialogUtils.showLoading(loadService)
        viewModel.fetchVoices(lockId, type)
    }

    private fun startProgress() {
        button?.state = ProgressButton.State.LOADING
        // Runs on the main dispatcher because it touches the button directly.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            val maxProgress = 99       // 最多只到 99%
            val totalTime = 90000L
            // 90000 / 99 gives 909 ms per step. The loop shows 0 to 98 over about 90 s, then sets
            // 99, so the bar never reaches 100 on its own.
            val stepDelay = totalTime / maxProgress

            repeat(maxProgress) { i ->
                button?.setProgress(i.toFloat())
                delay(stepDelay)
            }

            // 卡在 99%
            button?.setProgress(maxProgress.toFloat())
        }
    }

    private fun cancelProgress() {
        progressJob?.cancel()
    }

    /**
     * Called for both apply paths' command results: it closes the loading dialog and stops the
     * fake progress before setting the final button state.
     */
    private fun handleOperateResult(result: OperateResult) {
        LoadingDialogUtils.dismiss(this)
        cancelProgress()
        when (result) {
            is OperateResult.Success -> {
                // Success shows DISABLED, the same state onBind gives an applied voice; clearing
                // the field lets the next apply pass the LOADING guard.
                button?.state = ProgressButton.State.DISABLED
                button = null
            }

            is OperateResult.Failure -> {
                // Failure returns the button to DEFAULT so the user can try again.
                button?.state = ProgressButton.State.DEFAULT
                button = null
            }
        }
    }

    private fun palyVoice(voiceUrl: String, button: ProgressButton) {
        button.state = ProgressButton.State.LOADING
        // Sample playback reports raw download progress on the item's own button and does not
        // touch the shared `button` field, so it is not blocked by an apply in flight.
        FileDownloader.download(voiceUrl,
            StoragePaths.getAudioCacheFilePath(),
            FileUtils.getFileName(voiceUrl),
            true,
            { progress ->
                button.setProgress(progress.toFloat())
            },
            { file ->
                button.state = ProgressButton.State.DEFAULT
                //播放音频
                val audioPath = file.path
                AudioPlayer.playFile(audioPath)
            },
            { e ->
                button.state = ProgressButton.State.DEFAULT
                ToastUtils.showShort(e.message)
            })
    }

    fun showApplyTip(
        url: VoiceDefEntity,
        voiceType: BlueVoiceType,
        button: ProgressButton,
    ) {
        // The trailing block starts apply, passing along the item and its button.
        BaseTipsPopup.show(requireContext(),
            "语音应用时，车辆展示无法操作，如需操作车辆需等待应用完成",
            isShowCancel = true,
            okBtn = "继续应用") {
            //执行下载，应用操作
            apply(url, voiceType, button)
        }
    }

    private fun apply(
        url: VoiceDefEntity,
        voiceType: BlueVoiceType,
        button: ProgressButton,
    ) {
        // Stops a second apply while the last stored button is still LOADING; a button left
        // DISABLED or DEFAULT does not block.
        if (this@BikeVoiceFragment.button?.state == ProgressButton.State.LOADING) {
            ToastUtils.showShort("其他语音正在应用中")
            return
        }
        this@BikeVoiceFragment.button = button
        this@BikeVoiceFragment.button?.state = ProgressButton.State.LOADING
        //查询车的蓝牙状态
        val bikeModel = BikeModel.fromModel(this@BikeVoiceFragment.bikeModel)
        // For bluetooth models the file is first downloaded and then transferred. Download
        // progress is halved onto 0–50, for example 60 shows as 30, and DownloadCallback covers
        // 50–100.
        if (bikeModel?.blueTooth == true) {
            //表示车有蓝牙，执行下载
            //音频链接
            url.voiceUrl?.let { audioUrl ->
                FileDownloader.download(audioUrl,
                    StoragePaths.getAudioCacheFilePath(),
                    FileUtils.getFileName(audioUrl),
                    true,
                    {
                        this@BikeVoiceFragment.button?.setProgress(it / 2.0f)
                    },
                    {
                        downloadVoice(url, it.path, voiceType, button)
                    },
                    {
                        // A failed download resets the stored button so the LOADING guard no
                        // longer blocks.
                        this@BikeVoiceFragment.button?.state = ProgressButton.State.DEFAULT
                        ToastUtils.showShort(it.message)
                    })
            }
        } else {
            //直接应用
            sendOperate(OperateType.APPLY_VOICE,
                hashMapOf("customVoiceId" to "${url.voiceId}"))
            startProgress()
        }
    }


    private fun sendOperate(
        type: OperateType,
        param: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback? = null,
    ) {
        // The `!!` throws if the stored model string does not map to a BikeModel.
        val model = BikeModel.fromModel(this.bikeModel)!!
        CommandManager.executeCommand(this.lockId,
            model,
            OperateWay.APP,
            type,
            param,
            callback)
    }

    private fun downloadVoice(
        url: VoiceDefEntity,
        downloadPath: String,
        voiceType: BlueVoiceType,
        progressButton: ProgressButton,
    ) {
        //检查可用链接
        val core =
            CommandManager.ensureController(this.lockId)?.connector?.bluetoothCore!!
        if (core.isConnected) {
            //下载音频
            val bikeModel = BikeModel.fromModel(this.bikeModel)!!
            val voiceId = "${url.voiceId}"
            val task = VoiceDownloadManager.VoiceTask(this.lockId,
                bikeModel,
                voiceId,
                voiceType,
                downloadPath,
                256)
            val connector = CommandManager.ensureController(this.lockId)?.connector
            // Progress, completion and errors go to a DownloadCallback bound to this item's button
            // rather than to the shared field.
            VoiceDownloadManager(connector!!).startDownload(task,
                DownloadCallback(progressButton))
        } else {
            // When not connected, a connection is started and the button reset. The user has to
            // tap apply again once bluetooth is up; nothing retries on its own.
            CommandManager.ensureController(this.lockId)?.connector?.connect()
            ToastUtils.showShort("请等待蓝牙连接后重试")
            progressButton.state = ProgressButton.State.DEFAULT
            return
        }
    }

    /**
     * Relays VoiceDownloadManager events to one item button; it holds only that button.
     */
    class DownloadCallback(private val progressButton: ProgressButton) :
        VoiceDownloadManager.DownloadCallback {
        override fun onComplete() {
            // Listener callbacks go through ThreadUtils.runOnUiThread before the button is
            // touched, because the button may only be changed on the UI thread.
            ThreadUtils.runOnUiThread {
                // On completion the button goes to DISABLED, the same state an applied voice shows
                // in onBind, and it stays there unless onError resets it.
                showDisabled(button = progressButton)
            }
        }

        override fun onProgress(downloaded: Long, total: Long) {
            ThreadUtils.runOnUiThread {
                updateProgress((downloaded), progressButton)
            }
        }

        /**
         * An error shows the message and resets the button to DEFAULT so the voice can be applied
         * again.
         */
        override fun onError(error: String) {
            ThreadUtils.runOnUiThread {
                showError(error, progressButton)
            }
        }

        private companion object {
            fun showError(error: String, button: ProgressButton) {
                ToastUtils.showShort(error)
                button.state = ProgressButton.State.DEFAULT
            }

            fun updateProgress(progress: Long, button: ProgressButton) {
                // Maps the downloaded value onto the upper half of the bar with integer division:
                // 40 gives 70 and 41 also gives 70, while 100 gives 100.
                button.setProgress((progress / 2 + 50).toFloat())
            }

            fun showDisabled(button: ProgressButton) {
                button.state = ProgressButton.State.DISABLED
            }
        }
    }
}
