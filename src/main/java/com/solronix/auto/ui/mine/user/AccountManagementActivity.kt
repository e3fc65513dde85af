/*
 * Shows the account management screen: a one-row list with the signed-in user's masked mobile
 * number and an account-closing action. The phone number is read once from the app-wide view model
 * when the view is created. The close-account click builds a styled warning message and shows it
 * in a tips popup. Confirming the popup opens AccountCancellationActivity, which handles the code
 * check and the actual cancellation.
 */
package com.solronix.auto.ui.mine.user

import android.graphics.Color
import android.os.Bundle
import app.databinding.ActivityAccountManagementBinding
import app.databinding.ItemAboutActionBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.base.AboutActionEntity
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.util.mask
import decoration.ItemDividerBuilder
import androidx.core.content.ContextCompat

class AccountManagementActivity : BaseActivity<BaseViewModel, ActivityAccountManagementBinding>() {
    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("账户管理")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.proxyClick = ProxyClick()
        // Adds a 1-unit divider between rows, drawn in the secondary background colour so it
        // matches the title bar.
        binding.accountManagerRecycler.addItemDecoration(ItemDividerBuilder(baseContext).setSpace(1f)
            .apply { color = ContextCompat.getColor(baseContext, R.color.background_secondary) }
            .build())
        // This is null when user info or its phone number is missing, and the row then shows an
        // empty string.
        val mobilePhone = getAppViewModel().userInfo.value?.mobilePhone?.mask()
        binding.accountManagerRecycler.linear().setup {
            addType<AboutActionEntity>(R.layout.item_about_action)
            onBind {
                val binding = getBinding<ItemAboutActionBinding>()
                // Each row is bound to the AboutActionEntity at its layout position.
                binding.aboutAction = getModel<AboutActionEntity>(layoutPosition)
            }
            onClick(R.id.item_about_action_layout) {
                val item = getModel<AboutActionEntity>()
            }
        }.models = listOf(
            AboutActionEntity(0, "手机号", mobilePhone ?: "", false)
        )
    }

    /**
     * The layout reaches onCloseAccount through the proxyClick binding variable.
     */
    inner class ProxyClick {
        fun onCloseAccount() {
            // The message has a grey explanatory paragraph followed by two dark bullet points,
            // separated by blank lines.
            val msg = SpanUtils().appendLine()
                .append("注销后，您将无法使用该账号登录或查看账号的数据信息，请您谨慎操作。")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .appendLine().appendLine().appendLine()
                .append("·在注销前，请确保您的账号没有绑定任何车辆。如果账号绑定了车辆，您需要先解绑车辆，才可进行注销操作")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .appendLine().appendLine()
                .append("·注销成功后，7天内不可使用相同信息再次注销。")
                .setForegroundColor(Color.parseColor("#FF333333"))
                .create()
            // Only the confirm button, labelled with the continue text, opens the cancellation
            // screen. This activity stays in the back stack, so the user can return to it.
            BaseTipsPopup.showWithSubtitleSpan(
                this@AccountManagementActivity,
                "账户注销提示", msg, true, "继续注销",
                onOkListener = {
                    ActivityUtils.startActivity(AccountCancellationActivity::class.java)
                }
            )
        }
    }
}
