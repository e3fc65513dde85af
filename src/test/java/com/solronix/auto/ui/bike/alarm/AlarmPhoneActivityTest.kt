/*
 * Drives the alarm-phone screen of a bike under Robolectric. It opens the screen from the
 * configuration's alarm-phone row and checks that an empty entry and then a seven-digit number are
 * refused by toast. It then adds a full number, waits until the list shows it and the
 * configuration row echoes it, and deletes it after a confirmation. Last, it reads the backend's
 * list through the API. Each test logs in first, and BikeUi.release runs after it.
 */
package com.solronix.auto.ui.bike.alarm

import android.view.View
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.alarm.QueryAlarmPhoneEntity
import com.solronix.auto.ui.bike.BikeUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone numbers that get the bike's alarms, listed, added and deleted. */
@RunWith(RobolectricTestRunner::class)
class AlarmPhoneActivityTest {
    @Before
    fun host() {
        Host.start()
        Host.login("13800004003")
    }

    @After
    fun release() = BikeUi.release()

    @Test
    fun alarmPhonesAreAddedShownAndDeleted() {
        val lockId = "440000000120"
        val config = BikeUi.config(lockId)
        Host.tap(config.binding.bikeConfigAlarmPhone)
        val screen = Host.next() as AlarmPhoneActivity
        val root = screen.window.decorView
        val add = Host.text(root, "+ 添加报警电话")
        Host.tap(add)
        // The empty entry is checked right after typing, while the short number's toast and the
        // later list changes are waited for with Host.until.
        BikeUi.type("")
        assertEquals("请输入手机号", Host.toast())
        BikeUi.type("1390000")
        Host.until { Host.toast() == "手机号格式错误" }
        Host.tap(add)
        BikeUi.type("13900004003")
        Host.until { screen.binding.recyclerView.childCount == 1 }
        Host.text(root, "13900004003")
        // The configuration screen's alarm-phone row, which opened this screen, now shows the
        // number added here.
        assertEquals("13900004003", config.binding.bikeConfigAlarmPhone.contentValue)
        Host.tap(screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.bike_alarm_phone_del))
        BikeUi.ok()
        Host.until { screen.binding.recyclerView.childCount == 0 }
        // The server's own list for the lock is read directly and must be empty too, not just the
        // shown list.
        assertTrue(runBlocking { getApiService().getAlarmPhone(QueryAlarmPhoneEntity(lockId)) }.resultData.isEmpty())
    }
}
