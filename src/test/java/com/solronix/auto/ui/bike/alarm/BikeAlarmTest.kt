/*
 * Checks the bike alarm list. It binds the first of nine candidate locks whose first alarm page on
 * the server is non-empty, opens BikeAlarmActivity for it and compares the shown rows to that
 * page. It then checks that load-more is off for the short page, and that a pull-down refresh
 * replaces the view model's state with a new object holding the same alarms.
 */
package com.solronix.auto.ui.bike.alarm

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.brv.utils.models
import com.solronix.auto.Host
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ResultState

/** The bike's alarm history, refreshed by a pull; a short page ends load-more. */
@RunWith(RobolectricTestRunner::class)
class BikeAlarmTest {
    @Before
    fun host() {
        Host.start()
        Host.login("13800030501")
    }

    /**
     * Collects every TextView text under v depth-first in child order, so a row yields its type
     * and then its time line; any other view gives an empty list.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    @Test
    fun alarmsOfTheBikeAndAPullToReload() {
        // the server seeds a few alarms for most bikes; take the first of these with any
        val (lockId, alarms) = (1..9).map { "30500000001$it" }.firstNotNullOf { id ->
            runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(id)) }
            // The id is paired with its page only when that page is non-empty, so firstNotNullOf
            // stops at the first bike with alarms and throws if none of 305000000011 through
            // 305000000019 has any.
            runBlocking { httpRequestCoroutine.getBikeAlarm(id, 1) }.resultData.takeIf { it.isNotEmpty() }?.let { id to it }
        }
        val a = Host.launch(BikeAlarmActivity::class.java, Intent().putExtra("lockId", lockId))
        Host.until { a.viewModel.bikeAlarmData.value is ResultState.Success }
        // The list is read only after the Success state and a further 100 ms of idling, so its
        // models and first row are compared once they are bound.
        Host.idle(100)
        assertEquals(alarms, a.binding.bikeAlarmRecycler.models)
        assertEquals(listOf(alarms[0].type, "报警时间：" + alarms[0].time), texts(a.binding.bikeAlarmRecycler.getChildAt(0)))
        // fewer than a page: no more to load
        assertFalse(a.binding.refreshLayout.autoLoadMore())

        // a pull reloads page 1 and replaces the list
        val shown = a.viewModel.bikeAlarmData.value
        Host.drag(a.binding.refreshLayout, 0f, 300f)
        // Identity comparison with the state held before the drag tells a fresh result from the
        // old one, even when both hold equal alarms.
        Host.until { a.viewModel.bikeAlarmData.value !== shown && !a.binding.refreshLayout.isRefreshing }
        assertEquals(alarms, a.binding.bikeAlarmRecycler.models)
    }
}
