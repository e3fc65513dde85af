/*
 * Checks both login paths against the backend stub. SMS login must pass the agreement checkbox on
 * the first screen, a phone number, a sent code, the second screen's own agreement box and a wrong
 * code before the real code logs in and opens MainActivity. WeChat login is refused until a WeChat
 * package is installed in the package manager. The first WeChat login goes through
 * BindPhoneActivity with a stub SMS code. After the token is cleared, a second WeChat login goes
 * straight to MainActivity. A logged-in state is judged by a non-empty token in SessionManager.
 */
package com.solronix.auto.ui.login

import android.content.pm.PackageInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStub

/** SMS login, WeChat login, and binding a phone to a first WeChat login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun host() = Host.start()

    @Test
    fun phoneAndSmsCodeLogIn() {
        val phone = "13800010001"
        val login = Host.launch(LoginActivity::class.java)
        Host.tap(login.findViewById<TextView>(R.id.login_phone_btn))
        // Without the agreement box checked, the login buttons only show a toast.
        assertEquals("请阅读并同意协议", Host.toast())
        login.findViewById<CheckBox>(R.id.login_agreement_box).isChecked = true
        Host.tap(login.findViewById<TextView>(R.id.login_phone_btn))
        val screen = Host.next() as PhoneLoginActivity

        Host.tap(screen.findViewById<TextView>(R.id.login_code_get))
        // With no phone typed, no code is requested.
        assertEquals("请输入手机号码", Host.toast())
        screen.findViewById<EditText>(R.id.login_phone_text).setText(phone)
        Host.tap(screen.findViewById<TextView>(R.id.login_code_get))
        Host.until { Host.toast() == "发送成功" }
        // Once a code has been sent, the get-code button is disabled.
        assertFalse(screen.findViewById<TextView>(R.id.login_code_get).isEnabled)

        // Reads the code the stub generated for this phone.
        val code = BackendStub.smsCode(phone)
        val submit = screen.findViewById<TextView>(R.id.login_phone_submit)
        // Guarantees a wrong code: "000001" if the real one is "000000", otherwise "000000".
        screen.findViewById<EditText>(R.id.login_code_text).setText(if (code == "000000") "000001" else "000000")
        assertTrue(submit.isEnabled)
        Host.tap(submit)
        // The phone screen has its own agreement box, which is checked apart from the first
        // screen's.
        assertEquals("请阅读并同意协议", Host.toast())
        screen.findViewById<CheckBox>(R.id.login_phone_agreement).isChecked = true
        Host.tap(submit)
        Host.until { Host.toast() == "验证码错误或已过期" }
        // A rejected code starts no activity.
        assertEquals(null, Host.started())

        screen.findViewById<EditText>(R.id.login_code_text).setText(code)
        Host.tap(submit)
        Host.until { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, Host.started()!!.component!!.className)
        assertTrue(SessionManager.getToken()!!.isNotEmpty())
    }

    @Test
    fun weChatLoginBindsAPhoneTheFirstTimeAndLogsInDirectlyAfter() {
        val phone = "13800010002"
        val login = Host.launch(LoginActivity::class.java)
        login.findViewById<CheckBox>(R.id.login_agreement_box).isChecked = true
        Host.tap(login.findViewById<TextView>(R.id.login_wechat_btn))
        // Without the WeChat package installed, the login only shows a toast.
        assertEquals("请安装微信", Host.toast())

        // Registers a package named com.tencent.mm so the app sees WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        Host.tap(login.findViewById<TextView>(R.id.login_wechat_btn))
        Host.until { Host.started() != null }
        // the stand-in account has no phone yet: the server answers 610
        val bind = Host.next() as BindPhoneActivity

        val submit = bind.findViewById<TextView>(R.id.login_code_submit)
        bind.findViewById<EditText>(R.id.login_phone_text).setText(phone)
        // With only the phone typed, submit stays disabled until a code is entered.
        assertFalse(submit.isEnabled)
        Host.tap(Host.text(bind.window.decorView, "获取验证码"))
        // Waits until the stub holds a code for this phone, since the request is asynchronous.
        Host.until { BackendStub.smsCode(phone) != null }
        bind.findViewById<EditText>(R.id.login_code_text).setText(BackendStub.smsCode(phone))
        assertTrue(submit.isEnabled)
        Host.tap(submit)
        Host.until { Host.started() != null }
        assertTrue(SessionManager.getToken()!!.isNotEmpty())

        // Clearing the token makes the second WeChat login prove itself by setting the token
        // again.
        SessionManager.setToken("")
        Host.tap(login.findViewById<TextView>(R.id.login_wechat_btn))
        Host.until { SessionManager.getToken()!!.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, Host.started()!!.component!!.className)
    }
}
