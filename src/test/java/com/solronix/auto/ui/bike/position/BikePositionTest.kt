/*
 * Checks the bike position screen against the bike info the server returns. The marker and camera
 * are compared with the fix converted by `MapHelper`. Geocoder results are fed to the activity by
 * calling its listener method directly, and the navigation and find-bike buttons are followed
 * through the started intent and the server's operation log.
 */
package com.solronix.auto.ui.bike.position

import android.content.Intent
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.king.map.maphelper.MapHelper
import com.solronix.auto.Host
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bike's position on the map, its address, navigation in a map app, find-bike. */
@RunWith(RobolectricTestRunner::class)
class BikePositionTest {
    private val lockId = "265000000016"

    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800026501")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    @Test
    fun markerAtTheConvertedFixAddressAndNavigation() {
        // The info is read before launch; it is the same data the screen places on the map.
        val info = runBlocking { httpRequestCoroutine.getBikeInfo(lockId) }.resultData
        val a = Host.launch(BikePositionActivity::class.java,
            Intent().putExtra("lockId", lockId).putExtra("bikeModel", "YS-D101A"))
        // Waits until the screen has created its marker.
        Host.until { a.marker != null }
        // the device's WGS-84 fix is shown converted to the map's GCJ-02, the camera on it at zoom 15
        val gcj = MapHelper.wgs84ToGCJ02(info.latitude!!, info.longitude!!)
        // The marker must match the converted point within 1e-5 degrees.
        assertEquals(gcj.latitude, a.marker!!.position.latitude, 1e-5)
        assertEquals(gcj.longitude, a.marker!!.position.longitude, 1e-5)
        // This checks that the conversion moved the longitude by more than 1e-3 degrees, so the
        // checks above could not pass on the raw fix.
        assertTrue(Math.abs(gcj.longitude - info.longitude!!) > 1e-3)
        assertEquals(15f, a.aMap!!.cameraPosition.zoom, 0.01f)
        assertTrue(a.binding.tvTitleOne.text.startsWith("数据更新时间:"))

        // the geocoder's answer (AMap's service is not reachable here) is shown; a failure keeps it
        val query = RegeocodeQuery(LatLonPoint(gcj.latitude, gcj.longitude), 200f, GeocodeSearch.AMAP)
        // The query uses the converted point, a radius of 200 and the AMap coordinate type.
        val address = RegeocodeAddress().apply { formatAddress = "示例市东城区科技路1号" }
        // The success result is delivered first, then a null result with code 1806. The assertion
        // shows that the failure leaves the address text unchanged.
        a.onRegeocodeSearched(RegeocodeResult(query, address), 1000)
        a.onRegeocodeSearched(null, 1806)
        assertEquals("示例市东城区科技路1号", a.binding.tvTitleTwo.text.toString())

        Host.tap(Host.text(a.binding.root, "导航"))
        val nav = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The navigation intent is a `geo:` URI built from the marker's converted position, not
        // from the raw fix.
        assertTrue(nav.dataString!!.startsWith("geo:${a.marker!!.position.latitude},${a.marker!!.position.longitude}"))

        // find-bike goes to the networked bike through the server once the user grants the permissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        // The permissions are granted just before the tap, so find-bike runs without a prompt.
        Host.tap(Host.text(a.binding.root, "寻车"))
        // The newest operation record (page 1, 20 per page, first entry) must mention "寻车".
        Host.until { runBlocking { httpRequestCoroutine.getUserOperation(lockId, 1, 20) }.resultData.first().content!!.contains("寻车") }
    }
}
