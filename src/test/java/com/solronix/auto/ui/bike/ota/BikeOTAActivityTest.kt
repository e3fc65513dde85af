/*
 * Robolectric tests of the firmware update that starts from the OTA row of a bike's configuration
 * screen. Each test goes through startUpdate, which opens the configuration, confirms the tips
 * popup and returns the update screen. The test then waits for BikeOTASuccessActivity to be
 * started. In one test no Bike is placed and the update runs by server command. In the other,
 * Bike.place puts the bike in range and the firmware goes over Bluetooth. host logs in and grants
 * Bluetooth before each test, and bikesAway releases the UI helpers and clears the placed bikes
 * after it.
 */
package com.solronix.auto.ui.bike.ota

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.bike.ota.OTAManager
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.ui.bike.BikeUi
import com.solronix.auto.ui.bike.config.BikeConfigActivity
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The central control's firmware updated from the configuration's OTA row, by server command or over BLE. */
@RunWith(RobolectricTestRunner::class)
class BikeOTAActivityTest {
    @Before
    fun host() {
        Host.start()
        Host.login("13800004005")
        BikeUi.grantBluetooth()
    }

    @After
    fun bikesAway() {
        BikeUi.release()
        Bike.clear()
    }

    /** Opens the configuration of [lockId] and starts the update from its OTA row. */
    private fun startUpdate(lockId: String): Pair<BikeConfigActivity, BikeOTAActivity> {
        val config = BikeUi.config(lockId)
        // Tapping the OTA row first raises a tips popup, and only after BikeUi.ok confirms it is
        // the update screen the next started activity.
        Host.tap(config.binding.textSubFifth)
        assertEquals("您可以进行OTA升级了", BikeUi.tips())
        BikeUi.ok()
        return config to Host.next() as BikeOTAActivity
    }

    /**
     * Polls for up to the given seconds until the next started activity is the success screen;
     * peekNextStartedActivity leaves it queued, so Host.next can still take it later.
     */
    private fun successShown(seconds: Long) = Host.until(seconds) {
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == BikeOTASuccessActivity::class.java.name
    }

    @Test
    fun aNetworkedBikeIsUpdatedByServerCommand() {
        val lockId = "440000000150"
        val (config, screen) = startUpdate(lockId)
        // Back is pressed only once the tip shows the upgrade running, so the refusal popup
        // belongs to a running update.
        Host.until { screen.binding.tipText.text.startsWith("OTA升级中") }
        screen.onBackPressed()
        assertEquals("中控正在升级，不可取消!", BikeUi.tips())
        BikeUi.ok()
        // The refused back press must leave the update screen open until the success screen
        // starts.
        assertFalse(screen.isFinishing)
        successShown(15)
        assertTrue(screen.isFinishing)
        Host.text(Host.next().window.decorView, "升级成功，返回首页")
        // The server's parameters for the bike now carry the new firmware version.
        assertEquals("101", BikeUi.paras(lockId).otaVersion)
        // up to date now: the row says so
        BikeUi.pull(config.binding.refreshLayout)
        // Waits until the refreshed parameters report no pending upgrade before the row is tapped
        // again.
        Host.until { getAppViewModel().bikeParas.value?.otaUpgrade == "0" }
        Host.tap(config.binding.textSubFifth)
        assertEquals("已经是最新版本", Host.toast())
    }

    @Test
    fun aBluetoothBikeGetsTheFirmwareOverTheAir() {
        val lockId = "440000000151"
        // Placing the bike puts it in range, so this update goes over Bluetooth, and the wait
        // below allows 60 seconds for the image transfer.
        val bike = Bike.place(lockId)
        val (_, screen) = startUpdate(lockId)
        successShown(60)
        assertTrue(screen.isFinishing)
        assertEquals("101", bike.firmware)
        // The Bike counts only chunks that passed its CRC check, so a count above zero means at
        // least one chunk was written.
        assertTrue(bike.imageBytesWritten > 0)
        // the bike runs the newest firmware: a second update finds none
        Host.next()
        val again = Host.launch(BikeOTAActivity::class.java, Intent().putExtra("lockId", lockId).putExtra("bikeModel", "YS-D401A"))
        // the finished first screen, still listening here, asks as well: answer this screen's popup
        val popup = {
            ShadowDialog.getShownDialogs().lastOrNull {
                // Both screens can show a popup with the same title, and matching the dialog's
                // base context to the second screen picks that screen's own popup.
                it.isShowing && (it.context as ContextWrapper).baseContext === again &&
                    it.findViewById<TextView>(R.id.base_tips_title)?.text?.toString() == "暂无可升级版本"
            }
        }
        Host.until(20) { popup() != null }
        Host.tap(popup()!!.findViewById<View>(R.id.base_tips_ok))
        assertTrue(again.isFinishing)

        // the first screen's manager flashes the downloaded file once more
        var outcome: Any? = null
        // The first screen's manager flashes the downloaded zip again; outcome stays null until a
        // callback sets it, and the update must end in onComplete rather than onError.
        screen.otaManager!!.startOTA(File(StoragePaths.getDownloadFilePath()).listFiles()!!.first { it.name.endsWith(".zip") }.path,
            object : OTAManager.Callback2 {
                override fun onStateChanged(state: OTAManager.State) {}
                override fun onProgress(progress: Int) {}
                override fun onError(error: OTAManager.OTAError) { outcome = error }
                override fun onComplete() { outcome = "done" }
            })
        Host.until(60) { outcome != null }
        assertEquals("done", outcome)
    }
}
