/*
 * Covers three paths of a logged-in user. Account management in settings shows the masked phone,
 * and its 注销 entry leads through a warning popup to AccountCancellationActivity. On the
 * cancellation screen, the user logs in through PhoneLoginActivity with the code BackendStub
 * recorded, enters a wrong code and then the right one. The test then checks that the session is
 * cleared and that the server refuses the old session. Last, the avatar on the 我的 tab opens the
 * personal info screen, whose own avatar starts the picture selector.
 */
package com.solronix.auto.ui.mine.user

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.login.PhoneLoginActivity
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.ui.mine.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStub

/** Account management, deleting the account by SMS code, the personal info screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun host() = Host.start()

    @Test
    fun accountManagementShowsTheMaskedPhoneAndLeadsToCancellation() {
        val phone = "13800010501"
        Host.login(phone)
        Host.launch(MainActivity::class.java)
        // Settings are opened only once this phone's record is in the app view model.
        Host.until { getAppViewModel().userInfo.value?.mobilePhone == phone }
        val setting = Host.launch(SettingActivity::class.java)
        Host.click(setting.window.decorView, "账户管理")
        val root = (Host.next() as AccountManagementActivity).window.decorView
        Host.text(root, "账户管理")
        Host.text(root, "手机号")
        // A worked case of the mask: 13800010501 keeps its first three and last four digits, with
        // four stars between them, giving 138****0501.
        Host.text(root, "138****0501")

        Host.click(root, "注销")
        // 注销 does not leave the screen at once: it opens a warning popup, and only 继续注销 in it
        // starts the cancellation screen.
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "账户注销提示")
        Host.click(popup, "继续注销")
        // Only the started intent is checked; the cancellation screen itself is driven in the next
        // test.
        assertEquals(AccountCancellationActivity::class.java.name, Host.started()!!.component!!.className)
    }

    /** A user who logged in on the login screen, which keeps no phone number, and never had a bike. */
    @Test
    fun theAccountIsDeletedWithTheSmsCodeSentOnOpening() {
        val phone = "13800010502"
        // Logs in by hand on PhoneLoginActivity rather than through Host.login, typing the code
        // BackendStub recorded for this phone.
        val login = Host.launch(PhoneLoginActivity::class.java)
        login.findViewById<EditText>(R.id.login_phone_text).setText(phone)
        Host.tap(login.findViewById(R.id.login_code_get))
        Host.until { BackendStub.smsCode(phone) != null }
        login.findViewById<EditText>(R.id.login_code_text).setText(BackendStub.smsCode(phone))
        login.findViewById<CheckBox>(R.id.login_phone_agreement).isChecked = true
        Host.tap(login.findViewById(R.id.login_phone_submit))
        // A successful login finishes the login screen; isFinishing turning true marks that
        // moment.
        Host.until { login.isFinishing }
        // the main screen it starts stays stopped under the cancellation screen: only its intent is taken
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        val screen = Host.launch(AccountCancellationActivity::class.java)
        val root = screen.window.decorView
        Host.text(root, "账号注销")
        // The wait is on BackendStub holding a code for this phone; the countdown label ending in
        // 后重新发送验证码 then shows the resend timer running.
        Host.until { BackendStub.smsCode(phone) != null }
        val code = BackendStub.smsCode(phone)!!
        assertTrue(root.findViewById<TextView>(R.id.account_cancellation_time).text.endsWith("后重新发送验证码"))

        val codeView = root.findViewById<EditText>(R.id.account_cancellation_verificationView)
        // A code that cannot match: 000001 when the sent code happens to be 000000, else 000000.
        // No submit button is tapped here or below: entering the text is what sends the check.
        codeView.setText(if (code == "000000") "000001" else "000000")
        // The refusal comes back as a dialog with the server's message, the same 验证码错误或已过期 that
        // BaseViewModelExtTest expects with code 101.
        Host.until { Host.shown(Host.dialog()?.window?.decorView, "验证码错误或已过期") != null }
        Host.click(Host.dialog()!!.window!!.decorView, "确定")
        // Dismissing with 确定 starts nothing, and the screen stays open for the second try below.
        assertEquals(null, Host.started())

        codeView.setText(code)
        // The right code deletes the account. The wait ends on the first started activity, which
        // must be LoginActivity, with the token emptied and userInfo cleared.
        Host.until { Host.started() != null }
        assertEquals(LoginActivity::class.java.name, Host.started()!!.component!!.className)
        assertEquals("", SessionManager.getToken())
        assertNull(getAppViewModel().userInfo.value)
        // the account is gone: its old session no longer answers
        assertEquals(104, runBlocking { httpRequestCoroutine.getUserInfo() }.resultCode)
    }

    @Test
    fun theAvatarOnMineOpensThePersonalInfoWhoseAvatarPicksAnImage() {
        Host.login("13800010503")
        val main = Host.launch(MainActivity::class.java)
        Host.click(main.window.decorView, "我的")
        Host.idle(500)
        // Tapping the avatar on the 我的 tab must start UserInfoActivity.
        Host.tap(main.findViewById(R.id.mine_user_profile_picture))
        val screen = Host.next() as UserInfoActivity
        Host.text(screen.window.decorView, "个人信息")
        // The expected display name is 用户 followed by the phone's last four digits, so 13800010503
        // gives 用户0503; the test waits until it is shown.
        Host.until { Host.shown(screen.window.decorView, "用户0503") != null }
        Host.tap(screen.binding.userInfoAvatar)
        // Only the class of the started intent is checked; no image is picked.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, Host.started()!!.component!!.className)
    }
}
