/*
 * Shows the user settings screen with the agreement, privacy and third-party list pages, account
 * management, about and logout. Click handling sits in the inner ProxyClick class, which is handed
 * to the data-binding layout. The three document links open BaseWebViewActivity with a URL
 * constant and a title. On confirmed logout, the session token and the shared user state in the
 * app ViewModel are reset, then the app returns to the login screen.
 */
package com.solronix.auto.ui.mine.setting

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.UrlConstants
import app.databinding.SettingActivityBinding
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.mine.user.AccountManagementActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel

/**
 * 用户设置
 */
class SettingActivity : BaseActivity<BaseViewModel, SettingActivityBinding>() {
    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("设置")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The layout's click bindings call into this object, so it has to be set before any click
        // can be handled.
        binding.proxyClick = ProxyClick()
    }

    /**
     * Declared inner so its methods can use this@SettingActivity as the Context for popups and
     * page starts.
     */
    inner class ProxyClick {
        //用户协议
        fun openUserAgreement() {
            BaseWebViewActivity.start(this@SettingActivity, UrlConstants.USER_AGREEMENT_URL, "用户协议")
        }

        //隐私协议
        fun openPrivacyPolicy() {
            BaseWebViewActivity.start(this@SettingActivity, UrlConstants.PRIVACY_POLICY_URL, "隐私协议")
        }

        //第三方共享个人信息清单
        fun openThirdPartyList() {
            BaseWebViewActivity.start(this@SettingActivity, UrlConstants.THIRD_PARTY_INFO_URL, "第三方共享个人信息清单")
        }

        //退出登录,跳转到登录界面
        fun onLogout() {
            // A confirm popup with a cancel button. The trailing block holds the logout steps.
            BaseTipsPopup.show(
                this@SettingActivity,
                "是否退出登录?",
                isShowCancel = true,
                okBtn = "退出登录"
            ) {
                // The token is cleared, so the next start opens the login screen; the three shared
                // user fields are set to null so screens observing them see a logged-out state.
                SessionManager.setToken("")
                getAppViewModel().userInfo.value = null
                getAppViewModel().bikeInfo.value = null
                getAppViewModel().bikeParas.value = null

                // LoginActivity is started before finishToActivity runs. finishToActivity then
                // closes the activities above LoginActivity, and the false argument keeps the
                // login screen itself open.
                ActivityUtils.startActivity(LoginActivity::class.java)
                ActivityUtils.finishToActivity(LoginActivity::class.java, false)
            }
        }

        //账户管理
        fun openAccountManagement() {
            ActivityUtils.startActivity(AccountManagementActivity::class.java);
        }

        //关于
        fun openAboutPage() {
            // Opens AboutActivity, which builds its own list and checks for updates itself.
            ActivityUtils.startActivity(AboutActivity::class.java)
        }

    }
}
