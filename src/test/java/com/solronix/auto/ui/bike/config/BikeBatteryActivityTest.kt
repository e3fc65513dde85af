/*
 * Fills in the battery page reached from a bike's configuration and checks where the spec ends up.
 * For a networked bike, the server stores brand, voltage and chemistry and sets the voltage
 * window, and the configuration row joins the three with bars. For a Bluetooth bike, the
 * configuration must first learn the battery kind from the bike, and the window is then written to
 * the simulated bike. Both tests share fillIn, which picks each value from a popup and saves.
 */
package com.solronix.auto.ui.bike.config

import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.weight.view.TextSubView
import com.solronix.auto.data.model.bike.config.QueryBatteryEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.bike.BikeUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The battery's brand, voltage and chemistry, and the voltage window they give the bike. */
@RunWith(RobolectricTestRunner::class)
class BikeBatteryActivityTest {
    @Before
    fun host() {
        Host.start()
        Host.login("13800004002")
        BikeUi.grantBluetooth()
    }

    @After
    fun bikesAway() {
        BikeUi.release()
        Bike.clear()
    }

    /** Opens the battery page from the configuration's battery row and fills in a 48 V lithium pack. */
    private fun fillIn(config: BikeConfigActivity): BikeBatteryActivity {
        // The battery row is the configuration's second sub-row, and the rows are chosen only
        // after the screen holds its battery config.
        Host.tap(config.binding.textSubSecond)
        val screen = Host.next() as BikeBatteryActivity
        Host.until { screen.batteryConfig != null }
        choose(screen.binding.bikeBatteryBrand, "原厂电池")
        choose(screen.binding.bikeBatteryVoltage, "48V20Ah")
        choose(screen.binding.bikeBatteryType, "锂电")
        Host.tap(Host.text(screen.window.decorView, "保存"))
        return screen
    }

    /**
     * Opens the row's popup, taps the item's text, and checks that the row then shows that item as
     * its content.
     */
    private fun choose(row: TextSubView, item: String) {
        Host.tap(row)
        Host.tap(Host.text(BikeUi.popup(), item))
        Host.idle()
        assertEquals(item, row.contentValue)
    }

    @Test
    fun aNetworkedBikeStoresTheSpecAndItsVoltageWindow() {
        val lockId = "440000000110"
        val config = BikeUi.config(lockId)
        fillIn(config)
        // For 48V20Ah lithium, the server's window is 54.6 down to 39.0; the upper bound is polled
        // because the save is awaited, and the lower one is then read once.
        Host.until { runBlocking { httpRequestCoroutine.getBikeInfo(lockId) }.resultData.maxVoltage == 54.6 }
        assertEquals(39.0, runBlocking { httpRequestCoroutine.getBikeInfo(lockId) }.resultData.minVoltage)
        val stored = runBlocking { getApiService().getBatteryConfig(QueryBatteryEntity(lockId)) }.resultData
        assertEquals(listOf("原厂电池", "48V20Ah", "锂电"), listOf(stored.brand, stored.voltageData?.voltageCurrent, stored.chemicalType))
        // The configuration row shows brand, voltage and chemistry joined by |.
        assertEquals("原厂电池|48V20Ah|锂电", config.binding.textSubSecond.contentValue)
    }

    @Test
    fun aBluetoothBikeGetsTheVoltageWindow() {
        val lockId = "440000000111"
        val bike = Bike.place(lockId)
        val config = BikeUi.config(lockId)
        // the battery kind (AD) comes from the bike's configuration, as its refresh asks for it
        Host.tap(config.binding.footerText)
        // The kind AD reaches the server only after the footer tap, so it is polled before binding
        // and filling in.
        Host.until(20) { runBlocking { httpRequestCoroutine.getBikeInfo(lockId) }.resultData.batteryType == "AD" }
        BikeUi.bind(lockId)
        fillIn(config)
        // The bike holds the server's window scaled by ten: 54.6 becomes 546 and 39.0 becomes 390.
        Host.until(20) { bike.fullVoltage == 546 && bike.emptyVoltage == 390 }
        // The server's stored paras keep the joined string as batteryInfo.
        assertEquals("原厂电池|48V20Ah|锂电", BikeUi.paras(lockId).batteryInfo)
    }
}
