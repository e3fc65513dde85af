package com.solronix.auto.ui

import android.widget.TextView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.ui.base.SplashActivity
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the privacy prompt after the splash, then login or main by the stored token. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun host() = Host.start()

    @Test
    fun agreeingRecordsConsentAndOpensLogin() {
        val splash = Host.launch(SplashActivity::class.java)
        Host.idle(1100)
        val popup = Host.dialog()!!.window!!.decorView
        Host.tap(popup.findViewById<TextView>(R.id.privacy_ok))
        assertTrue(SessionManager.getIsPrivacyAccepted())
        assertEquals(LoginActivity::class.java, Host.next().javaClass)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningOnceKeepsTheSplashAndAsksAgain() {
        val splash = Host.launch(SplashActivity::class.java)
        Host.idle(1100)
        val popup = Host.dialog()!!.window!!.decorView
        Host.tap(popup.findViewById<TextView>(R.id.privacy_cancel))
        assertEquals("退出应用", popup.findViewById<TextView>(R.id.privacy_cancel).text.toString())
        assertFalse(SessionManager.getIsPrivacyAccepted())
        assertFalse(splash.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aStoredTokenOpensTheMainScreen() {
        SessionManager.setIsPrivacyAccepted(true)
        SessionManager.setToken("a-token")
        Host.launch(SplashActivity::class.java)
        Host.idle(1100)
        assertEquals(MainActivity::class.java, Host.next().javaClass)
    }

    @Test
    fun leavingDuringTheSplashOpensNothing() {
        SessionManager.setIsPrivacyAccepted(true)
        SessionManager.setToken("a-token")
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        Host.idle(1100)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
