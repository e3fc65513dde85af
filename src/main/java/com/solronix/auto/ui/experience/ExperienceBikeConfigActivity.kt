/*
 * Runs a bike configuration screen in a virtual experience mode, where changing a control only
 * plays a short loading dialog and then updates views. Each listener set up in onInitView and each
 * ProxyClick handler goes through showLoadingThen. That method shows the dialog, waits 300 ms on
 * the main thread, dismisses it, then runs its callback. ProxyClick handlers do one of three
 * things: show a toast saying the feature is unavailable, open an IntervalSelectPopup seeded from
 * the app view model's bikeParas, or ask for a typed confirmation phrase in a BaseInputPopup. The
 * auto lock time row follows switchView2, and both low battery rows follow switchView4.
 */
package com.solronix.auto.ui.experience

import android.os.Bundle
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.RotationAnimHelper
import com.solronix.auto.popup.IntervalSelectPopup
import com.solronix.auto.popup.base.BaseInputPopup
import com.solronix.auto.popup.base.BaseTipsPopup
import app.databinding.ActivityExperienceBikeConfigBinding
import ext.hide
import ext.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.loading.LoadingDialogUtils
import viewmodel.BikeDetailViewModel

class ExperienceBikeConfigActivity : BaseActivity<BikeDetailViewModel, ActivityExperienceBikeConfigBinding>() {

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("车辆配置")
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Exposes the ProxyClick handlers to click bindings declared in the layout.
        binding.proxy = ProxyClick()

        // Pull-to-refresh only finishes the refresh after 300 ms
        binding.refreshLayout.setOnRefreshListener { it.finishRefresh(300) }

        // Unlike switchView1, switchView3 and switchView4, this listener does not check isPressed,
        // so programmatic changes also trigger the loading dialog.
        binding.switchView5.setOnCheckedChangedListener { _, _ ->
            this.showLoadingThen { }
        }

        // The auto lock time row is shown or hidden only after the 300 ms delay, not at the moment
        // of the toggle.
        binding.switchView2.setOnCheckedChangedListener { _, isChecked ->
            this.showLoadingThen {
                if (isChecked) binding.bikeConfigAutoLockTimeLayout.show() else binding.bikeConfigAutoLockTimeLayout.hide()
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                // The isPressed check lets only a drag released by the user trigger the loading
                // dialog.
                if (p0!!.isPressed) {
                    showLoadingThen { }
                }
            }
        })

        // isPressed filters out changes made from code, so only a tap on the switch triggers
        // loading.
        binding.switchView3.setOnCheckedChangedListener { compoundButton, _ ->
            if (compoundButton.isPressed) this.showLoadingThen { }
        }

        binding.switchView1.setOnCheckedChangedListener { compoundButton, _ ->
            if (compoundButton.isPressed) this.showLoadingThen { }
        }

        binding.radioView2.setOnCheckedChangedListener {
            showLoadingThen { }
        }

        // Both low battery rows, size and broadcast interval, are always shown or hidden together
        // after the delay.
        binding.switchView4.setOnCheckedChangedListener() { compoundButton, isChecked ->
            if (compoundButton.isPressed) this.showLoadingThen {
                if (isChecked) {
                    binding.bikeConfigLowPowerReminderSizeLayout.show()
                    binding.bikeConfigLowPowerReminderTimeLayout.show()
                } else {
                    binding.bikeConfigLowPowerReminderSizeLayout.hide()
                    binding.bikeConfigLowPowerReminderTimeLayout.hide()
                }
            }
        }

        binding.radioView1.setOnCheckedChangedListener {
            // A new ProxyClick behaves the same as binding.proxy, because the inner class holds no
            // state of its own.
            ProxyClick().onSwitchLockMotorSignal()
        }
    }

    override fun initData() {
    }

    /**
     * Each call launches its own coroutine. The callback runs only after the 300 ms delay and the
     * dismiss call, so any view updates in it appear once the dialog is gone.
     */
    fun showLoadingThen(okListener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            this@ExperienceBikeConfigActivity.showLoading()
            delay(300L)
            LoadingDialogUtils.dismiss(this@ExperienceBikeConfigActivity)
            okListener?.invoke()
        }
    }

    inner class ProxyClick {
        fun onUnsupportedFeature() {
            ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
        }

        fun onAutoLockTime() {
            // Falls back to 5 when bikeParas has no value. The popup's confirm callback only
            // replays the loading delay, so the chosen value is not stored by this handler.
            val minuteValue = getAppViewModel().bikeParas.value?.autoLockMinutes ?: 5
            IntervalSelectPopup.show(
                this@ExperienceBikeConfigActivity, "进制自动锁车时长", "min",
                R.mipmap.ic_bike_detail_config_auto_lock, minuteValue, 5, 120
            ) {
                showLoadingThen { }
            }
        }

        fun onRestrictedFeature() {
            ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
        }

        fun onHallValueCalibration() {
            BaseTipsPopup.show(
                context = this@ExperienceBikeConfigActivity,
                title = "车辆开锁后，拧动转把使车辆车轮开始滚动，保持车速在15km/时，点击【开始校准】按钮，启动校准。",
                isShowCancel = true,
                okBtn = "已准备完毕，开始校准",
                onOkListener = {
                    val loadingText = "校准中..."
                    binding.textSubView3.setContentText(loadingText)
                    showLoadingThen {
                        // The text switches from the calibrating text set before the call to the
                        // success text after about 300 ms. The result is always success here.
                        val loadingCompleteText = "校准成功"
                        binding.textSubView3.setContentText(loadingCompleteText)
                    }
                }
            )
        }

        fun onLowBatteryReminderSize() {
            // Falls back to 5 when bikeParas has no value. As with the other pickers, confirming
            // only replays the loading delay.
            val sizeValue = getAppViewModel().bikeParas.value?.lowBattery ?: 5
            IntervalSelectPopup.show(
                this@ExperienceBikeConfigActivity, "低电提醒电量值", "%",
                R.mipmap.ic_bike_detail_config_low_battery_size, sizeValue, 5, 40
            ) {
                showLoadingThen { }
            }
        }

        fun onLowBatteryReminderTime() {
            // Falls back to 20 seconds when bikeParas has no value, which matches the first of the
            // two bounds passed to the popup.
            val timeValue = getAppViewModel().bikeParas.value?.lowBatterySeconds ?: 20
            IntervalSelectPopup.show(
                this@ExperienceBikeConfigActivity, "低电提醒播报时间间隔", "s",
                R.mipmap.ic_bike_detail_config_low_battery_time, timeValue, 20, 240
            ) {
                showLoadingThen { }
            }
        }

        fun onDisabledFeature() {
            ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
        }

        fun onRefreshPower() {
            val imageView = binding.bikeConfigPowerLevelRefreshIcon
            // The refresh icon starts spinning at once and is stopped in the showLoadingThen
            // callback, so it rotates for roughly the 300 ms delay.
            RotationAnimHelper.startRotation(imageView)

            showLoadingThen {
                RotationAnimHelper.stopRotation(binding.bikeConfigPowerLevelRefreshIcon)
            }
        }

        fun onSwitchLockMotorSignal() {
            val isHigh = binding.radioView1.checkValue
            // The required phrase names the opposite level of checkValue. For example, checkValue
            // true gives "低电平", and false gives "高电平".
            val confirmString = if (isHigh) "低电平" else "高电平"

            BaseInputPopup.show(
                this@ExperienceBikeConfigActivity,
                titleValue = "确定调整为${confirmString}请输入“${confirmString}”确认操作",
                titleSubValue = "确认后，锁电机信号将调整为${confirmString}。",
                hintValue = "请输入“${confirmString}",
                showCancel = true,
                inputListener = { inputText ->
                    if (inputText == confirmString) {
                        // An exact match of the phrase still only shows the unavailable toast, so
                        // the level is never changed.
                        ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
                    } else {
                        // Any other input, including an empty one, repeats the hint to type the
                        // phrase.
                        ToastUtils.showShort("请输入“${confirmString}")
                    }
                },
                cancelListener = {
                    binding.radioView1.checkRadio(!isHigh)
                }
            )

        }

        fun onUnBindBike() {
            // Unbinding requires this exact phrase. This popup is shown without the showCancel
            // flag or a cancel listener, so the radio state is not touched.
            val confirmString = "解绑车辆"

            BaseInputPopup.show(
                this@ExperienceBikeConfigActivity,
                titleValue = "解绑后您及您邀请的共同用车人将无法对车辆进行操作，如仍需解绑车辆请输入“${confirmString}”以确认解绑操作。",
                hintValue = "请输入“${confirmString}”",
                inputListener = { inputText ->
                    if (inputText == confirmString) {
                        // Even a correct phrase only shows the unavailable toast.
                        ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
                    } else {
                        ToastUtils.showShort("请输入“${confirmString}”")
                    }
                }
            )
        }
    }

}
