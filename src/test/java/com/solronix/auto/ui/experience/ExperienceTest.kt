/*
 * Checks the demo (experience) bike screens, which show built-in data without a server or a bike.
 * The first test reaches the demo bike from a logged-in account with an empty garage. It checks
 * the detail values, slides the lock control to unlock, and opens the service rows: the fence is
 * refused, and alarms and records open their own lists. The second test launches the detail screen
 * directly. It walks the position screen (marker, geocoder callback, navigation intent, find-bike
 * dialog), the trips list and the config screen (unbind prompt, hall calibration). The helpers
 * texts and clickRow find rows by the text they show, not by position.
 */
package com.solronix.auto.ui.experience

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The demo bike from the empty garage, its screens from the code's own data, no server, no bike. */
@RunWith(RobolectricTestRunner::class)
class ExperienceTest {
    @Before
    fun host() {
        Host.start()
        // Consent is given here instead of setting the privacy flag by hand as the other setups
        // do.
        Host.consent()
    }

    /**
     * Collects the text of every TextView, EditText included, depth-first in child order. A view
     * with no text and no children adds nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    /** The row of [list] that shows [label], clicked where its click handler listens ([id]). */
    private fun clickRow(list: ViewGroup, label: String, id: Int) {
        // first throws if no row shows the label, which fails the test. The tap goes to the view
        // with the given id, or to the row itself when the row lacks that id.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }
        Host.tap(row.findViewById<View>(id) ?: row)
    }

    @Test
    fun theDemoBikeFromTheEmptyGarage() {
        // A fresh account has no bikes, so the main screen offers the empty-garage demo entry.
        Host.login("13800065501")
        val main = Host.launch(MainActivity::class.java)
        // The ?. covers the time before the view is inflated.
        Host.until { main.findViewById<View>(R.id.empty_bike_experience)?.isShown == true }
        Host.tap(main.findViewById<View>(R.id.empty_bike_experience))
        val detail = Host.next() as ExperienceBikeDetailActivity
        Host.idle(100)
        assertEquals("YS-D101A", detail.binding.tvAddress.text.toString())
        assertEquals("80%", detail.binding.tvFooterOne.text.toString())
        assertEquals("70km", detail.binding.tvTitle.text.toString())
        assertTrue(detail.binding.tvCount.text.endsWith("已关锁"))

        // sliding the thumb to the far end unlocks the demo bike after its short loading
        val lock = detail.binding.bikeDetailLock
        // A hand-made drag in three events sharing one down time. It presses at x = y = half the
        // height (the start end), moves to the full width at +50 ms, and lifts there at +100 ms.
        val t = SystemClock.uptimeMillis()
        val y = lock.height / 2f
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0))
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, lock.width.toFloat(), y, 0))
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, lock.width.toFloat(), y, 0))
        // 400 ms covers the demo's short loading before the state reads 已开锁.
        Host.idle(400)
        assertTrue(detail.binding.tvCount.text.endsWith("已开锁"))

        // services: the fence is not in the demo; alarms and records are its own lists
        val services = detail.binding.bikeDetailServiceRecycler
        clickRow(services, "电子围栏", R.id.bike_detail_service_layout)
        // The fence row only shows a toast and opens no screen.
        assertEquals("虚拟体验下，该功能无法使用", Host.toast())
        clickRow(services, "报警信息", R.id.bike_detail_service_layout)
        val alarms = Host.next() as ExperienceBikeAlarmActivity
        Host.idle(100)
        // The first alarm row shows exactly these two texts, and in this order.
        assertEquals(listOf("电池剪线报警", "报警时间：2024-12-31 13:37:46"), texts(alarms.binding.bikeAlarmRecycler.getChildAt(0)))
        assertEquals(3, alarms.binding.bikeAlarmRecycler.adapter!!.itemCount)
        clickRow(services, "操作记录", R.id.bike_detail_service_layout)
        val records = Host.next() as ExperienceOperationRecordActivity
        Host.idle(100)
        assertEquals(5, records.binding.operationRecordRecycler.adapter!!.itemCount)
        assertTrue("APP 按钮" in texts(records.binding.operationRecordRecycler.getChildAt(0)))
    }

    @Test
    fun theDemoPositionTripsAndSettings() {
        // Launched with no login, since the demo screens need no account.
        val detail = Host.launch(ExperienceBikeDetailActivity::class.java)

        Host.tap(detail.binding.clEmpty)
        val position = Host.next() as ExperienceBikePositionActivity
        // Coordinates are compared with a tolerance of 1e-6 degrees.
        assertEquals(30.85, position.marker!!.position.latitude, 1e-6)
        assertEquals(104.41, position.marker!!.position.longitude, 1e-6)
        assertTrue(position.binding.firstText.text.startsWith("数据更新时间:"))
        // the geocoder's answer (AMap's service is not reachable here) is shown
        val query = RegeocodeQuery(LatLonPoint(30.85, 104.41), 200f, GeocodeSearch.AMAP)
        // The callback is called directly with result code 1000, and the address it carries must
        // appear in the second line.
        position.onRegeocodeSearched(RegeocodeResult(query, RegeocodeAddress().apply { formatAddress = "示例市北城区1号" }), 1000)
        assertEquals("示例市北城区1号", position.binding.secondText.text.toString())
        Host.tap(Host.text(position.binding.root, "导航"))
        // nextStartedActivity takes the intent the 导航 tap started, and its geo URI must begin with
        // the marker's coordinates.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.startsWith("geo:30.85,104.41"))
        Host.tap(Host.text(position.binding.root, "寻车"))
        Host.idle(10)
        // The find-bike dialog is shown after 10 ms and has closed by the time 400 ms have passed.
        assertTrue(Host.dialog() != null)
        Host.idle(400)
        assertEquals(null, Host.dialog())

        Host.tap(detail.binding.clTop)
        val trips = Host.next() as ExperienceBikeTrajectoryActivity
        Host.idle(100)
        // The result of this lookup is not used; the call is made for the lookup alone.
        Host.text(trips.binding.root, "26/12月")
        var row: View = Host.text(trips.binding.root, "0时7分")
        // Climbs from the text to its row layout, which holds the click handler.
        while (row.id != R.id.bike_trajectory_date_sub_root_layout) row = row.parent as View
        Host.tap(row)
        assertEquals("虚拟体验模式下，该功能无法使用", Host.toast())

        Host.tap(detail.binding.clBottom)
        val config = Host.next() as ExperienceBikeConfigActivity
        Host.idle(100)
        // unbinding asks for the typed words; a wrong entry is refused, the right one is not in the demo
        for ((typed, answer) in listOf("解绑" to "请输入“解绑车辆”", "解绑车辆" to "虚拟体验模式下，该功能无法使用")) {
            Host.tap(Host.text(config.binding.root, "解绑车辆"))
            // Looked up on each pass, because each tap on 解绑车辆 opens a new dialog.
            val popup = Host.dialog()!!.window!!.decorView
            popup.findViewById<EditText>(R.id.base_input_edit).setText(typed)
            Host.tap(popup.findViewById<View>(R.id.base_input_ok))
            Host.idle(100)
            assertEquals(answer, Host.toast())
        }
        // the hall calibration is played out: calibrating, then done
        Host.tap(config.binding.textSubView3)
        // Confirms the tips dialog, which starts the played-out calibration.
        Host.tap(Host.dialog()!!.window!!.decorView.findViewById<View>(R.id.base_tips_ok))
        Host.idle(10)
        assertTrue("校准中..." in texts(config.binding.textSubView3))
        Host.idle(400)
        assertTrue("校准成功" in texts(config.binding.textSubView3))
    }
}
