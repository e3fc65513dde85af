package com.solronix.auto.ui.bike

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.weight.bike.SlideToUnlockView
import com.solronix.auto.data.model.bike.BikeServiceEntity
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.drake.brv.utils.models
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.record.QueryOperationRecordEntity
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

/**
 * On the bike detail screen: status and refresh, slide to unlock and lock, find, arm and
 * disarm, the seat lock, and the Bluetooth link with its state sync; Bluetooth bikes through the
 * stand-in bike, the networked YS-D101A through the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BikeDetailTest {
    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800030001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    @After
    fun tearDown() = Bike.clear()

    private fun bind(lockId: String) = runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }

    private fun open(lockId: String): BikeDetailActivity =
        Host.launch(BikeDetailActivity::class.java, Intent().putExtra("lockId", lockId))

    private fun openLoaded(lockId: String): BikeDetailActivity {
        bind(lockId)
        return open(lockId).also { a -> Host.until { a.bikeModel != null } }
    }

    private fun status(a: BikeDetailActivity) = a.binding.unlockText.text.toString()

    private fun server(lockId: String) = runBlocking { getApiService().getBikeInfo(QueryBikeInfoEntity(lockId)) }.resultData

    private fun records(lockId: String) =
        runBlocking { getApiService().getUserOperation(QueryOperationRecordEntity(lockId, 1, 20)) }.resultData.map { it.operateWay + ":" + it.content }

    /** Drags the slider's thumb from its resting end to [fraction] of the way to the other end. */
    private fun slide(v: SlideToUnlockView, toUnlock: Boolean, fraction: Float = 1f) {
        val half = v.height / 2f
        val from = if (toUnlock) half else v.width - half
        val to = from + (if (toUnlock) 1 else -1) * (v.width - v.height) * fraction
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, x) ->
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, half, 0))
        }
    }

    /** Pulls the screen down far enough to refresh, as a finger does. */
    private fun pullDown(v: View) {
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEachIndexed { i, (action, y) ->
                v.dispatchTouchEvent(MotionEvent.obtain(0, 16L * i, action, 50f, y, 0))
                Host.idle(16)
            }
    }

    @Test
    fun statusShowsAndPullToRefreshReloadsIt() {
        val lockId = "300000000030"
        // a bike not in the garage: the load fails and the error view offers a retry
        val a = open(lockId)
        Host.until { a.findViewById<TextView>(R.id.load_error_content)?.isShown == true }
        assertEquals("您没有该车辆的使用权限", a.findViewById<TextView>(R.id.load_error_content).text.toString())
        bind(lockId)
        Host.tap(a.loadService.loadLayout.children.first { it.isShown })
        Host.until { a.bikeModel != null }

        assertTrue(status(a), status(a).contains("当前车辆状态：已关锁"))
        assertTrue(status(a).endsWith("已设防"))
        assertEquals("${server(lockId).powerLevel}%", a.binding.powerText.text.toString())
        assertTrue(a.binding.noteText.text.endsWith("km"))
        assertEquals("YS-D101A", a.binding.bikeName.text.toString())
        // networked model: a network icon instead of the Bluetooth label, no key card, every action
        assertEquals(View.GONE, a.binding.bikeDetailBikeBlueTooth.visibility)
        assertTrue(a.binding.bikeDetailBikeNetwork.isShown)
        assertEquals(View.GONE, a.binding.bikeDetailKeyLayout.visibility)
        assertTrue(a.binding.bikeDetailActionSeatCushionIcon.isShown && a.binding.bikeDetailActionWhistleIcon.isShown)
        assertEquals(listOf("分享用车", "定制语音", "报警信息", "电子围栏", "操作记录", "使用说明"),
            a.binding.bikeDetailServiceRecycler.models!!.map { (it as BikeServiceEntity).name })

        // the bike reports a lower charge; pulling the screen down shows it
        runBlocking { getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, powerLevel = "40")) }
        pullDown(a.binding.refreshLayout)
        Host.until { a.binding.powerText.text.toString() == "40%" }
    }

    @Test
    fun bluetoothLinkSyncsTheBikesOwnState() {
        val lockId = "300000000042"
        // the bike was unlocked with its own button while the app was away
        val bike = Bike.place(lockId).apply { unlocked = true; armed = false }
        val a = openLoaded(lockId)
        assertTrue(status(a).contains("已关锁"))
        assertEquals("点击连接", a.binding.bikeDetailBikeBlueTooth.text.toString())
        assertEquals("智能感知钥匙", a.binding.footerText.text.toString())
        assertEquals("去绑定", a.binding.priceText.text.toString())
        assertFalse(a.binding.bikeDetailActionSeatCushionIcon.isShown)

        // the phone's Bluetooth is off: tapping the label turns it on and links to the bike
        Host.tap(a.binding.bikeDetailBikeBlueTooth)
        Host.until { bike.authenticated }
        assertEquals("手机蓝牙未开启，请开启蓝牙", Host.toast())
        Host.until { a.binding.bikeDetailBikeBlueTooth.text.toString() == "已连接" }
        Host.until { status(a).contains("已开锁") && status(a).endsWith("已解防") }
        // the state, firmware version and charge read from the bike reach the backend and the screen
        Host.until(20) { a.binding.powerText.text.toString() == "85%" }
        assertEquals(1, server(lockId).lockStatus)
        assertEquals(0, server(lockId).defenseStatus)
        val paras = runBlocking { getApiService().getBikeParas(QueryBikeInfoEntity(lockId)) }.resultData
        assertEquals("100", paras.otaVersion)
    }

    @Test
    fun smartBatteryChargeIsReadFromThePack() {
        val lockId = "300000000043"
        val bike = Bike.place(lockId).apply { socBattery = true; batteryLevel = 77 }
        val a = openLoaded(lockId)
        Host.tap(a.binding.bikeDetailBikeBlueTooth)
        Host.until(20) { a.binding.powerText.text.toString() == "77%" }
        assertEquals("SOC", server(lockId).batteryType)
        assertTrue(bike.authenticated)
    }

    @Test
    fun slidingUnlocksAndLocksTheBluetoothBike() {
        val lockId = "300000000052"
        val bike = Bike.place(lockId)
        val a = openLoaded(lockId)
        val slider = a.binding.bikeDetailLock

        // let go halfway: nothing is sent
        slide(slider, toUnlock = true, fraction = 0.5f)
        Host.idle(300)
        assertFalse(bike.authenticated)

        slide(slider, toUnlock = true)
        Host.until(20) { status(a).contains("已开锁") }
        assertTrue(bike.unlocked)
        Host.until { server(lockId).lockStatus == 1 }
        Host.until { records(lockId).contains("app:车辆开锁") }

        Host.idle(300)
        slide(slider, toUnlock = false)
        Host.until { status(a).contains("已关锁") }
        assertFalse(bike.unlocked)
        Host.until { records(lockId).contains("app:车辆关锁") }
    }

    @Test
    fun bluetoothActionsFindArmDisarmAndOpenTheSeat() {
        val lockId = "300000000053"
        val bike = Bike.place(lockId)
        val a = openLoaded(lockId)
        assertTrue(a.binding.bikeDetailActionSeatCushionIcon.isShown)

        Host.tap(a.binding.bikeDetailActionWhistleIcon)
        Host.until(20) { bike.finds == 1 }
        Host.until { records(lockId).contains("app:寻车") }

        // armed: the first tap disarms, the next arms again
        Host.tap(a.binding.bikeDetailActionFortifyIcon)
        Host.until { a.binding.bikeDetailActionFortifyText.text.toString() == "已解防" }
        assertFalse(bike.armed)
        Host.tap(a.binding.bikeDetailActionFortifyIcon)
        Host.until { a.binding.bikeDetailActionFortifyText.text.toString() == "已设防" }
        assertTrue(bike.armed)
        Host.until { records(lockId).containsAll(listOf("app:取消设防", "app:车辆设防")) }

        Host.tap(a.binding.bikeDetailActionSeatCushionIcon)
        Host.until { bike.cushionOpenings == 1 }
        Host.until { records(lockId).contains("app:打开坐垫锁") }
    }

    @Test
    fun bikeOutOfRangeLeavesTheSliderLocked() {
        val a = openLoaded("300000000062")
        slide(a.binding.bikeDetailLock, toUnlock = true)
        Host.until(20) { Host.toast() == "蓝牙连接超时，请重试" }
        assertTrue(status(a).contains("已关锁"))
        assertEquals(0, server("300000000062").lockStatus)
    }

    @Test
    fun networkBikeIsCommandedThroughTheBackend() {
        val lockId = "300000000036"
        val a = openLoaded(lockId)
        val events = mutableListOf<CommandState>()
        val listener = object : CommandListener {
            override fun onEvent(event: CommandState) {
                events += event
            }
        }
        CommandManager.addObserver(listener)
        slide(a.binding.bikeDetailLock, toUnlock = true)
        Host.until { status(a).contains("已开锁") }
        // the backend's answer reached the listeners as a command result
        val result = (events.last() as CommandState.Result).result as OperateResult.Success
        assertEquals(OperateType.UNLOCK, result.operation)
        assertEquals("成功", result.result)
        assertEquals(1, server(lockId).lockStatus)

        Host.tap(a.binding.bikeDetailActionWhistleIcon)
        Host.until { records(lockId).contains("app:寻车") }

        // arming an unlocked bike is refused by the bike
        Host.tap(a.binding.bikeDetailActionFortifyIcon)
        Host.until { a.binding.bikeDetailActionFortifyText.text.toString() == "已解防" }
        Host.tap(a.binding.bikeDetailActionFortifyIcon)
        Host.until { Host.toast() == "车辆未关锁，无法设防" }
        assertEquals("已解防", a.binding.bikeDetailActionFortifyText.text.toString())

        slide(a.binding.bikeDetailLock, toUnlock = false)
        Host.until { status(a).contains("已关锁") }
        Host.tap(a.binding.bikeDetailActionFortifyIcon)
        Host.until { a.binding.bikeDetailActionFortifyText.text.toString() == "已设防" }
        assertEquals(1, server(lockId).defenseStatus)

        Host.tap(a.binding.bikeDetailActionSeatCushionIcon)
        Host.until { records(lockId).contains("app:打开坐垫锁") }
    }
}
