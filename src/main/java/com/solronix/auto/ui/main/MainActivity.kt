/*
 * Runs the main screen: three fragment pages in a ViewPager2 kept in step with a bottom tab bar,
 * so a swipe selects the matching tab and a tab tap moves the pager. Tab index and page index are
 * the same number, so the tab order is tied to the fragment order. When data starts it requests
 * user info and a version check. The observers copy a successful user info into the app-level view
 * model and hand update data to AppUpdateHelper.
 */
package com.solronix.auto.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityMainBinding
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.AppUpdateHelper
import com.solronix.auto.app.util.NoOpHelper
import com.solronix.auto.ui.bike.HomeBikeFragment
import com.solronix.auto.ui.mine.MineFragment
import com.solronix.auto.ui.server.ServerFragment
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.parseState
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.NavigationController
import app.ui.navigation.PageFragmentAdapter
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Null until onInitView builds the tab bar, so every use goes through a safe call.
     */
    var tabController: NavigationController? = null
    override fun onInitView(savedInstanceState: Bundle?) {
        // Position in this list is the page index; the tabs added below must follow the same
        // order, since tab i selects page i.
        val fragments = arrayListOf<Fragment>(
            HomeBikeFragment(),
            ServerFragment(),
            MineFragment(),
        )
        binding.mainViewPager.adapter = PageFragmentAdapter(this, fragments)
        // The callback is a property set up at construction, so it already exists here even though
        // it is declared below.
        binding.mainViewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabController = binding.navigation.custom()
            .addItem(createTabItem(R.mipmap.ic_home_tab_bike, R.mipmap.ic_home_tab_bike_check, "爱车"))
            .addItem(
                createTabItem(
                    R.mipmap.ic_home_tab_service,
                    R.mipmap.ic_home_tab_service_check,
                    "服务"
                )
            )
            .addItem(createTabItem(R.mipmap.ic_home_tab_mine, R.mipmap.ic_home_tab_mine_check, "我的"))
            .build()
        tabController?.addTabItemSelectedListener(tabSelectListener)
    }

    /**
     * Moves the tab highlight when the page changes; for example, a swipe from page 0 to 1 selects
     * tab 1.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabController?.setSelect(position)
        }
    }

    private val tabSelectListener = object : OnTabItemSelectedListener {
        override fun onSelected(index: Int, oldIndex: Int) {
            binding.mainViewPager.currentItem = index
        }

        // A tap on the tab that is already selected does nothing.
        override fun onRepeatClick(index: Int) {
        }
    }

    /**
     * Default and checked text use the same color resource, so only the icon pair shows which tab
     * is selected.
     */
    fun createTabItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        return NormalItemView(this).apply {
            initialize(
                drawable,
                checkedDrawable,
                text
            )
            setTextDefaultColor(ContextCompat.getColor(this@MainActivity, R.color.main_tab_check_text_color))
            setTextCheckedColor(ContextCompat.getColor(this@MainActivity, R.color.main_tab_check_text_color))
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun shouldShowTitleBar(): Boolean = false

    override fun initListener() {
    }

    override fun initData() {
        userInfoViewModel.getUserInfo()
        userInfoViewModel.checkVersion()
    }

    // Sends the task to the home screen instead of finishing the activity
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun createObserver() {
        // On success the user info becomes the value of the app-level userInfo; an error takes the
        // empty branch and shows nothing.
        userInfoViewModel.userInfoResult.observe(this) {
            parseState(it, {
                getAppViewModel().userInfo.value = it
                NoOpHelper.doNothing()
            }, {
            })
        }
        // Update data from a successful version check goes to AppUpdateHelper, with this activity
        // passed in.
        userInfoViewModel.appUpdate.observe(this) {
            parseState(it, {
                AppUpdateHelper.checkUpdate(this, it)
            }, {
            })
        }
    }
}
