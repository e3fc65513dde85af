/*
 * Drives the log-out path through the app's screens under Robolectric. A logged-in user goes from
 * MainActivity's 我的 tab to SettingActivity, turns down the confirmation dialog once, then accepts
 * it. Turning it down must close the dialog and start nothing. Accepting must empty the token,
 * clear userInfo in the app view model and start LoginActivity, after which a second login on a
 * fresh MainActivity must reach the home tab.
 */
package com.solronix.auto.ui.mine.setting

import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Log out from the settings opened on the 我的 tab, and log in again. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun host() = Host.start()

    @Test
    fun loggingOutAsksFirstThenClearsTheSessionAndOpensLogin() {
        val phone = "13800010301"
        Host.login(phone)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Waits until the app view model holds this phone's record before the tab is opened.
        Host.until { getAppViewModel().userInfo.value?.mobilePhone == phone }
        Host.click(main.window.decorView, "我的")
        Host.idle(500)
        Host.tap(main.findViewById<android.view.View>(R.id.mine_setting))
        val setting = Host.next() as SettingActivity
        // as on Android, the main screen stops under the settings
        controller.pause().stop()
        Host.text(setting.window.decorView, "设置")

        Host.click(setting.window.decorView, "退出登录")
        var popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "是否退出登录?")
        Host.click(popup, "取消")
        Host.idle(500)
        // Cancelling closes the dialog and starts nothing, so the user stays on the settings
        // screen.
        assertNull(Host.dialog())
        assertEquals(null, Host.started())

        Host.click(setting.window.decorView, "退出登录")
        popup = Host.dialog()!!.window!!.decorView
        // The popup's confirm button has the same text as the settings entry, so this click is
        // looked up inside the popup's own view tree.
        Host.click(popup, "退出登录")
        assertEquals("", SessionManager.getToken())
        assertNull(getAppViewModel().userInfo.value)
        assertEquals(LoginActivity::class.java.name, Host.started()!!.component!!.className)
        assertTrue(Host.next() is LoginActivity)

        // logged in again, the new main screen shows the home tab
        Host.login(phone)
        val again = Host.launch(MainActivity::class.java)
        Host.until { Host.shown(again.window.decorView, "绑定") != null }
    }
}
