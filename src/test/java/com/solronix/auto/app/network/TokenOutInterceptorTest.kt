package com.solronix.auto.app.network

import android.content.Intent
import com.solronix.auto.Host
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.mine.message.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A reply with result code 104 (token expired) sends the user back to login. */
@RunWith(RobolectricTestRunner::class)
class TokenOutInterceptorTest {
    @Before
    fun host() = Host.start()

    @Test
    fun anExpiredTokenOpensLoginInANewTaskAndTheScreenStillGetsTheAnswer() {
        Host.login("13800010801")
        // the session the server handed out has expired: its cookie names an unknown token
        val url = System.getProperty("api.baseUrl").toHttpUrl()
        NetworkApi.getInstance().cookieJar.saveFromResponse(url, listOf(Cookie.parse(url, "token=expired000; Path=/")!!))
        val root = Host.launch(MessageActivity::class.java).window.decorView
        Host.until { Host.started() != null }
        val login = Host.started()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        Host.until { Host.shown(root, "登录已过期，请重新登录") != null }
    }
}
