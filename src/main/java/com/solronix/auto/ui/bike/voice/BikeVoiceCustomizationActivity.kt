/*
 * Builds a custom voice prompt for a lock from a file name, a text, a timbre chosen in a four-tile
 * grid, a voice type picked from a bottom list, and volume and speed sliders. Submitting asks
 * BikeVoiceViewModel to synthesize speech. A successful result is stored in customVoice and swaps
 * the submit button for the preview and save actions. Every input listener clears that result and
 * swaps back, so synthesis has to succeed before preview or save can act. Saving sends the lockId
 * from the launching intent together with the synthesized URL.
 */
package com.solronix.auto.ui.bike.voice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.util.FileDownloader
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.data.model.bike.voice.VoiceTimbreEntity
import com.solronix.auto.data.model.bike.voice.VoiceType
import com.solronix.auto.data.model.bike.voice.cust.CustomVoiceEntity
import app.databinding.ActivityBikeVoiceCustomizationBinding
import app.databinding.ItemBikeVoiceCustTimbreBinding
import com.solronix.auto.viewmodel.bike.BikeVoiceViewModel
import com.solronix.baselib.ext.parseState
import ext.gone
import app.text.editTextContent
import ext.visible
import image.loadImage
import com.lxj.xpopup.XPopup

class BikeVoiceCustomizationActivity : BaseActivity<BikeVoiceViewModel, ActivityBikeVoiceCustomizationBinding>() {

    /**
     * Holds the last synthesis result. It is set back to null whenever name, content, timbre, type,
     * volume or speed changes, so playing or saving only ever uses audio that matches the current
     * inputs.
     */
    var customVoice: CustomVoiceEntity? = null
    /**
     * Sent to the view model as the timbre string. The default of 1 equals the id of the first
     * tile, which initTimbreList checks at startup, so the field and the grid agree before the
     * user taps anything.
     */
    var selectedTimbreId: Int = 1

    /**
     * Read once from the intent extra "lockId"; while it is null or empty, updateCustomVoice sends
     * nothing.
     */
    var lockId: String? = null

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.also {
            it.setTitle("语音定制")
            it.setLineVisible(false)
            it.setBackgroundColor(ContextCompat.getColor(this, R.color.background_disabled))
        }
    }

    /**
     * The listeners are attached before initTimbreList runs, so the startup check of the first
     * tile also goes through onChecked and leaves the screen in its submit state.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        lockId = intent.getStringExtra("lockId")

        binding.voiceCustomization = VoiceActions()

        binding.bikeVoiceCustName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, even when the text ends up unchanged, so any keystroke forces a
            // new synthesis before saving.
            override fun afterTextChanged(s: Editable?) {
                setActionVisibility(false)
                customVoice = null
            }
        })
        binding.bikeVoiceCustContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setActionVisibility(false)
                customVoice = null
            }
        })
        // Volume and speed shape the synthesized audio too, so moving either slider also makes the
        // preview stale.
        val staleOnChange = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setActionVisibility(false)
                customVoice = null
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        }
        binding.volumeSeekBar.setOnSeekBarChangeListener(staleOnChange)
        binding.speedSeekBar.setOnSeekBarChangeListener(staleOnChange)

        initTimbreList()
    }

    /**
     * The action layout and the submit button are always shown one at a time: true means a
     * synthesis result is ready to play or save, and false means the inputs must be submitted
     * first.
     */
    private fun setActionVisibility(visible: Boolean) {
        if (visible) {
            binding.bikeVoiceCustActionLayout.visible()
            binding.bikeVoiceCustSubmit.gone()
        } else {
            binding.bikeVoiceCustActionLayout.gone()
            binding.bikeVoiceCustSubmit.visible()
        }
    }

    /**
     * Downloads the file into the audio cache under the file name taken from the URL, with
     * overwrite on so a repeated preview replaces the cached copy. The loading dialog is dismissed
     * on both success and error before the local path is played or the error message is shown.
     */
    private fun playVoice(url: String) {
        FileDownloader.download(
            url = url,
            saveDir = StoragePaths.getAudioCacheFilePath(),
            fileName = FileUtils.getFileName(url),
            overwrite = true,
            onStart = {
                showLoading("加载中")
            },
            onSuccess = {
                dismissLoading()
                AudioPlayer.playFile(it.path)
            },
            onError = {
                dismissLoading()
                ToastUtils.showShort(it.message)
            }
        )
    }

    private fun initTimbreList() {
        // Four columns, so the four timbre tiles below sit in one row.
        binding.bikeVoiceCustTimbreRecycler.grid(4)
            .setup {
                addType<VoiceTimbreEntity>(R.layout.item_bike_voice_cust_timbre)
                onBind {
                    val binding = getBinding<ItemBikeVoiceCustTimbreBinding>()
                    val item = this@setup.getModel<VoiceTimbreEntity>(layoutPosition)
                    binding.bikeVoiceCustTimbreImg.loadImage(this@BikeVoiceCustomizationActivity, item.icon, item.icon)
                    binding.contentText.text = item.content

                    // Updates the selection mark when onChecked calls notifyChange on this item.
                    item.addOnPropertyChangedCallback(object :
                        androidx.databinding.Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            sender: androidx.databinding.Observable?, propertyId: Int
                        ) {
                            if (item.select) {
                                binding.bikeVoiceCustTimbreSelect.visible()
                            } else {
                                binding.bikeVoiceCustTimbreSelect.gone()
                            }
                        }
                    })
                    // Sets the mark for the current state at bind time, because the callback above
                    // only fires on later changes.
                    if (item.select) {
                        binding.bikeVoiceCustTimbreSelect.visible()
                    } else {
                        binding.bikeVoiceCustTimbreSelect.gone()
                    }
                }
                // Only a checked report changes selectedTimbreId and makes the preview stale. An
                // unchecked report only clears that tile's mark.
                onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                    LogUtils.d("onChecked position:${position},checked:${checked}")
                    val item = getModel<VoiceTimbreEntity>(position)
                    item.select = checked
                    item.notifyChange()
                    if (checked) {
                        selectedTimbreId = item.id
                        setActionVisibility(false)
                        customVoice = null
                    }
                }
                // Toggles the tapped tile. Tapping the already selected tile passes false, which
                // clears its mark while selectedTimbreId keeps the last checked id.
                onClick(R.id.bike_voice_cust_timbre_img) {
                    val checked = getModel<VoiceTimbreEntity>().select
                    LogUtils.d("onClick position:${layoutPosition},checked:${checked}")
                    this@setup.setChecked(layoutPosition, !checked)
                }
            }.models = listOf(
            VoiceTimbreEntity(
                1,
                R.mipmap.ic_bike_voice_timbre_1,
                "明朗男声",
                false
            ),
            VoiceTimbreEntity(
                0,
                R.mipmap.ic_bike_voice_timbre_2,
                "活泼少女",
                false
            ),
            VoiceTimbreEntity(
                5118,
                R.mipmap.ic_bike_voice_timbre_3,
                "高冷御姐",
                false
            ),
            VoiceTimbreEntity(
                3,
                R.mipmap.ic_bike_voice_timbre_4,
                "播音腔音",
                false
            )
        )

        // Single mode lets only one tile be checked at a time. Checking position 0 selects the
        // tile with id 1. The model ids, not the list positions, are what selectedTimbreId
        // receives.
        binding.bikeVoiceCustTimbreRecycler.bindingAdapter.singleMode = true
        binding.bikeVoiceCustTimbreRecycler.bindingAdapter.setChecked(0, true)
    }

    override fun initData() {

    }

    inner class VoiceActions {

        /**
         * The picked label is written to tipText. The create and update methods later read it back
         * through VoiceType.fromType, so tipText holds the selected type.
         */
        fun showVoiceTypeDialog() {
            XPopup.Builder(this@BikeVoiceCustomizationActivity)
                .asBottomList(
                    "语音类型", arrayOf(
                        "开锁",
                        "关锁",
                        "寻车",
                        "轮动报警"
                    ), null, -1
                ) { _: Int, text: String ->
                    binding.tipText.text = text
                    setActionVisibility(false)
                    customVoice = null
                }.show()
        }

        /**
         * Does nothing until a synthesis has succeeded, or once any input change has reset
         * customVoice.
         */
        fun playPreview() {
            customVoice?.voiceUrl?.let {
                playVoice(it)
            }
        }

        /**
         * Runs the same name and text checks as createCustomVoice, then saves only when both
         * lockId and a synthesized URL are present. Any slider move clears customVoice, so the
         * volume and speed read here match the values used to synthesize the saved URL.
         */
        fun updateCustomVoice() {
            val title = binding.bikeVoiceCustName.editTextContent
            if (title.isEmpty()) {
                ToastUtils.showShort("请输入语音文件名称")
                return
            }
            val content = binding.bikeVoiceCustContent.editTextContent
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入语音文案")
                return
            }
            val volume = binding.volumeSeekBar.progress
            val speed = binding.speedSeekBar.progress
            // The label is trimmed before lookup, so surrounding whitespace in tipText does not
            // change which type is sent.
            val ttsType = VoiceType.fromType(binding.tipText.text.trim().toString())
            val lockId = lockId
            if (!lockId.isNullOrEmpty()) {
                customVoice?.voiceUrl?.let { voiceUrl ->
                    viewModel.onSaveVoice(
                        lockId,
                        content,
                        ttsType!!.type,
                        title,
                        voiceUrl,
                        timbre = selectedTimbreId.toString(),
                        volume = volume.toString(),
                        speed = speed.toString()
                    )
                }
            }
        }

        /**
         * Validates in order, name first: with a name of "a" and empty text, only the text toast
         * appears and no request is made. The synthesized result does not come back from this
         * call. It arrives through the synthesisResult observer set in initViewModel.
         */
        fun createCustomVoice() {
            val title = binding.bikeVoiceCustName.editTextContent
            if (title.isEmpty()) {
                ToastUtils.showShort("请输入语音文件名称")
                return
            }
            val content = binding.bikeVoiceCustContent.editTextContent
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入语音文案")
                return
            }
            val volume = binding.volumeSeekBar.progress
            val speed = binding.speedSeekBar.progress
            val ttsType =
                VoiceType.fromType(binding.tipText.text.trim().toString())
            viewModel.onSyntheticSpeech(
                text = content,
                type = ttsType!!.type,
                fileName = title,
                timbre = selectedTimbreId.toString(),
                volume = volume.toString(),
                speed = speed.toString()
            )
        }
    }

    /**
     * A synthesis success is the only place that sets customVoice and shows the preview and save
     * actions. A save success only shows a toast and leaves the stored result and inputs as they
     * are.
     */
    override fun initViewModel() {
        viewModel.synthesisResult.observe(this) {
            parseState(
                it,
                onSuccess = {
                    customVoice = it
                    setActionVisibility(true)
                }
            )
        }

        viewModel.saveResult.observe(this) {
            parseState(
                it,
                onSuccess = {
                    ToastUtils.showShort("保存成功")
                }
            )
        }
    }

}
