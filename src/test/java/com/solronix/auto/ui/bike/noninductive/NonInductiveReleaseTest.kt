/*
 * Exercises proximity unlock on a bike placed with `Bike.place`, checking the same setting in
 * three places: the screen's switches, the placed bike's state and the server's `noFeelUnlock`
 * parameter. Setup logs in and grants the Bluetooth and location permissions; `tearDown` clears
 * placed bikes after every test. The test wires the phone's Bluetooth device to the bike's address
 * and name, binds the lock and launches the screen. It then toggles switches with real touch
 * events and sets the auto-lock delay through its popup. Each step waits on the bike and the
 * server, because both are updated after the UI changes.
 */
package com.solronix.auto.ui.bike.noninductive

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.weight.view.TextSwitchView
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Proximity unlock switched on and off on a Bluetooth bike, with pairing, and its auto-lock delay. */
@RunWith(RobolectricTestRunner::class)
class NonInductiveReleaseTest {
    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800030003")
        // These four permissions are granted before any screen opens, so scanning and connecting
        // go ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    @After
    fun tearDown() = Bike.clear()

    /** A finger's tap on the switch of [row]. */
    private fun tap(row: TextSwitchView) {
        // The tap targets the inner switch view by its id, not the row, and lands at the switch's
        // centre.
        val switch = row.findViewById<View>(R.id.text_switch_switch)
        val x = switch.width / 2f
        val y = switch.height / 2f
        // Down at 0 ms and up at 20 ms make a short press that counts as a click.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Reads the bike's parameters straight from the API service, as the server holds them.
     */
    private fun paras(lockId: String) = runBlocking { getApiService().getBikeParas(QueryBikeInfoEntity(lockId)) }.resultData

    @Test
    fun switchesSetTheBikeAndPairThePhone() {
        val lockId = "300000000082"
        val bike = Bike.place(lockId)
        // the phone accepts to bond, and knows the bike by the name it advertises
        val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bike.address)
        // `setCreatedBond(true)` lets the bond request succeed, and the name matches what the bike
        // advertises, so the screen can recognise it.
        shadowOf(device).setCreatedBond(true)
        shadowOf(device).setName(bike.name)
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
        // as the detail screen's card starts it
        val a = Host.launch(NonInductiveReleaseActivity::class.java, Intent().putExtra("lockId", lockId).putExtra("bikeModel", "YS-D501A"))
        // The screen is launched with the extras the detail screen's card passes: the lock id and
        // the model "YS-D501A".
        val b = a.binding

        // off at first; opening reads the firmware version over the link, then shows the bike's name
        Host.until { b.valueText.text.toString() == "30秒" }
        // "30秒" in the delay row shows that the parameters have loaded, with the delay at its
        // starting 30 seconds.
        assertFalse(b.switchFirst.getChecked())
        assertEquals(View.GONE, b.nonInductiveReleaseContent.visibility)
        // The longer wait of 20 covers the link being made and the firmware read; the subtitle
        // then shows the bike's name, and the bike is authenticated.
        Host.until(20) { runCatching { Host.text(b.textSub, bike.name) }.isSuccess }
        assertTrue(bike.authenticated)

        // on: both ways at once, and the phone bonds with the bike
        tap(b.switchFirst)
        // Turning on the main switch turns on both sub-switches together and shows the content
        // below them.
        assertTrue(b.switchSecond.getChecked() && b.switchThird.getChecked())
        assertTrue(b.nonInductiveReleaseContent.isShown)
        Host.until { bike.swayUnlock && bike.wheelUnlock }
        Host.until { device.bondState == BluetoothDevice.BOND_BONDED }
        // The server value follows the two ways: both on gives 3, sway only gives 1, none gives 0.
        // So wheel adds 2 and sway adds 1.
        Host.until { paras(lockId).noFeelUnlock == 3 }

        // wheel off: sway only
        tap(b.switchThird)
        // Turning wheel unlock off leaves sway unlock on the bike.
        Host.until { !bike.wheelUnlock }
        assertTrue(bike.swayUnlock)
        Host.until { paras(lockId).noFeelUnlock == 1 }

        // sway off as well: nothing left, so the whole feature turns off and the bond is removed
        tap(b.switchSecond)
        // Once the last sub-switch goes off, the main switch turns off too, the content hides and
        // the bond is removed.
        Host.until { !bike.swayUnlock }
        assertFalse(b.switchFirst.getChecked())
        assertEquals(View.GONE, b.nonInductiveReleaseContent.visibility)
        Host.until { device.bondState == BluetoothDevice.BOND_NONE }
        Host.until { paras(lockId).noFeelUnlock == 0 }

        // the auto-lock delay: 2 minutes
        // the row under the title takes the tap
        Host.tap(b.titleText.parent.parent as View)
        // The popup is opened by a tap on the row two levels above the title; the idle lets the
        // dialog show.
        Host.idle(500)
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "静置自动锁车时长")
        // Setting the seek bar's `progress` to 120 stands in for dragging it, and the popup
        // applies that value when it is confirmed.
        popup.findViewById<SeekBar>(R.id.interval_select_seek_bar).progress = 120
        Host.tap(Host.text(popup, "确定"))
        // The label changes to "120秒" as soon as the popup is confirmed. The bike and the server
        // get the value later, which is why the next two checks wait.
        assertEquals("120秒", b.valueText.text.toString())
        Host.until { bike.blindLockSeconds == 120 }
        Host.until { paras(lockId).noFeelAutoLockSeconds == 120 }
    }
}
