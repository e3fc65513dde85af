package com.solronix.auto.ui.mine.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.AppUpdateHelper
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.WeChatHelper
import com.solronix.auto.data.model.base.AboutActionEntity
import app.databinding.AboutActivityBinding
import app.databinding.ItemAboutActionBinding
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.ext.parseState
import decoration.ItemDividerBuilder

class AboutActivity : BaseActivity<UserInfoViewModel, AboutActivityBinding>() {
    override fun initData() {

    }

    /**
     * The bottom line is hidden and the bar uses background_secondary, the same colour as the list
     * dividers.
     */
    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("关于小鱼")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The app name and version name are joined directly with a "v" and no space, and each
        // appendLine starts a new line in the same TextView.
        SpanUtils.with(binding.textView)
            .append("${getString(R.string.app_name)}v${AppUtils.getAppVersionName()}")
            .appendLine().append("备案号:ICP备00000000号")
            .appendLine().append("示例网络股份公司 版权所有")
            .appendLine().append("Copyright © 2017-2025 EXAMPLE. All Rights Reserved.")
            .create()

        val recyclerView = binding.aboutRecycler
        // Dividers are 1.0f thick and share the title bar's colour.
        val dividerBuilder = ItemDividerBuilder(baseContext)
            .setSpace(1.0f)
        dividerBuilder.color = ContextCompat.getColor(baseContext, R.color.background_secondary)
        recyclerView.addItemDecoration(dividerBuilder.build())
        recyclerView.linear().setup {
            addType<AboutActionEntity>(R.layout.item_about_action)
            // Sets the row layout's aboutAction binding variable to the model at the bound
            // position.
            onBind {
                getBinding<ItemAboutActionBinding>().aboutAction = this@setup.getModel(layoutPosition)
            }
            onClick(R.id.item_about_action_layout) {
                // Only ids 0, 1 and 5 start an action here, so a row's behaviour depends on its id
                // and not on its position in the list.
                when (getModel<AboutActionEntity>().id) {
                    0 -> openMarketDetail()

                    1 -> WeChatHelper.launchMiniProgram()


                    5 -> {
                        viewModel.checkVersion()
                    }
                }
            }
        }.models = listOf(
            AboutActionEntity(0, "去评分", "", true),
            AboutActionEntity(1, "小程序", "小鱼智行", true),
            AboutActionEntity(4, "联系我们", "service@company.example", true),
            AboutActionEntity(5, "检查更新", AppUtils.getAppVersionName(), true)
        )
    }

    fun openMarketDetail() {
        try {
            // 跳转到系统应用商店(打开应用详情页内容)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
    }

    /**
     * When checkVersion succeeds, the result goes to AppUpdateHelper.handleUpdate with true. When
     * it fails, the error message is shown in a short toast.
     */
    override fun createObserver() {
        viewModel.appUpdate.observe(this) {
            parseState(it, {
                AppUpdateHelper.handleUpdate(this, it, true)
            }, {
                ToastUtils.showShort(it.message)
            })
        }
    }
}
