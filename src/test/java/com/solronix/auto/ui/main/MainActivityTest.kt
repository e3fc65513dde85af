/*
 * Checks that after login the main screen starts on the bike tab and that the 服务 and 我的 tabs
 * switch the view pager to pages 1 and 2. Waiting for the app view model's user info to carry the
 * logged-in phone ties the test to the loaded profile before the tabs are checked.
 */
package com.solronix.auto.ui.main

import android.view.View
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.ui.bike.HomeBikeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen after login: the tabs 爱车, 服务 and 我的 each open their page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun host() = Host.start()

    @Test
    fun theThreeTabsOpenTheirPagesAfterLogin() {
        val phone = "13800010101"
        Host.login(phone)
        val main = Host.launch(MainActivity::class.java)
        val root = main.window.decorView
        Host.until { getAppViewModel().userInfo.value?.mobilePhone == phone }
        Host.idle(500)
        // single fails if there is no HomeBikeFragment or more than one, and the one found must be
        // resumed.
        assertTrue(main.supportFragmentManager.fragments.single { it is HomeBikeFragment }.isResumed)

        Host.click(root, "服务")
        Host.idle(500)
        assertEquals(1, main.binding.mainViewPager.currentItem)
        Host.text(root, "在线支持")

        Host.click(root, "我的")
        Host.idle(500)
        assertEquals(2, main.binding.mainViewPager.currentItem)
        Host.until { root.findViewById<View>(R.id.mine_user_phone).isShown }
        // The phone is shown masked: "13800010101" keeps its first three and last four digits,
        // which gives "138****0101".
        Host.text(root, "138****0101")
    }
}
