/*
 * Drives the bike fence screen and checks both its views and the fence the server stores for one
 * lock. Setup starts the host, consents, logs in and binds that lock. `open()` launches the
 * activity, forces one draw and waits for the view model's fence result, so the switch and map
 * reflect the server before any assertion. The single test runs in three phases that must stay in
 * this order: switch on, pan and save, reopen. Each phase relies on the server state the one
 * before it left.
 */
package com.solronix.auto.ui.bike.fence

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.solronix.auto.Host
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ResultState

/** The electronic fence, switched on, its centre and radius set on the map, saved and shown again. */
@RunWith(RobolectricTestRunner::class)
class BikeFenceTest {
    /**
     * This one lock is bound in setup and read back by `fence()`, so every server check in this
     * class concerns the same bike.
     */
    private val lockId = "295000000016"

    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800029501")
        // `runBlocking` makes the bind finish before any screen opens. Without it, the activity
        // could load a fence for a lock the user does not yet own.
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    /** The screen as Android shows it: drawn once, which is when the map reports it has loaded. */
    private fun open(): BikeFenceActivity {
        val a = Host.launch(BikeFenceActivity::class.java, Intent().putExtra("lockId", lockId))
        a.window.decorView.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        // Waits for the view model's fence request to succeed, then idles briefly so the views
        // have applied the result.
        Host.until { a.viewModel.fenceInfo.value is ResultState.Success }
        Host.idle(100)
        return a
    }

    /**
     * Builds a `MotionEvent` at (x, y) in the view's own coordinates, with down time `at`, event
     * time now and no meta state. It dispatches the event straight to `v` rather than through the
     * window.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float, at: Long) =
        v.dispatchTouchEvent(MotionEvent.obtain(at, SystemClock.uptimeMillis(), action, x, y, 0))

    /**
     * Reads the fence directly from the server rather than from the screen; `!!` fails the test if
     * the server returns no data.
     */
    private fun fence() = runBlocking { httpRequestCoroutine.getFenceInfo(lockId) }.resultData!!

    @Test
    fun switchOnPanAndSaveThenShownAgain() {
        val a = open()
        // A freshly bound lock starts with the fence off and the map hidden.
        assertFalse(a.binding.fenceSwitch.isChecked)
        assertFalse(a.binding.bikeFenceMapLayout.isShown)

        // a press on the switch turns the fence on and shows the map
        touch(a.binding.fenceSwitch, MotionEvent.ACTION_DOWN, 10f, 10f, SystemClock.uptimeMillis())
        // The down/up pair completes a press, which toggles the switch on.
        touch(a.binding.fenceSwitch, MotionEvent.ACTION_UP, 10f, 10f, SystemClock.uptimeMillis())
        assertTrue(a.binding.bikeFenceMapLayout.isShown)
        // Turning the switch on saves at once: the success toast appears, then the server reports
        // `status` 1.
        Host.until { Host.toast() == "保存成功" }
        assertEquals(1, fence().status)

        // panning moves the centre and redraws the radius; saving sends them
        val before = a.aMap!!.cameraPosition.target
        // Dragging 120 px toward negative x moves the camera target east, so the new longitude
        // must be greater than `before`.
        Host.drag(a.binding.mapView, -120f, 0f)
        val centre = a.aMap!!.cameraPosition.target
        assertTrue(centre.longitude > before.longitude)
        Host.tap(Host.text(a.binding.root, "保存"))
        // A non-null radius on the server is the sign that the save request has landed.
        Host.until { fence().radius != null }
        val saved = fence()
        assertEquals(centre.latitude, saved.latitude!!, 1e-5)
        assertEquals(centre.longitude, saved.longitude!!, 1e-5)
        assertTrue(saved.radius!! > 0)
        // The saved `mapScale` is the integer part of the zoom. For example, a zoom of 15.7 is
        // stored as 15.
        assertEquals(a.aMap!!.cameraPosition.zoom.toInt(), saved.mapScale)

        // opened again: on, centred on the saved point at the radius' zoom
        val b = open()
        // A second activity, opened fresh, reads the saved fence. It must come up switched on,
        // with the map shown and centred within 1e-5 degrees of the saved point.
        assertTrue(b.binding.fenceSwitch.isChecked)
        assertTrue(b.binding.bikeFenceMapLayout.isShown)
        assertEquals(saved.latitude!!, b.aMap!!.cameraPosition.target.latitude, 1e-5)
        assertEquals(saved.longitude!!, b.aMap!!.cameraPosition.target.longitude, 1e-5)
    }
}
