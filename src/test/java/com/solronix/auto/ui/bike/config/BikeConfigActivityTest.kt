/*
 * Drives BikeConfigActivity for one bike per test, opened through BikeUi.config. Each test checks
 * that a setting reaches where it is kept: the server's bike paras read with BikeUi.paras, the
 * app-wide view model, and, for Bluetooth bikes, the fields of a simulated bike from Bike.place.
 * Changes go through taps on switches, segments, radio buttons, a seek bar and an interval popup.
 * Some changes first ask for a typed word, and a wrong word gives a toast and leaves the control
 * as it was. Tests that send commands end with settled(), and BikeUi.release and Bike.clear run
 * after every test.
 */
package com.solronix.auto.ui.bike.config

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.weight.view.SegmentedControlView
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.ui.bike.BikeUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The configuration screen of a networked (lockId ending in 0) or a Bluetooth
 * bike (ending in 1), each setting sent to the bike and shown back.
 */
@RunWith(RobolectricTestRunner::class)
class BikeConfigActivityTest {
    @Before
    fun host() {
        Host.start()
        Host.login("13800004001")
        BikeUi.grantBluetooth()
    }

    @After
    fun bikesAway() {
        BikeUi.release()
        Bike.clear()
    }

    /** The command's answer has come back: its loading popup is gone. */
    private fun settled() = Host.until { Host.dialog() == null }

    /**
     * Every switch row uses the id text_switch_switch, so the row passed in decides which switch
     * is pressed.
     */
    private fun switchOf(row: View): View = row.findViewById(R.id.text_switch_switch)

    private fun segment(control: SegmentedControlView, index: Int) {
        // The group's children are in display order, so index 0 is the first segment and index 2
        // the third.
        Host.tap(control.findViewById<RadioGroup>(R.id.segmented_control_group).getChildAt(index))
        Host.idle()
    }

    /** Picks [value] in the shown interval popup. */
    private fun pick(value: Int) {
        // The seek bar's progress is set in code, and the popup applies it only when its ok button
        // is tapped.
        val popup = BikeUi.popup()
        popup.findViewById<SeekBar>(R.id.interval_select_seek_bar).progress = value
        Host.tap(popup.findViewById<View>(R.id.interval_select_seek_ok))
        Host.idle()
    }

    /** A finger drag along [bar] from one fraction of its width to another. */
    private fun drag(bar: SeekBar, from: Float, to: Float) {
        // Touches run along the bar's vertical middle, and x maps a fraction of the track between
        // the paddings to a pixel: with paddings of 10 and a width of 220, 0.5 gives 10 + 200 ×
        // 0.5 = 110.
        val y = bar.height / 2f
        fun x(f: Float) = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * f
        // Down, move and up share one down time and follow 50 ms apart, so the bar takes them as
        // one gesture.
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(from), y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x(to), y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x(to), y, 0))
        Host.idle()
    }

    @Test
    fun showsTheSettingsAndRefreshesThem() {
        val lockId = "440000000010"
        val screen = BikeUi.config(lockId)
        val root = screen.window.decorView
        Host.text(root, "震动锁车")
        assertEquals("SLX$lockId", screen.binding.textSubFourth.contentValue)
        // The status text is the server's power level with a percent sign.
        assertEquals("${BikeUi.paras(lockId).powerLevel}%", screen.binding.statusText.text.toString())
        // On load, this bike shows volume 50 and sensitivity segment 1.
        assertEquals(50, screen.binding.seekBar.progress)
        assertEquals(1, screen.binding.segmentControlTwo.selection)
        // the bike reports another volume: pulling the page down shows it
        runBlocking { getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, volume = "80")) }
        BikeUi.pull(screen.binding.refreshLayout)
        Host.until { screen.binding.seekBar.progress == 80 }
        // someone else's bike: the page shows the server's refusal
        val other = Host.launch(BikeConfigActivity::class.java,
            Intent().putExtra("lockId", "440000000019").putExtra("bikeModel", "YS-D502A"))
        // Safe calls keep the poll going while the load-error view or its text is not yet there.
        Host.until { other.findViewById<TextView>(R.id.load_error_content)?.text?.toString() == "您没有该车辆的使用权限" }
    }

    @Test
    fun shakeLockAndAppAlarmSwitchesAreStoredOnTheServer() {
        val lockId = "440000000020"
        val screen = BikeUi.config(lockId)
        // switchFifth is the shake-lock row and switchFirst the app-alarm row; pressing them sets
        // shakeLock to 1 and appAlarm to 0 on the server.
        BikeUi.press(switchOf(screen.binding.switchFifth))
        Host.until { BikeUi.paras(lockId).shakeLock == 1 }
        // The app-wide bike paras take the same shake-lock value.
        Host.until { getAppViewModel().bikeParas.value!!.shakeLock == 1 }
        BikeUi.press(switchOf(screen.binding.switchFirst))
        Host.until { BikeUi.paras(lockId).appAlarm == 0 }
    }

    @Test
    fun autoLockIsSetOnTheBikeWithItsTime() {
        val lockId = "440000000030"
        val screen = BikeUi.config(lockId)
        // The time row is hidden while auto lock is off; turning it on shows the row and stores 20
        // minutes on the server.
        assertEquals(View.GONE, screen.binding.bikeConfigAutoLockTimeLayout.visibility)
        BikeUi.press(switchOf(screen.binding.switchSecond))
        Host.until { screen.binding.bikeConfigAutoLockTimeLayout.visibility == View.VISIBLE }
        assertEquals(20, BikeUi.paras(lockId).autoLockMinutes)
        Host.tap(screen.binding.bikeConfigAutoLockTimeLayout)
        // Picking 30 updates both the subtitle and the server's minutes, and autoLock stays 1.
        pick(30)
        Host.until { screen.binding.subtitleText.text.toString() == "30分钟" }
        assertEquals(30, BikeUi.paras(lockId).autoLockMinutes)
        assertEquals(1, BikeUi.paras(lockId).autoLock)
    }

    @Test
    fun volumeDragReachesTheBluetoothBike() {
        val lockId = "440000000031"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        // Dragging from half to nine tenths of the track must leave the progress above 80.
        drag(screen.binding.seekBar, 0.5f, 0.9f)
        val volume = screen.binding.seekBar.progress
        assertTrue(volume > 80)
        // The bike gets the volume on another scale, progress × 26 / 100 in integer arithmetic, so
        // 90 becomes 2340 / 100 = 23; the server keeps the progress itself.
        Host.until(20) { bike.volume == volume * 26 / 100 }
        Host.until { BikeUi.paras(lockId).volume == volume }
        settled()
    }

    @Test
    fun alarmRingtoneSwitchReachesTheBluetoothBike() {
        val lockId = "440000000041"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        // The ringtone switch starts on; pressing it sets shockVoice 0 on the bike and bikeAlarm
        // "0" on the server.
        assertTrue(screen.binding.switchThird.getChecked())
        BikeUi.press(switchOf(screen.binding.switchThird))
        Host.until(20) { bike.shockVoice == 0 }
        Host.until { BikeUi.paras(lockId).bikeAlarm == "0" }
        settled()
    }

    @Test
    fun speedVoiceIsSwitchedOnByTheNetwork() {
        val lockId = "440000000040"
        val screen = BikeUi.config(lockId)
        // The first button of the second radio row turns speed voice on, stored as 1.
        BikeUi.press(screen.binding.radioViewSecond.findViewById(R.id.text_radio_btn_1))
        Host.until { BikeUi.paras(lockId).speedVoice == 1 }
        settled()
    }

    @Test
    fun lowBatteryReminderOfANetworkedBike() {
        val lockId = "440000000050"
        val screen = BikeUi.config(lockId)
        // Both reminder rows stay hidden until the switch is on; the size row picks a percentage
        // shown as 30%, and the time row picks seconds shown as 90s.
        assertEquals(View.GONE, screen.binding.bikeConfigLowPowerReminderSizeLayout.visibility)
        BikeUi.press(switchOf(screen.binding.switchFourth))
        Host.until { screen.binding.bikeConfigLowPowerReminderSizeLayout.visibility == View.VISIBLE }
        Host.tap(screen.binding.bikeConfigLowPowerReminderSizeLayout)
        pick(30)
        Host.until { screen.binding.valueText.text.toString() == "30%" }
        Host.tap(screen.binding.bikeConfigLowPowerReminderTimeLayout)
        pick(90)
        Host.until { screen.binding.actionText.text.toString() == "90s" }
        // All three reminder values must be on the server together.
        Host.until { BikeUi.paras(lockId).run { lowBatteryAlarm == 1 && lowBattery == 30 && lowBatterySeconds == 90 } }
    }

    @Test
    fun lowBatteryReminderOfABluetoothBike() {
        val lockId = "440000000051"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        BikeUi.press(switchOf(screen.binding.switchFourth))
        // the stored 60 s interval is clamped to the bike's 5..40
        Host.until(20) { bike.lowBatteryAlarm == 40 }
        Host.until { screen.binding.bikeConfigLowPowerReminderSizeLayout.visibility == View.VISIBLE }
        Host.tap(screen.binding.bikeConfigLowPowerReminderSizeLayout)
        pick(30)
        Host.until { bike.lowBatteryAlarmValue == 30 }
        assertEquals("30%", screen.binding.valueText.text.toString())
        Host.tap(screen.binding.bikeConfigLowPowerReminderTimeLayout)
        // 25 lies inside the bike's range and arrives unchanged, unlike the stored 60 that was
        // clamped to 40.
        pick(25)
        Host.until { bike.lowBatteryAlarm == 25 }
        assertEquals("25s", screen.binding.actionText.text.toString())
        Host.until { BikeUi.paras(lockId).run { lowBatteryAlarm == 1 && lowBattery == 30 && lowBatterySeconds == 25 } }
        settled()
    }

    @Test
    fun vibrationSensitivityNeedsTheTypedWord() {
        val lockId = "440000000060"
        val screen = BikeUi.config(lockId)
        val control = screen.binding.segmentControlTwo
        // Segment 2 needs a typed word; a wrong one is refused, and the selection stays on 1.
        segment(control, 2)
        BikeUi.type("低灵敏度")
        assertEquals("请进行正确操作", Host.toast())
        assertEquals(1, control.selection)
        segment(control, 2)
        BikeUi.type("高灵敏度")
        // High sensitivity is stored as the string 8.
        Host.until { BikeUi.paras(lockId).shockSensitivity == "8" }
        // read back the same way it was sent
        BikeUi.pull(screen.binding.refreshLayout)
        Host.until { getAppViewModel().bikeParas.value?.shockSensitivity == "8" }
        // After the read-back, the control shows segment 2 again.
        assertEquals(2, control.selection)
    }

    @Test
    fun bluetoothDistanceNeedsTheTypedWordAndTravelsWithTheSensitivity() {
        val lockId = "440000000071"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        val control = screen.binding.bluetoothControlDistance
        // This Bluetooth bike's page shows the distance control.
        assertTrue(control.isShown)
        segment(control, 2)
        BikeUi.type("远")
        assertEquals("请进行正确操作", Host.toast())
        assertEquals(1, control.selection)
        segment(control, 2)
        BikeUi.type("远距离")
        // Segment 2 with its word sets transmitPower to 8, and vibrationThreshold stays 5 in the
        // same frame.
        Host.until(20) { bike.transmitPower == 8 }
        assertEquals(5, bike.vibrationThreshold)
        Host.until { getAppViewModel().bikeParas.value?.bluetoothDistance == "8" }
        // one frame carries both: the sensitivity set next keeps the new distance
        segment(screen.binding.segmentControlTwo, 0)
        BikeUi.type("低灵敏度")
        // Low sensitivity sets the threshold to 2 while transmitPower keeps 8, and the distance
        // control stays on segment 2.
        Host.until { bike.vibrationThreshold == 2 }
        assertEquals(8, bike.transmitPower)
        Host.until { BikeUi.paras(lockId).shockSensitivity == "2" }
        assertEquals(2, control.selection)
        settled()
    }

    @Test
    fun lockMotorSignalNeedsTheTypedWord() {
        val lockId = "440000000070"
        val screen = BikeUi.config(lockId)
        val radio = screen.binding.radioView
        // checkValue stays true after a refused word, so the signal is unchanged until the right
        // word is typed.
        assertTrue(radio.checkValue)
        BikeUi.press(radio.findViewById(R.id.text_radio_btn_2))
        BikeUi.type("低电平")
        assertEquals("请进行正确操作", Host.toast())
        assertTrue(radio.checkValue)
        BikeUi.press(radio.findViewById(R.id.text_radio_btn_2))
        BikeUi.type("高电平")
        // The high level is stored as 255 on the server.
        Host.until { BikeUi.paras(lockId).lockMotorSignal == 255 }
        settled()
    }

    @Test
    fun lockMotorSignalOfABluetoothBike() {
        val lockId = "440000000081"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        BikeUi.press(screen.binding.radioView.findViewById(R.id.text_radio_btn_2))
        BikeUi.type("高电平")
        // The simulated bike receives the high level as 0xFF, the same 255 the server stores.
        Host.until(20) { bike.signal == 0xFF }
        Host.until { BikeUi.paras(lockId).lockMotorSignal == 255 }
        settled()
    }

    @Test
    fun hallCalibrationRunsOnlyWhileTheBikeIsUnlocked() {
        val lockId = "440000000091"
        val bike = Bike.place(lockId)
        val screen = BikeUi.config(lockId)
        // Calibration of a locked bike shows a failure in the row and a toast; after unlocked is
        // set, the second try succeeds, and the bike counts one calibration, not two.
        Host.tap(screen.binding.textSubThird)
        BikeUi.ok()
        Host.until(20) { screen.binding.textSubThird.findViewById<TextView>(R.id.text_sub_content).text.toString() == "校准失败" }
        assertEquals("霍尔校准-未在检测状态", Host.toast())
        bike.unlocked = true
        Host.tap(screen.binding.textSubThird)
        BikeUi.ok()
        Host.until { screen.binding.textSubThird.contentValue == "校准成功" }
        assertEquals(1, bike.hallCalibrations)
    }

    @Test
    fun batteryLevelIsRefreshedFromTheBike() {
        val lockId = "440000000080"
        val screen = BikeUi.config(lockId)
        // the bike's battery has run down since the page was loaded
        runBlocking { getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, powerLevel = "25")) }
        // The footer tap reloads the level, which was lowered to 25 on the server alone.
        Host.tap(screen.binding.footerText)
        Host.until { screen.binding.statusText.text.toString() == "25%" }
    }

    @Test
    fun unbindingNeedsTheTypedWords() {
        val lockId = "440000000090"
        val screen = BikeUi.config(lockId)
        // Both tries tap the same row: the short word leaves the page open, and the full one
        // finishes it.
        val unbind = Host.text(screen.window.decorView, "解绑车辆")
        Host.tap(unbind)
        BikeUi.type("解绑")
        assertEquals("请进行正确操作", Host.toast())
        assertFalse(screen.isFinishing)
        Host.tap(unbind)
        BikeUi.type("解绑车辆")
        Host.until { screen.isFinishing }
        // Once the bike is unbound, reading its paras gives a non-zero result code.
        assertNotEquals(0, runBlocking { getApiService().getBikeParas(QueryBikeInfoEntity(lockId)) }.resultCode)
    }
}
