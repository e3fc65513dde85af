/*
 * Hosts two pages for one bike: shares sent out and shares received, switched through a tab
 * indicator above a ViewPager2. start puts the lock id in the intent, and onInitView reads it back
 * and passes it only to the sharing page. Activity results reaching this screen are passed on to
 * every fragment.
 */
package com.solronix.auto.ui.bike.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.solronix.auto.app.base.BaseActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel
import app.databinding.BikeShareActivityBinding
import app.ui.navigation.PageFragmentAdapter
import app.ui.navigation.TabNavigatorAdapter
import app.ui.navigation.ViewPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BikeShareActivity : BaseActivity<BaseViewModel, BikeShareActivityBinding>() {

    companion object {
        /**
         * The "lockId" extra key must match the key read in onInitView.
         */
        fun start(
            context: Context,
            lockId: String
        ) {
            val intent = Intent(context, BikeShareActivity::class.java)
            intent.putExtra("lockId", lockId)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("车辆分享")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Opening this screen without the extra throws here, so it should be launched through
        // start.
        val lockId = intent.getStringExtra("lockId")!!

        val commonNavigator = CommonNavigator(baseContext)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter =
            TabNavigatorAdapter(baseContext, binding.bikeShareViewpager, arrayListOf("分享", "接受"))
        binding.bikeShareIndicator.navigator = commonNavigator
        // Binding keeps the selected tab and the current page in step.
        ViewPagerBinder.bind(binding.bikeShareIndicator, binding.bikeShareViewpager)
        binding.bikeShareViewpager.let {
            val fragments = ArrayList<Fragment>()
            fragments.add(BikeShareFragment(lockId))
            fragments.add(BikeShareAcceptFragment())
            it.adapter = PageFragmentAdapter(this, fragments)
            // Swiping is turned off, so pages change only when a tab is tapped.
            it.isUserInputEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment gets every result, whatever the requestCode, so each must ignore codes it
        // did not send.
        this@BikeShareActivity.supportFragmentManager.fragments
            .forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
    }
}
