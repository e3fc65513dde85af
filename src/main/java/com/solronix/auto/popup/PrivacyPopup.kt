package com.solronix.auto.popup

import android.content.Context
import android.widget.TextView
import colors.ColorCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.solronix.auto.R
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.ui.base.BaseWebViewActivity
import popupbuilder.PopupFactory

/**
 * Bottom sheet that asks the user to accept the agreements; the back key cannot close it, so one
 * of its buttons must be used.
 */
class PrivacyPopup(context: Context) : BottomPopupView(context) {
    private var contentView: TextView? = null
    private var okView: TextView? = null
    private var cancelView: TextView? = null
    private var okListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    override fun M() {
        contentView = findViewById(R.id.privacy_content)
        okView = findViewById(R.id.privacy_ok)
        cancelView = findViewById(R.id.privacy_cancel)
        setupContentSpans()
        // The popup is not closed here; closing it, if wanted, is left to okListener.
        okView?.setOnClickListener { okListener?.invoke() }
        // The first cancel does not exit; it swaps the text and button for a second, final prompt.
        cancelView?.setOnClickListener { showExitDialog() }
    }

    // Builds the agreement text with clickable links to the user agreement and the privacy policy.
    private fun setupContentSpans() {
        // The whole text is rebuilt in one chain, so any span added or moved must stay between its
        // own text and the final create() call.
        SpanUtils.with(contentView)
                .append("感谢您使用青橙出游!我们将依据").setBold()
                .append("《用户协议》").setBold()
                .setClickSpan(ColorCompat.getColor(context, R.color.color_primary), false) {
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.USER_AGREEMENT_URL,
                            "用户协议"
                    )
                }
                .append("和").setBold()
                .append("《隐私保护协议》").setBold()
                .setClickSpan(ColorCompat.Impl.getColor(context, R.color.color_primary), false) {
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.PRIVACY_POLICY_URL,
                            "隐私保护协议"
                    )
                }
                .append("来帮助您了解我们在收集、使用、存储和共享您个人信息 的情况以及您享有的相关权利。").setBold()
                .appendLine()
                .appendLine()
                .append("1、您可以通过查看《隐私保护协议》来简便快捷地了解我们可能收集、使用的您的个人信息情况;")
                .appendLine()
                .append("2、基于您的明示授权，我们可能调用您的重要设备权限。我们将在首次调用时逐项询问您是否允许使用该权限，您有权拒绝或取消授权,具体权限获取情况详见《隐私保护协议》;")
                .appendLine()
                .append("3、我们会采取业界先进的安全措施保护您的信息安全;")
                .appendLine()
                .append("4、您可以查询、更正、删除、撤回授权您的个人信息，我们也提供账户注销的渠道;")
                .appendLine()
                .appendLine()
                .append("阅读")
                .append("《用户协议》")
                .setClickSpan(ColorCompat.Impl.getColor(context, R.color.color_primary), false) {
                    // The closing line repeats both links, so a change to one link target must be
                    // made in all three places, and in showExitDialog too.
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.USER_AGREEMENT_URL,
                            "用户协议"
                    )
                }
                .append("和")
                .append("《隐私保护协议》")
                .setClickSpan(ColorCompat.Impl.getColor(context, R.color.color_primary), false) {
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.PRIVACY_POLICY_URL,
                            "隐私保护协议"
                    )
                }
                .create()
    }

    private fun showExitDialog() {
        // This replaces the agreement text in the same view rather than opening a new dialog;
        // okView keeps its listener, so the user can still accept.
        SpanUtils.with(contentView)
                .append("如您不同意")
                .append("《用户协议》")
                .setClickSpan(ColorCompat.getColor(context, R.color.color_primary), false) {
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.USER_AGREEMENT_URL,
                            "用户协议"
                    )
                }
                .append("和")
                .append("《隐私保护协议》")
                .setClickSpan(ColorCompat.Impl.getColor(context, R.color.color_primary), false) {
                    BaseWebViewActivity.start(
                            context,
                            UrlConstants.PRIVACY_POLICY_URL,
                            "隐私保护协议"
                    )
                }
                .append("我们将无法为您提供服务，您可以选择直接退出应用。")
                .create()
        cancelView?.text = "退出应用"
        // Replacing the listener makes the second cancel final; it no longer calls showExitDialog
        // again.
        cancelView?.setOnClickListener { ActivityUtils.finishAllActivities(false) }
    }

    companion object {
        fun show(context: Context, okListener: () -> Unit) {
            PrivacyPopup(context).apply {
                this.okListener = okListener
                // dismissOnBackPress is false so the user must pick accept or exit explicitly.
                a_6 = PopupFactory.Builder(context).config.apply {
                    this.navigationBarHeight = 0
                    this.dismissOnBackPress = false
                    this.hasShadow = false
                    this.isNavigationBarTransparent = false
                }
            }.S()
        }
    }
}
