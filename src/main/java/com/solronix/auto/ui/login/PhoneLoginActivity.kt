/*
 * Runs a phone and verification-code login page that shares LoginViewModel with the entry screen.
 * One InputWatcher on both inputs re-runs updateLoginButtonState, which enables the login button
 * only for an 11-digit number starting with 1 and a non-empty code. Tapping titleText asks the
 * ViewModel to send a code and starts a 60-second CountDownTimer that disables that view until it
 * ends. The login tap checks the fields and the agreement box and then calls phoneLogin. A
 * successful loginResult saves the token, opens MainActivity and closes both login pages.
 */
package com.solronix.auto.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityPhoneLoginBinding

class PhoneLoginActivity : BaseActivity<LoginViewModel, ActivityPhoneLoginBinding>() {
    /**
     * The timer is kept in a field so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 添加输入框文本变化监听器
        binding.codeInput.addTextChangedListener(inputWatcher)
        // Both inputs share one watcher, so an edit in either field re-checks the whole form.
        binding.phoneInput.addTextChangedListener(inputWatcher)

        // 设置协议复选框文本的样式和点击事件
        SpanUtils.with(binding.agreeCheck)
            .append("我已阅读并同意")
            .setForegroundColor(Color.parseColor("#FF000000"))
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.text_color_primary),
                false) {
                // 跳转到用户协议页面
                BaseWebViewActivity.start(
                    this@PhoneLoginActivity,
                    UrlConstants.USER_AGREEMENT_URL,
                    "用户协议"
                )
            }
            .setBold()
            .append("和")
            .setForegroundColor(Color.parseColor("#FF000000"))
            .append("《隐私保护协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.text_color_primary),
                false) {
                // 跳转到隐私协议页面
                BaseWebViewActivity.start(
                    this@PhoneLoginActivity,
                    UrlConstants.PRIVACY_POLICY_URL,
                    "隐私保护协议"
                )
            }
            .setBold()
            .create()

        // 设置关闭按钮的点击事件
        binding.closeImage.setOnClickListener { finish() } // 关闭页面

        // 设置发送验证码按钮的点击事件
        binding.titleText.setOnClickListener {
            // The send-code tap reads the number from codeInput; updateLoginButtonState validates
            // the same view as the phone number.
            val phoneNum = binding.codeInput.text.toString().trim()
            // 检查手机号是否为空
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }
            // 发送验证码
            viewModel.sendCode(phoneNum)
            // The countdown starts as soon as the request is sent, whatever sendCodeResult later
            // reports, and titleText stays disabled for 60 s.
            startCountdown() // 启动倒计时
        }

        // 设置登录按钮的点击事件
        binding.loginButton.setOnClickListener {
            // The text of codeInput is passed first and the text of phoneInput second to
            // phoneLogin, matching the order of the emptiness checks below.
            val code = binding.codeInput.text.toString().trim()
            val phone = binding.phoneInput.text.toString().trim()
            val agree = binding.agreeCheck.isChecked
            // 输入验证
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // The agreement check comes after both field checks, so empty fields produce their
            // toast first.
            if (!agree) {
                ToastUtils.showShort("请阅读并同意协议")
                return@setOnClickListener
            }
            // 发送登录请求
            viewModel.phoneLogin(code, phone)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时
        if (countDownTimer != null) {
            // Cancelling here stops onTick and onFinish from touching the binding after the page
            // is gone.
            countDownTimer!!.cancel()
        }
    }

    override fun shouldShowTitleBar(): Boolean {
        return false // 不显示标题栏
    }

    override fun initViewModel() {
        // 观察发送验证码的结果
        viewModel.sendCodeResult.observe(this) {
            parseState(
                it,
                {
                    ToastUtils.showShort("发送成功")
                },
                {
                    ToastUtils.showShort(it.message)
                }
            )
        }
        // 观察登录结果
        viewModel.loginResult.observe(this) {
            parseState(
                it,
                {
                    // A null token makes it!! throw here, before any navigation happens.
                    SessionManager.setToken(it!!) // 保存用户token
                    startActivity(Intent(this, MainActivity::class.java)) // 跳转到主页面
                    // Both login pages are closed without animation, leaving MainActivity as the
                    // screen to return to.
                    ActivityUtils.finishActivity(LoginActivity::class.java, false) // 关闭登录页面
                    ActivityUtils.finishActivity(PhoneLoginActivity::class.java, false) // 关闭手机号登录页面
                },
                {
                    ToastUtils.showShort(it.message)
                }
            )
        }
    }

    /**
     * 启动倒计时，用于控制发送验证码按钮的状态
     */
    private fun startCountdown() {
        // Disabling the view blocks a second tap, so only one timer runs at a time.
        binding.titleText.isEnabled = false // 禁用发送验证码按钮
        // 创建倒计时
        countDownTimer = object : CountDownTimer(60000, 1000) { // 60秒倒计时
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down: for example, 59400 ms remaining shows "59s", and
                // 999 ms shows "0s".
                val secondsRemaining = millisUntilFinished / 1000
                SpanUtils.with(binding.titleText)
                    .append("重新发送")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .append("${secondsRemaining}s")
                    .setForegroundColor(Color.parseColor("#FF666666"))
                    .create()
            }

            override fun onFinish() {
                // onFinish re-enables the view and restores the plain label, replacing the last
                // span text.
                binding.titleText.isEnabled = true // 启用发送验证码按钮
                binding.titleText.text = "获取验证码" // 恢复按钮文本
            }
        }.start() // 开始倒计时
    }

    /**
     * The watcher acts only after the text has changed; the other two callbacks do nothing.
     */
    inner class InputWatcher : android.text.TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // 在文本改变之前调用
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 在文本改变时调用
        }

        override fun afterTextChanged(s: android.text.Editable?) {
            updateLoginButtonState() // 更新登录按钮状态
        }
    }

    // 输入框文本变化监听器
    private val inputWatcher = InputWatcher()

    // 更新登录按钮状态
    private fun updateLoginButtonState() {
        // Reads the same views as the click handlers: codeInput as the number and phoneInput as
        // the code.
        val phoneNum = binding.codeInput.text.toString().trim()
        val code = binding.phoneInput.text.toString().trim()
        // 检查手机号和验证码是否有效
        val isPhoneValid = phoneNum.length == 11 && phoneNum.matches(Regex("^1\\d{10}$"))
        val isCodeValid = code.isNotEmpty()
        binding.loginButton.isEnabled = isPhoneValid && isCodeValid // 启用或禁用按钮
    }
}
