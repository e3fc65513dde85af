/*
 * Runs a bike firmware upgrade screen that takes one of two paths depending on whether the bike
 * model uses Bluetooth. On the Bluetooth path, the lock's OTA version is queried and the version
 * is passed to the view model. The returned URL is downloaded and the file is written through an
 * OTAManager built on the controller's connector, with progress shown step by step. On the other
 * path, a FIRMWARE_UPDATE command is sent and a simulated progress bar runs until the result
 * arrives. Command results reach the screen through the CommandManager observer. Success on either
 * path opens BikeOTASuccessActivity, and any failure shows a popup that finishes the screen.
 */
package com.solronix.auto.ui.bike.ota

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import com.solronix.auto.app.bike.ota.OTAManager
import app.databinding.ActivityBikeOtaBinding
import com.solronix.auto.app.util.FileDownloader
import ui.loading.LoadingDialogUtils
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.app.util.RotationAnimHelper
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BikeOTAActivity : BaseActivity<BikeViewModel, ActivityBikeOtaBinding>(), CommandListener {

    companion object {
        /**
         * The extra keys here must match the ones read in onInitView, and bikeModel must be a
         * string that BikeModel.fromModel accepts.
         */
        fun start(context: Context, lockId: String, bikeModel: String) {
            val intent = Intent(context, BikeOTAActivity::class.java).apply {
                putExtra("lockId", lockId)
                putExtra("bikeModel", bikeModel)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Swipe-back is disabled, and onBackPressed is overridden as well, so the user cannot leave
     * the screen in the middle of an upgrade.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    var lockId: String? = null
    var bikeModel: BikeModel? = null
    /**
     * Holds the simulated-progress coroutine so that handleResult, the OTA callbacks and onDestroy
     * can cancel it. The field is null on the Bluetooth path, where cancelling through ?. does
     * nothing.
     */
    private var progressJob: Job? = null
    /**
     * Set only on the Bluetooth path in initView. While it is null, startOTA does nothing.
     */
    var otaManager: OTAManager?=null


    override fun onInitView(savedInstanceState: Bundle?) {
        // Registered before any command is sent so the Started, Result and Progress events reach
        // onEvent. The observer is removed in onDestroy.
        CommandManager.addObserver(this)
        lockId = intent.getStringExtra("lockId")
        // Throws if the extra is missing. initView relies on both fields being set here first.
        bikeModel = BikeModel.fromModel(intent.getStringExtra("bikeModel")!!)
    }


    /**
     * Only Result changes the flow. Progress events are logged and never shown in the UI.
     */
    override fun onEvent(event: CommandState) {
        when (event) {
            is CommandState.Started -> {
                RotationAnimHelper.startRotation(binding.bikeOtaTipIc)
            }

            is CommandState.Result -> {
                handleResult(event.result)
            }

            is CommandState.Progress -> {
                LogUtils.d("progress: ${event.progress}")
            }
        }
    }

    /**
     * The file is saved in the download directory under the URL's file name, replacing any
     * existing copy. Success passes its path straight to startOTA. Errors stop the spinner and end
     * the screen when the popup is dismissed.
     */
    private fun downloadOTAFile(otaUrl: String) {
        RotationAnimHelper.startRotation(binding.bikeOtaTipIc)
        val dir = StoragePaths.getDownloadFilePath()
        val fileName = FileUtils.getFileName(otaUrl)
        FileDownloader.download(otaUrl, dir, fileName, overwrite = true,
            onProgress = { percent ->
                binding.tipText.text = "OTA文件下载中 $percent%..."
                binding.progressBar.progress = percent
            }, onSuccess = { file ->
                startOTA(file.path)
            }, onError = {
                ToastUtils.showShort(it.message)
                RotationAnimHelper.stopRotation(binding.bikeOtaTipIc)
                BaseTipsPopup.show(
                    this@BikeOTAActivity, "OTA升级失败", okBtn = "知道了"
                ) {
                    finish()
                }
            })
    }

    /**
     * The spinner and loading dialog are cleared for every result before branching. A successful
     * result for any operation other than the two checked here is ignored.
     */
    private fun handleResult(result: OperateResult) {
        RotationAnimHelper.stopRotation(binding.bikeOtaTipIc)
        LoadingDialogUtils.dismiss(this@BikeOTAActivity)
        if (result is OperateResult.Success) {
            if (result.operation == OperateType.FIRMWARE_UPDATE) {
                cancelProgressSimulation()
                ActivityUtils.startActivity(BikeOTASuccessActivity::class.java)
                finish()
            } else if (result.operation == OperateType.QUERY_OTA_VERSION) {
                // The query result must carry the version as a String under "otaVersion", or the
                // cast throws. The answer to queryOta comes back through otaResult in
                // initViewModel.
                val otaVersion = result.data["otaVersion"] as String
                viewModel.queryOta(lockId!!,otaVersion)
            }
        } else if (result is OperateResult.Failure) {
            cancelProgressSimulation()
            BaseTipsPopup.show(
                this, "OTA升级失败", okBtn = "知道了"
            ) {
                finish()
            }
        }
    }

    /**
     * Results are delivered to onEvent through the observer registered in onInitView, so callers
     * here pass no callback.
     */
    private fun sendCommand(
        type: OperateType,
        customParams: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback? = null
    ) {
        CommandManager.executeCommand(
            lockId = lockId!!,
            model = bikeModel!!,
            operateWay = OperateWay.APP,
            operation = type,
            map = customParams,
            callback = callback
        )
    }

    override fun initView() {
        if (bikeModel?.blueTooth == true) {
            val controller = CommandManager.ensureController(lockId!!)
            // Throws if no controller or connector exists for the lock. The OTA transfer reuses
            // this connector.
            otaManager = OTAManager(controller?.connector!!)
            sendCommand(OperateType.QUERY_OTA_VERSION)
        } else {
            sendCommand(OperateType.FIRMWARE_UPDATE)
            startProgressSimulation("OTA升级中")
        }
    }


    private fun startOTA(otaPath: String) {
        RotationAnimHelper.startRotation(binding.bikeOtaTipIc)
        // The callbacks may arrive off the main thread, so UI updates are wrapped in
        // runOnUiThread.
        otaManager?.startOTA(otaPath,object : OTAManager.Callback2 {
            // The value is displayed and set on the progress bar as a percentage.
            override fun onProgress(bytes: Int) {
                runOnUiThread {
                    binding.tipText.text = "升级固件写入中 $bytes%..."
                    binding.progressBar.progress = bytes
                }
            }

            override fun onError(e: OTAManager.OTAError) {
                runOnUiThread { cancelProgressSimulation() }
                BaseTipsPopup.show(
                    this@BikeOTAActivity, "OTA升级失败", okBtn = "知道了"
                ) {
                    finish()
                }
            }

            override fun onStateChanged(state: OTAManager.State) {
                runOnUiThread {
                    when(state){
                        OTAManager.State.Preparing->{
                            binding.tipText.text = "升级文件解压中..."
                            binding.progressBar.progress = 0
                        }

                        OTAManager.State.Handshaking->{
                            binding.tipText.text = "BLE连接更新中..."
                        }
                        OTAManager.State.Transferring->{
                            binding.tipText.text = "MTU更新中..."
                        }
                        OTAManager.State.Verified->{
                            binding.tipText.text = "升级配置查询中..."
                        }
                        OTAManager.State.ApplyingSettings->{
                            binding.tipText.text = "升级配置写入中..."
                        }
                        OTAManager.State.Finished->{
                            binding.tipText.text = "升级固件校验中..."
                        }
                        OTAManager.State.Success->{
                            binding.tipText.text = "设备重启中..."
                        }
                        is OTAManager.State.WritingImage->{

                        }
                    }
                }
            }

            override fun onComplete() {
                runOnUiThread { cancelProgressSimulation() }
                ActivityUtils.startActivity(BikeOTASuccessActivity::class.java)
                finish()
            }
        })
    }

    /**
     * super is not called, so the back key never closes the screen, and the popup's dismiss action
     * does nothing.
     */
    override fun onBackPressed() {
        BaseTipsPopup.show(
            this, "中控正在升级，不可取消!", okBtn = "知道了"
        ) {
        }
    }

    /**
     * Removing the observer stops the destroyed screen from receiving command events, and
     * cancelling the job stops the coroutine, which is not tied to the activity lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
        cancelProgressSimulation()
    }


    /**
     * Each step waits 3000 / 99 = 30 ms, because of integer division. Progress moves from 0 to 98
     * in about 2.97 seconds, then stays at 99 until a result cancels the job.
     */
    private fun startProgressSimulation(tip: String) {
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            var progress = 0
            while (progress < 99) {
                binding.tipText.text = "${tip} $progress%..."
                binding.progressBar.progress = progress
                delay(3000 / 99) // 模拟进度更新
                progress++
            }
            // 达到99%后保持
            binding.tipText.text = "${tip} 99%..."
            binding.progressBar.progress = 99
        }
    }

    private fun cancelProgressSimulation() {
        // Cancelling leaves the text and bar at their last values.
        progressJob?.cancel()
    }

    override fun initViewModel() {
        // A non-empty URL starts the download. A null or empty URL means no upgrade is available,
        // and the popup closes the screen.
        viewModel.otaResult.observe(this){
            parseState(it!!,{ otaUrl ->
                if(otaUrl!=null&&otaUrl.isNotEmpty()){
                    downloadOTAFile(otaUrl)
                }else{
                    BaseTipsPopup.show(
                        this, "暂无可升级版本", okBtn = "知道了"
                    ) {
                        finish()
                    }
                }
            })
        }
    }

}
