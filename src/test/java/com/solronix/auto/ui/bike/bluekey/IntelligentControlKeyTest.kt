/*
 * Runs the smart-key screen of a Bluetooth bike against a simulated bike from Bike.place, which is
 * cleared after each test; Bluetooth and location permissions are granted before launch. The flow
 * refuses an empty submit, fills the number from a scanner result and binds it. It waits for the
 * key on the bike, in the list and on the server, then deletes it through a confirmation popup and
 * waits for all three to clear. A last submit checks that a number with hex letters reaches the
 * bike unchanged.
 */
package com.solronix.auto.ui.bike.bluekey

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Bluetooth bike's smart keys listed, bound by a scanned number, deleted. */
@RunWith(RobolectricTestRunner::class)
class IntelligentControlKeyTest {
    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800030002")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    @After
    fun tearDown() = Bike.clear()

    /**
     * Key numbers stored for the lock on the server, in the server's order, read synchronously
     * through the API.
     */
    private fun keysOnServer(lockId: String) =
        runBlocking { getApiService().getBikeInfo(QueryBikeInfoEntity(lockId)) }.resultData.smartKey.map { it.smartKeyNo }

    @Test
    fun keyIsBoundFromAScanAndDeleted() {
        val lockId = "300000000072"
        val bike = Bike.place(lockId)
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
        val a = Host.launch(IntelligentControlKeyActivity::class.java, Intent().putExtra("lockId", lockId))
        // The title and form are read only after the screen holds a bike model.
        Host.until { a.bikeModel != null }
        assertEquals("智能感知钥匙", a.titleBar!!.title.toString())

        // no key yet: the bind form; submitting it empty is refused
        val root = a.window.decorView
        val submit = Host.text(root, "绑定")
        Host.tap(submit)
        assertEquals("请输入钥匙编号", Host.toast())

        // the scanner's answer fills the number in
        Host.tap(a.findViewById<View>(R.id.blue_key_qrcode_swipe))
        val scan = shadowOf(a).nextStartedActivityForResult
        assertEquals(SwipeQrcodeActivity::class.java.name, scan.intent.component!!.className)
        // The scan is answered directly with RESULT_OK and the number under the result extra,
        // which the screen copies into its input.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", "20240601"))
        assertEquals("20240601", a.findViewById<EditText>(R.id.blue_key_qrcode_input).text.toString())

        Host.tap(submit)
        // Slot 0 of the simulated bike's keys must hold the submitted number; waits on the bike
        // pass 20 to Host.until.
        Host.until(20) { bike.keys[0] == "20240601" }
        // the list is read back from the bike and shown, and the backend keeps it
        val list = a.binding.intelligetControlKeyRecycler
        Host.until { runCatching { Host.text(list, "20240601") }.isSuccess }
        Host.until { keysOnServer(lockId) == listOf("20240601") }

        // The delete button sits in the same row as the number's TextView and is found through
        // that view's parent.
        Host.tap((Host.text(list, "20240601").parent as View).findViewById<View>(R.id.intelligent_control_key_del))
        Host.idle(500)
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "删除智能感知钥匙将不能使用钥匙控制车辆，确定要删除吗?")
        Host.tap(Host.text(popup, "确定删除"))
        Host.until { bike.keys[0] == null }
        // With no key left, the bind form's submit button shows again.
        Host.until { a.findViewById<TextView>(R.id.blue_key_qrcode_submit)?.isShown == true }
        Host.until { keysOnServer(lockId).isEmpty() }

        // a number with hex letters is sent as the same bytes
        a.findViewById<EditText>(R.id.blue_key_qrcode_input).setText("A1B2C3D4")
        Host.tap(a.findViewById<View>(R.id.blue_key_qrcode_submit))
        // Eight hex characters come back from the bike as the same string, letters included.
        Host.until(20) { bike.keys[0] == "A1B2C3D4" }
    }
}
