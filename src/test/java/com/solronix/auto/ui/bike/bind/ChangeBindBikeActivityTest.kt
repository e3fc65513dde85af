/*
 * Walks a central-control swap for one bike. The configuration's fourth sub-row asks for
 * confirmation, and the swap screen shows the frame number and refuses an empty new code. The code
 * screen then takes the SMS code sent to the logged-in phone, first a wrong one and then the right
 * one. Afterwards the server must report the old frame on the new lock id and a non-zero result
 * code for the old one.
 */
package com.solronix.auto.ui.bike.bind

import com.solronix.auto.Host
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.bike.BikeUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStub

/** Replacing the bike's central control, typed in and checked by an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ChangeBindBikeActivityTest {
    private val phone = "13800004004"

    @Before
    fun host() {
        Host.start()
        Host.login(phone)
    }

    @After
    fun release() = BikeUi.release()

    @Test
    fun theNewControlTakesTheFrameAfterTheSmsCheck() {
        val lockId = "440000000130"
        val newLockId = "440000000140"
        val config = BikeUi.config(lockId)
        Host.tap(config.binding.textSubFourth)
        assertEquals("确定要换绑该车辆中控吗?", BikeUi.tips())
        BikeUi.ok()
        val screen = Host.next() as ChangeBindBikeActivity
        Host.text(screen.window.decorView, "SLX$lockId")
        val next = Host.text(screen.window.decorView, "下一步")
        Host.tap(next)
        assertEquals("请输入新中控编码", Host.toast())
        screen.binding.plateInput.setText(newLockId)
        Host.tap(next)
        val check = Host.next() as ChangeBindBikeCodeActivity
        Host.until { BackendStub.smsCode(phone) != null }
        val code = BackendStub.smsCode(phone)!!
        // The wrong code is 111111 when the real one is 000000 and 000000 otherwise, so it never
        // matches; its error tip is dismissed with ok before the real code is typed.
        check.binding.verificationCode.setText(if (code == "000000") "111111" else "000000")
        Host.until { BikeUi.tips() == "验证码错误或已过期" }
        BikeUi.ok()
        check.binding.verificationCode.setText(code)
        Host.until { BikeUi.tips() == "换绑成功" }
        assertEquals("SLX$lockId", runBlocking { httpRequestCoroutine.getBikeInfo(newLockId) }.resultData.bikeFrame)
        // Only the result code is compared: a non-zero code for the old id shows the server no
        // longer answers for it.
        assertNotEquals(0, runBlocking { httpRequestCoroutine.getBikeInfo(lockId) }.resultCode)
    }
}
