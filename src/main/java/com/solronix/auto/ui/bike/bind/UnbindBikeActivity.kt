/*
 * Screen for unbinding a bike lock with an SMS verification code. It reads the phone and lock id
 * extras, shows the masked phone in the tip text, and sends a code on start. While a 60-second
 * countdown runs, it replaces the resend button. When all code digits are entered, it asks
 * BikeViewModel to unbind that lock. initViewModel turns the result into a success popup or an
 * error toast.
 */
package com.solronix.auto.ui.bike.bind

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ccc.vcv.VerificationCodeView
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.ext.parseState
import com.solronix.baselib.ext.util.mask

import app.databinding.UnbindBikeBinding
import ext.hide
import ext.show

class UnbindBikeActivity : BaseActivity<BikeViewModel, UnbindBikeBinding>() {
    var phone: String? = null
    var lockId: String? = null

    private val loginViewModel: LoginViewModel by viewModels()

    companion object {
        // The extra keys must match the ones onInitView reads back, so both need changing
        // together.
        fun start3(context: Context, phone: String, lockId: String) {
            val intent = Intent(context, UnbindBikeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("lockId", lockId)
            context.startActivity(intent)
        }
    }

    private var countDownTimer: CountDownTimer? = null

    fun startCountdown() {
        binding.submitButton.hide()
        binding.countdownView.show()
        // Runs for 60000 ms and ticks every 1000 ms. A tick at 59999 ms shows "59s", because the
        // division truncates.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                SpanUtils.with(binding.countdownView).append("${second}s")
                    .setForegroundColor(Color.parseColor("#FF333333"))
                    .append("后重新发送验证码")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .create()
            }

            // Brings the resend button back once the countdown ends.
            override fun onFinish() {
                binding.submitButton.show()
                binding.countdownView.hide()
            }
        }.start()
    }

    override fun initData() {
        // The first code goes to the session's stored phone number, or to an empty string if none
        // is stored, not to the phone extra.
        loginViewModel.sendCode(SessionManager.getPhoneNumber() ?: "")
        startCountdown()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("验证解绑")
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_primary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both values stay null when the extras are absent.
        phone = intent.getStringExtra("phone")
        lockId = intent.getStringExtra("lockId")
        binding.proxy = SendCodeClick()

        SpanUtils.with(binding.tipView).append("验证码已发送至：")
            .append(phone?.mask() ?: "")
            .setForegroundColor(ContextCompat.getColor(this@UnbindBikeActivity, R.color.text_color_primary))
            .appendLine()
            .append("请注意查收")
            .create()

        binding.verificationCodeView.setOnInputVerificationCodeListener(object :
            VerificationCodeView.OnInputVerificationCodeListener {
            override fun onInputVerificationCodeComplete() {
                val code = binding.verificationCodeView.text.toString().trim()
                // Needs the lockId extra, because the non-null assertion throws if it is missing.
                viewModel.unbindBikeByCode(lockId!!, code)
            }

            override fun onInputVerificationCodeUnComplete() {
            }
        })
    }

    inner class SendCodeClick {
        fun onSendClick() {
            // A resend does nothing when no phone extra was given.
            phone?.let {
                loginViewModel.sendCode(phone!!)
                startCountdown()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 释放资源，防止内存泄漏
        countDownTimer?.cancel()
    }

    override fun initViewModel() {
        viewModel.unbindBikeByCodeResult.observe(this) {
            parseState(it, {
                BaseTipsPopup.show(this, "解绑成功") {
                    // Passing false for the include-self flag closes the screens above
                    // BindBikeActivity but keeps BindBikeActivity open, and skips the transition
                    // animation.
                    ActivityUtils.finishToActivity(BindBikeActivity::class.java, false, false)
                }
            }, {
                ToastUtils.showShort(it.message)
            })
        }
    }
}
