/*
 * Checks the ride history screen against the server's journey history, and the trip detail screen
 * against its route. `open()` launches the history screen and waits for its first successful load.
 * `days()` reads the rows the list currently holds. The first test compares all-time totals, rows
 * and formats, then applies the "近一周" filter. The second test opens a trip, checks its texts and
 * that the camera frames the route, then opens an id with no trip.
 */
package com.solronix.auto.ui.bike.trajectory

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.king.map.maphelper.MapHelper
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.util.DateTimeUtils
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDataEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ResultState

/** Ride history with its time filter, and one trip drawn on the map. */
@RunWith(RobolectricTestRunner::class)
class BikeTrajectoryTest {
    private val lockId = "275000000012"

    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800027501")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    private fun open(): BikeTrajectoryActivity {
        val a = Host.launch(BikeTrajectoryActivity::class.java, Intent().putExtra("lockId", lockId))
        Host.until { a.viewModel.historyData.value is ResultState.Success }
        Host.idle(100)
        return a
    }

    /**
     * Each model is cast to `BikeTrajectoryDataEntity`, so the cast fails if the list holds
     * anything else.
     */
    private fun days(a: BikeTrajectoryActivity) = a.recycler.models!!.map { it as BikeTrajectoryDataEntity }

    @Test
    fun historyForAllTimeAndTheLastWeek() {
        val a = open()
        // Null start and end times ask for all time: page 1, 20 per page.
        val all = runBlocking { httpRequestCoroutine.getBikeJourneyHistory(lockId, null, null, 1, 20) }.resultData
        // `startsWith` is used because the texts carry a unit after the number.
        assertTrue(a.binding.mText2.text.startsWith(all.totalMileage))
        assertTrue(a.binding.mText1.text.startsWith(all.totalReduceCarbon))
        assertEquals(all.dateJourneyList.map { it.date }, days(a).map { it.date })
        // a day's row: "d/M月" and its first trip's duration in hours, minutes and seconds
        val first = all.dateJourneyList[0]
        val row = a.recycler.getChildAt(0)
        // The date splits on "-", and its third and second parts parse as ints, dropping leading
        // zeros. For example, parts "03" and "05" give "5/3月".
        val (d, m) = first.date.split("-").let { it[2].toInt() to it[1].toInt() }
        assertEquals("$d/${m}月", row.findViewById<TextView>(R.id.bike_trajectory_time).text.toString())
        val trip = row.findViewById<RecyclerView>(R.id.bike_trajectory_date_recycler).getChildAt(0)
        // The duration is re-read from a form such as "1h2min3s" and must show as "1时2分3秒".
        val (h, min, s) = Regex("(\\d+)h(\\d+)min(\\d+)s").find(first.journeyList[0].duration!!)!!.destructured
        assertEquals("${h}时${min}分${s}秒", trip.findViewById<TextView>(R.id.bike_trajectory_data_sub_mileage_time_text).text.toString())

        Host.tap(Host.text(a.binding.mRecyclerView, "近一周"))
        // The tap sets `startTime` synchronously, before the reload finishes.
        assertEquals(DateTimeUtils.getStartOfLast7Days(), a.viewModel.startTime)
        // The reload counts as done once it succeeds with fewer days than all time.
        Host.until { a.viewModel.historyData.value is ResultState.Success && days(a).size < all.dateJourneyList.size }
        // The first 10 characters are the date part; comparing them as strings orders dates
        // because they are zero-padded year-month-day.
        val from = DateTimeUtils.getStartOfLast7Days().substring(0, 10)
        assertTrue(days(a).isNotEmpty() && days(a).all { it.date >= from })
        val week = days(a).sumOf { it.mileage.toDouble() }
        // The shown weekly mileage must equal the sum of the rows within 0.02, allowing for
        // display rounding.
        assertEquals(week, Regex("[\\d.]+").find(a.binding.mText2.text)!!.value.toDouble(), 0.02)
    }

    @Test
    fun aTappedTripIsDrawnOnTheMap() {
        val a = open()
        val trip = days(a)[0].journeyList[0]
        // Taps the first trip of the first day, which opens the detail screen.
        Host.tap(a.recycler.getChildAt(0).findViewById<RecyclerView>(R.id.bike_trajectory_date_recycler)
            .getChildAt(0))
        val d = Host.next() as BikeTrajectoryDetailActivity
        Host.until { d.viewModel.detailData.value is ResultState.Success }
        Host.idle(100)
        // On this screen `speedText` holds the trip's mileage and `durationText` its carbon
        // saving.
        assertEquals("${trip.mileage}km", d.binding.speedText.text.toString())
        assertEquals("${trip.reduceCarbon}kg", d.binding.durationText.text.toString())
        assertEquals(trip.unlockPoint!!.address, d.binding.titleText.text.toString())
        assertEquals(trip.lockPoint!!.address, d.binding.statusText.text.toString())
        // the camera frames the converted route
        val points = (d.viewModel.detailData.value as ResultState.Success).data!!.pointList!!
            .map { MapHelper.wgs84ToGCJ02(it.latitude!!.toDouble(), it.longitude!!.toDouble()) }
        // The route points arrive as strings and are converted with `wgs84ToGCJ02`, the same way
        // the screen converts them.
        val target = d.map!!.cameraPosition.target
        // The camera target must lie inside the bounding box of the converted route.
        assertTrue(target.latitude in points.minOf { it.latitude }..points.maxOf { it.latitude })
        assertTrue(target.longitude in points.minOf { it.longitude }..points.maxOf { it.longitude })
        // No dialog may be left open after loading.
        assertEquals(null, Host.dialog())

        // a trip that is not there: the server's message
        Host.launch(BikeTrajectoryDetailActivity::class.java, Intent().putExtra("lockId", lockId).putExtra("id", 1L))
        // The trip id 1 has no trip, and the server's message is shown as a toast.
        Host.until { Host.toast() == "行程不存在" }
    }
}
