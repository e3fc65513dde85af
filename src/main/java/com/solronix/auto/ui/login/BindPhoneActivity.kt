/*
 * Binds a phone number to the identity passed in through the openid, nickname and iconurl extras,
 * which Launcher.start puts in and initData reads back. A shared text watcher re-validates both
 * inputs after every edit and enables the submit button only when both pass. Sending a code calls
 * viewModel.sendCode and starts a 60-second countdown, which onDestroy cancels. Submitting calls
 * viewModel.bindPhone. On a successful loginResult the token is stored, MainActivity is opened and
 * the login screens are finished.
 */
package com.solronix.auto.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityBindPhoneBinding

class BindPhoneActivity : BaseActivity<LoginViewModel, ActivityBindPhoneBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        // The layout binding calls back into this handler for the back, submit and send-code
        // actions.
        binding.listener = ClickHandler()
        binding.codeInput.addTextChangedListener(textWatcher)
        binding.phoneInput.addTextChangedListener(textWatcher)
    }

    /**
     * This property is initialized when the activity is constructed, so it already exists when
     * onInitView attaches it even though it is declared below.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSubmitEnabled()
        }
    }

    private fun updateSubmitEnabled() {
        val phone = binding.codeInput.text.toString().trim()
        val verificationCode = binding.phoneInput.text.toString().trim()
        // The codeInput text must be exactly 11 characters matching 1 followed by ten digits:
        // "12345678901" passes, while "22345678901" or a 10-digit value fails. The phoneInput text
        // only needs to be non-empty after trimming.
        val isPhoneValid = phone.length == 11 && phone.matches(Regex("^1\\d{10}$"))
        val isCodeValid = verificationCode.isNotEmpty()
        binding.submitButton.isEnabled = isPhoneValid && isCodeValid
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is null if no code was ever requested. Cancelling it stops onTick from writing
        // into the view binding after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun createObserver() {
        // The !! on state and on the success value means a null state or null token throws instead
        // of being ignored. The two finishActivity calls close those screens without an exit
        // animation.
        viewModel.loginResult.observe(this) { state ->
            parseState(state!!, onSuccess = {
                SessionManager.setToken(it!!)
                startActivity(Intent(this, MainActivity::class.java))
                ActivityUtils.finishActivity(LoginActivity::class.java, false)
                ActivityUtils.finishActivity(PhoneLoginActivity::class.java, false)
            }, onError = {
                ToastUtils.showShort( it.message)
            })
        }
    }

    private var countDownTimer: CountDownTimer? = null

    // 不需要标题栏
    override fun shouldShowTitleBar(): Boolean = false
    /**
     * These values are null when the matching extra is missing, and the !! in onSubmitClick would
     * then throw.
     */
    var openId: String? = null
    var nickname: String? = null
    var iconUrl: String? = null

    override fun initData() {
        openId = intent.getStringExtra("openid")
        nickname = intent.getStringExtra("nickname")
        iconUrl = intent.getStringExtra("iconurl")
    }

    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        fun onSubmitClick() {
            val code = binding.codeInput.text.toString().trim()
            val phone = binding.phoneInput.text.toString().trim()
            // codeInput is checked first, and its toast asks for the phone number. Its text is
            // then passed as bindPhone's second argument and the phoneInput text as the third.
            if(TextUtils.isEmpty(code)){
                ToastUtils.showShort( "请输入手机号码")
                return
            }
            if(TextUtils.isEmpty(phone)){
                ToastUtils.showShort( "请输入验证码")
                return
            }
            viewModel.bindPhone(openId!!, code, phone,nickname!!,iconUrl!!)
        }

        fun onSendCodeClick() {
            val code = binding.codeInput.text.toString().trim()
            if(TextUtils.isEmpty(code)){
                ToastUtils.showShort( "请输入手机号码")
                return
            }
            viewModel.sendCode(code)
            // The countdown starts as soon as the request is sent, without waiting for the
            // sendCode result.
            runCountdown()
        }
    }
    private fun runCountdown() {
        binding.titleText.isEnabled = false
        // The countdown runs for 60000 ms and ticks every 1000 ms. Integer division truncates the
        // remaining time, so 59990 ms shows as 59s. titleText stays disabled until onFinish
        // re-enables it and restores its text.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                SpanUtils
                    .with(binding.titleText)
                    .append("重新发送")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .append("${seconds}s")
                    .setForegroundColor(Color.parseColor("#FF666666"))
                    .create()
            }

            override fun onFinish() {
                binding.titleText.isEnabled = true
                binding.titleText.text ="获取验证码"
            }
        }.start()
    }
    companion object Launcher{
        /**
         * The extra keys must match the ones initData reads.
         */
        fun start(context: Context, openid: String, nickname: String, iconurl: String) {
            context.startActivity(Intent(context,BindPhoneActivity::class.java).apply {
                putExtra("openid",openid)
                putExtra("nickname",nickname)
                putExtra("iconurl",iconurl)
            })
        }
    }
}
