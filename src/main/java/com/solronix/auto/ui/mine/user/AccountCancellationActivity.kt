/*
 * Runs the account cancellation step: the user is sent a verification code and must enter it to
 * cancel the account. When the screen opens, initData sends a code to the stored phone number and
 * starts a 60-second countdown, and the resend click repeats both steps. When the code view
 * reports full input, the code goes to the shared view model's cancelAccount, and createObserver
 * handles the result. On success it clears the session token and the app-wide user and bike data,
 * then returns to the login screen; on failure it shows the error message in a popup.
 */
package com.solronix.auto.ui.mine.user

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.databinding.AccountCancellationActivityBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.ccc.vcv.VerificationCodeView
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.ext.parseState
import com.solronix.baselib.ext.util.mask
import ext.gone
import ext.visible
import androidx.core.content.ContextCompat

class AccountCancellationActivity : BaseActivity<UserInfoViewModel, AccountCancellationActivityBinding>() {

    private var countDownTimer: CountDownTimer? = null
    private val loginViewModel : LoginViewModel by viewModels()

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("账号注销")
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this,R.color.background_primary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The layout's resend control calls ResendCodeClick.onResendClick through this binding
        // variable.
        binding.proxyClick = ResendCodeClick()

        // Only the masked number is displayed, and an empty string is shown when no phone number
        // is stored.
        val mobilePhone = SessionManager.getPhoneNumber()?.mask() ?: ""
        SpanUtils.with(binding.secondText).append("验证码已发送至：").append(mobilePhone)
            .setForegroundColor(ContextCompat.getColor(this, R.color.text_color_primary))
            .appendLine().append("请注意查收")
            .create()

        binding.codeView.setOnInputVerificationCodeListener(object : VerificationCodeView.OnInputVerificationCodeListener {
            override fun onInputVerificationCodeComplete() {
                // The code is read only once the code view reports complete input, and surrounding
                // whitespace is trimmed before it is submitted.
                val code = binding.codeView.text.toString().trim()
                viewModel.cancelAccount(code)
            }

            override fun onInputVerificationCodeUnComplete() {

            }

        })
    }

    override fun initData() {
        // The code is sent to the raw, unmasked number; if none is stored, an empty string is
        // passed.
        loginViewModel.sendCode(SessionManager.getPhoneNumber() ?: "")
        startCountdown()
    }

    override fun createObserver() {
        viewModel.cancelResult.observe(this) {
            // parseState takes the success handler first and the error handler second.
            parseState(it, {
                // Clearing the token and the shared LiveData values logs the user out app-wide.
                SessionManager.setToken("")
                getAppViewModel().userInfo.value = null
                getAppViewModel().bikeInfo.value = null
                getAppViewModel().bikeParas.value = null
                // LoginActivity is started before finishToActivity runs, so a login screen exists
                // in the stack. Passing false keeps that screen open and finishes only the
                // activities above it.
                ActivityUtils.startActivity(LoginActivity::class.java)
                ActivityUtils.finishToActivity(LoginActivity::class.java, false)
            }, {
                    BaseTipsPopup.show(
                        this,
                        it.message
                    ) {}
                }
            )
        }
    }

    inner class ResendCodeClick {
        fun onResendClick() {
            loginViewModel.sendCode(SessionManager.getPhoneNumber() ?: "")
            startCountdown()
        }
    }

    /**
     * Hides the resend control and shows the countdown label until the timer finishes.
     */
    private fun startCountdown() {
        binding.accountCancellationSend.gone()
        binding.accountCancellationTime.visible()
        // The timer runs for 60000 ms and ticks every 1000 ms. Integer division gives whole
        // seconds; for example, 59400 ms remaining shows as 59s.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新UI
                val secondsLeft = millisUntilFinished / 1000
                SpanUtils.with(binding.accountCancellationTime)
                    .append("${secondsLeft}s").setForegroundColor(Color.parseColor("#FF333333"))
                    .append("后重新发送验证码").setForegroundColor(Color.parseColor("#FF999999"))
                    .create()
            }

            // When time runs out, the resend control is shown again and the countdown label is
            // hidden.
            override fun onFinish() {
                binding.accountCancellationSend.visible()
                binding.accountCancellationTime.gone()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops ticks from writing to the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }
}
