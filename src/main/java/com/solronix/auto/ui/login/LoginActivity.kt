/*
 * Runs the entry login screen, which offers phone login and WeChat login once the agreement box is
 * checked. The agreement text is built as clickable spans that open the user agreement and privacy
 * pages in BaseWebViewActivity. The WeChat path goes through the Umeng share SDK: startLogin asks
 * for the WeChat profile, onComplete stores openId, nickname and avatarUrl and sends them to
 * LoginViewModel.wechat, and initViewModel reacts to loginResult. On success the token is saved
 * and MainActivity opens; error code 610 reuses the stored profile to open BindPhoneActivity.
 * onActivityResult must forward results to UMShareAPI so the auth callback receives WeChat's
 * answer.
 */
package com.solronix.auto.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityLoginBinding
import ui.loading.LoadingDialogUtils

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * These three fields hold the WeChat profile between the SDK callback and the server reply:
     * onStart clears them, onComplete fills them, and the 610 error branch reads them.
     */
    var openId: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // The binding gets a WeChatLogin instance as clickHandler, so the bound view can call
        // startLogin.
        binding.clickHandler = WeChatLogin()
    }

    override fun initView() {
        // 设置欢迎文本的样式
        SpanUtils.with(binding.forgotPasswordText)
            .append("Hello,").setBold().setFontSize(28, true)
            .appendLine()
            .append("欢迎来到示例应用").setFontSize(16, true)
            .create()

        // 设置同意复选框的样式，添加点击事件到"用户协议"和"隐私保护协议"
        SpanUtils.with(binding.agreeCheckBox)
            .append("已阅读并同意")
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.login_agreement_text_color), false) {
                // Each clickable span opens the matching agreement URL in a web page, passing the
                // title text shown there.
                BaseWebViewActivity.start(
                    this@LoginActivity,
                    UrlConstants.USER_AGREEMENT_URL,
                    "用户协议"
                )
            }
            .append("和")
            .append("《隐私保护协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.login_agreement_text_color), false) {
                BaseWebViewActivity.start(
                    this@LoginActivity,
                    UrlConstants.PRIVACY_POLICY_URL,
                    "隐私保护协议"
                )
            }
            .create()

        // 设置手机号登录按钮点击事件
        binding.loginButton.setOnClickListener {
            // 检查是否同意协议
            if (!binding.agreeCheckBox.isChecked) {
                // Both login entries are blocked until the box is checked; the phone page repeats
                // its own agreement check.
                ToastUtils.showShort("请阅读并同意协议")
                return@setOnClickListener
            }
            // 跳转到手机号登录页面
            val intent = Intent(this, PhoneLoginActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initViewModel() {
        // 观察登录结果
        viewModel.loginResult.observe(this) {
            // parseState routes the LiveData value to the success lambda, which receives the
            // token, or to the error lambda; it!! throws if the token is null.
            parseState(it, {
                SessionManager.setToken(it!!)
                startActivity(Intent(this, MainActivity::class.java))
                // Closes every LoginActivity instance without the transition animation, so Back
                // from MainActivity does not return here.
                ActivityUtils.finishActivity(LoginActivity::class.java, false)
            }, {
                // Code 610 sends the user to BindPhoneActivity with the stored profile; the !!
                // calls throw if onComplete never filled those fields.
                if (it.errCode == 610) {
                    BindPhoneActivity.start(this, openId!!, nickname!!, avatarUrl!!)
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
        }
    }

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding to UMShareAPI lets the SDK deliver the WeChat authorization result to the
        // UMAuthListener passed in startLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    inner class WeChatLogin {
        fun startLogin() {
            if (!binding.agreeCheckBox.isChecked) {
                ToastUtils.showShort("请阅读并同意协议")
                return
            }
            val api = UMShareAPI.get(this@LoginActivity)
            // The check stops early with a toast when the WeChat app is absent, before any SDK
            // request is made.
            if (!api.isInstall(this@LoginActivity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("请安装微信")
                return
            }
            val umShareConfig = UMShareConfig()
            // With this flag set, getPlatformInfo runs authorization before it fetches the user
            // info.
            umShareConfig.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(this@LoginActivity).setShareConfig(umShareConfig)
            UMShareAPI.get(this@LoginActivity)
                .getPlatformInfo(this@LoginActivity, SHARE_MEDIA.WEIXIN,
                    object : UMAuthListener {
                        override fun onStart(share_media: SHARE_MEDIA?) {
                            // Clearing the fields here keeps a profile from an earlier attempt
                            // from reaching BindPhoneActivity.
                            openId = null
                            nickname = null
                            avatarUrl = null
                            showToast("登录中...")
                        }

                        override fun onComplete(
                            share_media: SHARE_MEDIA?,
                            i: Int,
                            map: Map<String, String>?
                        ) {
                            if (map != null) {
                                // The profile keys are "openid", "name" and "iconurl"; a missing
                                // key makes !! throw before the ViewModel call. A null map skips
                                // the request entirely.
                                openId = map["openid"]!! // 保存 openid
                                nickname = map["name"]!! // 保存 nickname
                                avatarUrl = map["iconurl"]!! // 保存 avatarUrl
                                viewModel.wechat(openId!!, nickname!!, avatarUrl!!)
                            }
                        }

                        override fun onError(
                            share_media: SHARE_MEDIA?,
                            i: Int,
                            throwable: Throwable?
                        ) {
                            // Error and cancel only dismiss the loading dialog and do not show a
                            // toast.
                            LoadingDialogUtils.dismiss(this@LoginActivity)
                        }

                        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                            LoadingDialogUtils.dismiss(this@LoginActivity)
                        }
                    })
        }
    }
}
