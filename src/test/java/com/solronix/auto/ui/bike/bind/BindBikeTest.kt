/*
 * Exercises BindBikeActivity, with each test logging in under its own number. The tests bind by
 * control code after an empty try, by frame number, and by a QR code that SwipeQrcodeActivity
 * decodes and returns as an activity result. They also list the supported models and release a
 * bike held by another account through SMS. Binding tests end by reading the account's bikes from
 * the server with garage(). popup waits for a dialog containing a given text, and qr draws a code
 * the scanner can decode.
 */
package com.solronix.auto.ui.bike.bind

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.bike.BIkeModelSupportActivity
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity
import com.ccc.vcv.VerificationCodeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStub

/** Binding a bike by code, frame number or a scanned code (the scanner hands the code back); the supported models; releasing another account's bike by SMS. */
@RunWith(RobolectricTestRunner::class)
class BindBikeTest {
    @Before
    fun host() = Host.start()

    /**
     * Lock ids of the logged-in user's bikes as the server reports them, read synchronously.
     */
    private fun garage() = runBlocking { httpRequestCoroutine.getUserInfo().resultData.userBikeList.map { it.lockId } }

    @Test
    fun bindsByControlCodeAfterAnEmptyTry() {
        Host.login("13800021301")
        val bind = Host.launch(BindBikeActivity::class.java)
        val root = bind.window.decorView
        Host.click(root, "绑定")
        assertEquals("请输入中控编码", Host.toast())
        bind.findViewById<EditText>(R.id.bind_bike_control_code).setText("100002130110")
        Host.click(root, "绑定")
        Host.until { bind.isFinishing }
        assertEquals("绑定成功", Host.toast())
        assertEquals(listOf("100002130110"), garage())
        // Besides the server, the app-wide view model's user info must hold exactly one bike, the
        // new one; single throws on none or several.
        assertEquals("100002130110", getAppViewModel().userInfo.value!!.userBikeList.single().lockId)
    }

    @Test
    fun bindsByFrameNumber() {
        Host.login("13800021302")
        val bind = Host.launch(BindBikeActivity::class.java)
        val root = bind.window.decorView
        Host.tap(Host.text(root, "车架号"))
        // The frame number is the lock id behind the SLX prefix, and the garage lists the bare
        // lock id.
        bind.findViewById<EditText>(R.id.bind_bike_frame_code).setText("SLX100002130211")
        Host.click(root, "绑定")
        Host.until { bind.isFinishing }
        assertEquals(listOf("100002130211"), garage())
    }

    @Test
    fun theScannerReturnsACodeThatIsBoundAfterConfirmingItsModel() {
        Host.login("13800021303")
        val bind = Host.launch(BindBikeActivity::class.java)
        Host.click(bind.window.decorView, "扫码绑定")
        // The scan is started for a result; the intent recorded here is fed to a real scanner
        // activity, and that activity's result is handed back to the bind screen.
        val request = shadowOf(bind).nextStartedActivityForResult
        assertEquals(SwipeQrcodeActivity.REQUEST_CODE, request.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = org.robolectric.Robolectric.buildActivity(SwipeQrcodeActivity::class.java, request.intent).setup().get()
        val camera = scanner.remoteView!!
        Host.tap(scanner.binding.qrcodeImage)
        // After a tap on the scanner's image, the camera reports its light as on.
        assertTrue(camera.lightStatus)
        // A blank bitmap holds no code, so the scanner must stay open; only the QR bitmap for the
        // lock id finishes it with RESULT_OK.
        camera.decodeFrame(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        assertTrue(!scanner.isFinishing)
        camera.decodeFrame(qr("100002130317"))
        assertTrue(scanner.isFinishing)
        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(bind).receiveResult(request.intent, result.resultCode, result.resultIntent)
        // The returned code leads to a confirmation popup naming the model and the control code,
        // and binding follows only after it is confirmed.
        val popup = popup("YS-D401A")
        Host.text(popup, "中控编码：100002130317")
        Host.click(popup, "确定")
        Host.until { bind.isFinishing }
        assertEquals(listOf("100002130317"), garage())
    }

    @Test
    fun theSupportedModelsAreListed() {
        Host.login("13800021304")
        val bind = Host.launch(BindBikeActivity::class.java)
        Host.click(bind.window.decorView, "查看支持车型")
        val models = Host.next()
        assertEquals(BIkeModelSupportActivity::class.java, models.javaClass)
        val root = models.window.decorView
        // Each of the four model names must be on screen, and the adapter must hold exactly four
        // items, so no other model is listed.
        listOf("YS-D101A", "YS-D401A", "YS-D501A", "YS-D502A").forEach { Host.text(root, it) }
        assertEquals(4, models.findViewById<RecyclerView>(R.id.bike_model_support_recycler).adapter!!.itemCount)
    }

    @Test
    fun aBikeOfAnotherAccountIsReleasedBySmsAndThenBound() {
        Host.login("13800021305")
        val bind = Host.launch(BindBikeActivity::class.java)
        val root = bind.window.decorView
        bind.findViewById<EditText>(R.id.bind_bike_control_code).setText("900002130510")
        Host.click(root, "绑定")
        // A lock bound elsewhere gives a popup, and confirming it opens the release screen
        // carrying the current owner's phone as an extra.
        Host.click(popup("该车辆已被其他账号绑定"), "确定")
        val unbind = Host.next()
        assertEquals(UnbindBikeActivity::class.java, unbind.javaClass)
        assertEquals("13902130510", unbind.intent.getStringExtra("phone"))
        // The release screen sends a code to the logged-in number by itself; after 60 000 ms of
        // idling, a tap on resend must produce a code for the owner's number.
        Host.until { BackendStub.smsCode("13800021305") != null }
        Host.idle(60_000)
        Host.click(unbind.window.decorView, "重新发送")
        Host.until { BackendStub.smsCode("13902130510") != null }
        val code = unbind.findViewById<VerificationCodeView>(R.id.verificationView)
        // The wrong code is any six digits that differ from the sent one: 000000 unless that is
        // the real code, then 111111.
        code.setText("000000".takeIf { it != BackendStub.smsCode("13800021305") } ?: "111111")
        Host.until { Host.toast() == "验证码错误或已过期" }
        // The accepted code is the one sent to the logged-in account, not the one resent to the
        // owner.
        code.setText(BackendStub.smsCode("13800021305"))
        Host.click(popup("解绑成功"), "确定")
        assertTrue(unbind.isFinishing)
        // The bind screen still holds the typed control code, so pressing bind again now binds the
        // released bike.
        Host.click(root, "绑定")
        Host.until { bind.isFinishing }
        assertEquals(listOf("900002130510"), garage())
    }

    /** The shown popup that says [text]. */
    private fun popup(text: String): View {
        // Polls until a dialog exists and Host.text finds the text in its window; runCatching
        // turns a failed lookup into false, so a dialog without the text keeps the wait going.
        Host.until { Host.dialog()?.let { runCatching { Host.text(it.window!!.decorView, text) }.isSuccess } == true }
        return Host.dialog()!!.window!!.decorView
    }

    /**
     * Encodes text into a 200×200 bit matrix and copies it pixel by pixel, set bits black and
     * clear bits white, into a bitmap for decodeFrame.
     */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }
}
