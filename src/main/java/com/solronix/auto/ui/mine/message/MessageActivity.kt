/*
 * Shows two message pages, one per message type, in a ViewPager2 under a tab indicator. Each page
 * is a MessageFragment given its type key, empty-state icon and empty tip.
 */
package com.solronix.auto.ui.mine.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.ActivityMessageBinding
import app.ui.navigation.PageFragmentAdapter
import app.ui.navigation.TabNavigatorAdapter
import app.ui.navigation.ViewPagerBinder
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MessageActivity : BaseActivity<BaseViewModel, ActivityMessageBinding>() {
    override fun onInitView(savedInstanceState: Bundle?) {
        val commonNavigator = CommonNavigator(baseContext)
        // With adjust mode off, the tabs keep their own width instead of sharing the bar's width
        // evenly.
        commonNavigator.isAdjustMode = false
        // Title order must match the fragment order below, since title i labels page i.
        commonNavigator.adapter = TabNavigatorAdapter(baseContext, binding.messageViewpager, arrayListOf("通知", "提醒"))
        binding.messageIndicator.navigator = commonNavigator
        ViewPagerBinder.bind(binding.messageIndicator, binding.messageViewpager)
        val fragments = arrayListOf<Fragment>(
            MessageFragment("notification", R.mipmap.ic_message_notification, "暂无通知"),
            MessageFragment("remind", R.mipmap.ic_message_remind, "暂无提醒")
        )
        binding.messageViewpager.adapter = PageFragmentAdapter(this, fragments)
        // Swiping is off, so the page changes only when currentItem is set.
        binding.messageViewpager.isUserInputEnabled = false
    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "我的消息"
    }
}
