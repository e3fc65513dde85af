/*
 * Verifies a bike lock rebinding with an SMS code. When the screen opens, it sends a code to the
 * session phone number and starts a 60-second resend countdown. Once the code view is fully
 * filled, the entered code goes to the bike view model along with the old and new lock ids. The
 * result arrives through observed LiveData and is shown in a tip popup; on success, the popup
 * returns to MainActivity. The timer is cancelled when the activity is destroyed.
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
import com.ccc.vcv.VerificationCodeView
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.ext.parseState
import com.solronix.baselib.ext.util.mask
import app.databinding.ActivityChangeBindBikeCodeBinding
import ext.gone
import ext.visible

class ChangeBindBikeCodeActivity : BaseActivity<BikeViewModel, ActivityChangeBindBikeCodeBinding>() {
    /**
     * Kept so onDestroy can cancel the running countdown; each call to startCountdown reassigns
     * it.
     */
    private var timer: CountDownTimer? = null

    var lockId: String? = null
    var newLockId: String? = null

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Read once when the activity is constructed, and empty when the session has no number; used
     * for the masked hint and for resends.
     */
    var phone: String = SessionManager.getPhoneNumber() ?: ""

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both ids come from the extras that start2 puts; if either is absent, the non-null
        // assertions throw when the code is submitted.
        lockId = intent.getStringExtra("lockId")
        newLockId = intent.getStringExtra("newLockId")

        binding.listener = ResendAction()
        SpanUtils.with(binding.bikeHint)
            .append("验证码已发送至：")
            .append(phone.mask())
            .setForegroundColor(ContextCompat.getColor(this, R.color.text_color_primary))
            .appendLine()
            .append("请注意查收")
            .create()

        binding.verificationCode.setOnInputVerificationCodeListener(object :
            VerificationCodeView.OnInputVerificationCodeListener {
            // Fires only when every box of the code view is filled, so a partial code is never
            // submitted.
            override fun onInputVerificationCodeComplete() {
                val smsCode = binding.verificationCode.text.toString().trim()
                viewModel.changeBikeBind(lockId!!, smsCode, newLockId!!)
            }

            override fun onInputVerificationCodeUnComplete() {
            }

        })
    }

    override fun initData() {
        // Reads the session number again instead of using the phone field, so the first send uses
        // the value current at this point.
        val phone = SessionManager.getPhoneNumber() ?: ""
        loginViewModel.sendCode(phone)
        startCountdown()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("中控换绑验证")
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this,R.color.background_primary))
    }

    private fun startCountdown() {
        binding.send.gone()
        binding.time.visible()

        // Runs for 60 seconds and ticks once per second.
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59_400 ms remaining shows as 59s.
                val seconds = millisUntilFinished / 1000
                val hintText = binding.time
                SpanUtils.with(hintText)
                    .append("${seconds}s")
                    .setForegroundColor(Color.parseColor("#FF333333"))
                    .append("后重新发送验证码")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .create()
            }

            // Swaps the views back so the resend control shows again once the countdown ends.
            override fun onFinish() {
                binding.send.visible()
                binding.time.gone()
            }
        }.start()
    }

    // Bound to the layout: sends the code again and restarts the countdown.
    inner class ResendAction {
        fun resend() {
            val phone = this@ChangeBindBikeCodeActivity.phone
            loginViewModel.sendCode(phone)
            startCountdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they don't update the binding after the activity is destroyed.
        timer?.cancel()
    }

    override fun createObserver() {
        viewModel.changeBikeBindResult.observe(this) {
            parseState(it, onSuccess = {
                BaseTipsPopup
                    .show(this, "换绑成功") {
                        // Closes the activities above MainActivity, keeping MainActivity itself,
                        // without a transition animation.
                        ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
                    }
            }, onError = {
                BaseTipsPopup
                    .show(this, it.message) {
                    }
            })
        }

    }

    companion object {
        /**
         * Supplies the two extras that onInitView reads, and both ids are non-null here.
         */
        fun start2(context: Context, lockId: String, newLockId: String) {
            val intent = Intent(context, ChangeBindBikeCodeActivity::class.java)
            intent.putExtra("lockId", lockId)
            intent.putExtra("newLockId", newLockId)
            context.startActivity(intent)
        }
    }
}
