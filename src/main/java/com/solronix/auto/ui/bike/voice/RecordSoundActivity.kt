/*
 * Records a voice clip of at most ten seconds, plays it back and uploads it through
 * BikeVoiceViewModel. The screen is either in recording mode or in playback mode, held in mode,
 * and recording marks whether a take or a playback is running; the one button in ClickHandler
 * branches on both. A one-second coroutine counter advances elapsedMillis, refreshes the time
 * label and the circular progress, and stops the take or the playback when its limit is reached.
 * Stopping a take does not change the UI itself: the recorder's FINISH callback switches to
 * playback mode, and its result callback supplies the file path that playback and saving read.
 */
package com.solronix.auto.ui.bike.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.data.model.bike.voice.VoiceType
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeVoiceViewModel
import com.solronix.baselib.ext.parseState
import com.zlw.main.recorderlib.recorder.RecordHelper
import app.databinding.RecordSoundBinding
import image.loadGif
import ext.hide
import ext.show
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RecordSoundActivity : BaseActivity<BikeVoiceViewModel, RecordSoundBinding>() {
    var lockId: String? =null
    var name: String? =null
    var select: String? =null
    var mode=0//0录音模式，1播放模式
    var recording=false//是否正在录音
    private var recordFilePath: String? = null//录音文件路径
    private var recordedDuration = 0L//录音时长
    /**
     * Grows only in whole-second steps from the timer loops, so it always holds a multiple of
     * 1000.
     */
    private var elapsedMillis = 0L//已录音/播放时长
    private var timerJob: Job? = null
    /**
     * Caps a take at 10000 ms, so the record counter stops the recorder after its tenth tick.
     */
    private val maxDuration=10000L
    inner class ClickHandler {
        fun onRecordButtonClick() {
            if (mode==0){
                if (recording){
                    stopTimerAndRecordOrPlay()
                }else{
                    startRecord()
                }
            }else{
                if (recording){
                    stopTimerAndRecordOrPlay()
                }else{
                    startPlayback()
                }
            }
        }
        /**
         * The final resetToIdle leaves recording mode with no file path and zero durations, so the
         * next button press starts a new take.
         */
        fun onResetClick(){
            timerJob?.cancel()
            timerJob = null
            prepareForPlayback()
            resetToIdle()
        }
        /**
         * Needs name, select and a finished recording; select must match a VoiceType, and a null
         * at any of the asserted values throws here.
         */
        fun onSaveClick(){
           viewModel.uploadCustomVoice(name!!,VoiceType.fromType(select!!)!!.type, File(recordFilePath!!))
        }

    }

    /**
     * Does nothing until the recorder's result listener has set recordFilePath.
     */
    fun startPlayback() {
        recordFilePath?.let { filePath ->
            recording = true
            AudioPlayer.playFile(filePath)
            binding.tvOne.text = "暂停播放"
            binding.ivTwo.setImageResource(R.mipmap.ic_voice_pause_play)
            startPlayTimeCounter()
        }
    }

    /**
     * Cancels any running counter first so only one loop advances elapsedMillis. The loop ends
     * because stopTimerAndRecordOrPlay cancels this same job, after which isActive is false.
     */
    fun startPlayTimeCounter() {
        timerJob?.cancel()
        timerJob = null
        timerJob = lifecycleScope.launch {
            while (isActive) {
                delay(1000)
                elapsedMillis += 1000
                updateTimeDisplay()

                if (elapsedMillis >= recordedDuration) {
                    stopTimerAndRecordOrPlay()
                }
            }
        }
    }


    /**
     * Inside the permission callback, state is reset to idle before starting, so a new take counts
     * from zero and drops the previous file path.
     */
    fun startRecord() {
        PermissionManager.requestAudioPermission(this@RecordSoundActivity) {
            resetToIdle()
            RecordManager.getInstance().start()
            startRecordTimeCounter()
        }
    }

    private fun startRecordTimeCounter() {
        timerJob = lifecycleScope.launch {
            while (isActive) {
                delay(1000)
                elapsedMillis += 1000
                updateTimeDisplay()

                if (elapsedMillis >= maxDuration) {
                    stopTimerAndRecordOrPlay()
                }
            }
        }
    }

    /**
     * Rewinds playback to the start but keeps recordedDuration and recordFilePath, unlike
     * resetToIdle, so the same clip can be played again.
     */
    fun prepareForPlayback() {
        recording = false
        elapsedMillis = 0L

        show(binding.reset)
        show(binding.resetText)
        show(binding.save)
        show(binding.saveText)
        show(binding.time)

        binding.tvOne.text = "播放录音"
        binding.ivTwo.setImageResource(R.mipmap.ic_voice_play)

        updateTimeDisplay()
    }
    private fun stopTimerAndRecordOrPlay() {
        timerJob?.cancel()
        timerJob = null

        // In recording mode only the recorder is stopped; the UI changes when the recorder reports
        // FINISH, through enterPlaybackMode.
        if (mode == 0) {
            RecordManager.getInstance().stop()
        } else {
            AudioPlayer.pausePlayback()
            prepareForPlayback()
        }
    }

    /**
     * Example in recording mode: elapsedMillis 4000 gives 4000 / 10000 = 0.4, shown as progress 40
     * with label 00:04.
     */
    private fun updateTimeDisplay() {
        if (mode == 0) {
            val fmt = TimeUtils.getSafeDateFormat("mm:ss")
            val elapsedStr = TimeUtils.millis2String(elapsedMillis, fmt)
            binding.time.text = elapsedStr
            val progressFloat = elapsedMillis.toFloat() / maxDuration.toFloat()
            binding.circleProgress.setProgress(progressFloat * 100)

        } else {
            // Example in playback mode: 2000 of 5000 ms gives progress 40 and the label
            // 00:02/00:05.
            val fmt = TimeUtils.getSafeDateFormat("mm:ss")
            val elapsedStr = TimeUtils.millis2String(elapsedMillis, fmt)
            val totalStr = TimeUtils.millis2String(recordedDuration, fmt)

            val progressFloat = elapsedMillis.toFloat() / recordedDuration.toFloat()
            binding.circleProgress.setProgress(progressFloat * 100)

            val colorCurrent = ContextCompat.getColor(this, R.color.text_color_primary)

            // 颜色作用于已播放时长
            val spanUtils = SpanUtils.with(binding.time)
                .append(elapsedStr)
            spanUtils.setForegroundColor(colorCurrent)
            spanUtils.append("/")
                .append(totalStr)
                .create()
        }
    }

    companion object {
        /**
         * The extras written here are the ones onInitView reads back; select must later match a
         * VoiceType for saving to work.
         */
        fun start(context: Context, lockId: String,select:String,name:String) {
            val intent = Intent(context, RecordSoundActivity::class.java)
            intent.putExtra("lockId", lockId)
            intent.putExtra("select", select)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("录制声音")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.setViewModel(ClickHandler())
        // Listeners are registered here, before initData resets the screen to idle.
        lockId = intent.getStringExtra("lockId")
        name  = intent.getStringExtra("name")
        select= intent.getStringExtra("select")
        loadGif(binding.image,this,R.mipmap.ic_voice_play_gif)
        registerRecordListeners()
    }
    override fun onDestroy() {
        // The shared player is released so that playback does not continue after the screen is
        // gone. The shared recorder drops this screen's listeners and stops an unfinished take.
        RecordManager.getInstance().setRecordStateListener(null)
        RecordManager.getInstance().setRecordResultListener(null)
        // The mode check keeps this from stopping the recorder while recording is only flagging a
        // playback.
        if (mode == 0 && recording) {
            RecordManager.getInstance().stop()
        }
        super.onDestroy()
        AudioPlayer.release()
    }

    override fun initData() {
        resetToIdle()
    }
    fun registerRecordListeners() {
        // Stores the finished file's path, which startPlayback and onSaveClick read.
        RecordManager.getInstance().setRecordResultListener { audioFile ->
            recordFilePath = audioFile.absolutePath
        }
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun  onStateChange(state: RecordHelper.RecordState?) {
                when (state) {
                    // recording becomes true only once the recorder reports this state, not when
                    // start is called.
                    RecordHelper.RecordState.RECORDING -> {
                        recording = true
                        show(binding.time)
                        binding.tvOne.text = "结束录制"
                        binding.ivTwo.setImageResource(R.mipmap.ic_voice_pause_play)
                    }
                    // Fires after stopTimerAndRecordOrPlay stops the recorder, whether from a
                    // button press or the ten-second limit.
                    RecordHelper.RecordState.FINISH -> {
                        enterPlaybackMode()
                    }
                    else -> {
                    }
                }
            }

            override fun onError(s: String?) {
            }
        })
    }

    /**
     * The take's length is taken from the counter, so it is rounded down to whole seconds: a take
     * stopped at 3.7 s gives recordedDuration 3000, and playback later stops at the third tick.
     */
    private fun enterPlaybackMode() {
        recording = false
        mode = 1
        recordedDuration = elapsedMillis
        elapsedMillis = 0L

        show(binding.reset)
        show(binding.resetText)
        show(binding.save)
        show(binding.saveText)
        show(binding.time)

        binding.tvOne.text = "播放录音"
        binding.ivTwo.setImageResource(R.mipmap.ic_voice_play)


        updateTimeDisplay()
    }

    /**
     * Clears every piece of take state and hides the reset, save and time controls, leaving only
     * the record button.
     */
    private fun resetToIdle() {

        recording = false
        mode = 0
        elapsedMillis = 0L
        recordedDuration = 0L
        recordFilePath = null

        hide(binding.reset)
        hide(binding.resetText)
        hide(binding.save)
        hide(binding.saveText)
        hide(binding.time)

        binding.tvOne.text = "点击录音"
        binding.ivTwo.setImageResource(R.mipmap.ic_voice_record)

        updateTimeDisplay()
    }

    /**
     * On success the user returns to BikeVoiceActivity; on failure a popup shows the error and the
     * screen stays, so saving can be tried again.
     */
    override fun createObserver() {
        viewModel.saveResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("保存成功")
                ActivityUtils.finishToActivity(BikeVoiceActivity::class.java,false,false)

            },{
                BaseTipsPopup.show(this, it.message) {

                }
            })
        }

    }

}
