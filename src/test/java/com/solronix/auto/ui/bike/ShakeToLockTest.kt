package com.solronix.auto.ui.bike

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.solronix.auto.Host
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.record.QueryOperationRecordEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import shake.ShakeDetectorManager

/** Shaking the phone on the home screen locks or unlocks the default bike when its shake switch is on. */
@RunWith(RobolectricTestRunner::class)
class ShakeToLockTest {
    private val lockId = "300000000096"
    private lateinit var sensors: SensorManager
    private lateinit var accelerometer: Sensor

    @Before
    fun host() {
        Host.start()
        Host.consent()
        Host.login("13800030004")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        )
        // the phone's accelerometer
        sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // a new process: the app's shake detector is made afresh on this run's sensors
        ShakeDetectorManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The phone moved with [g] times gravity. */
    private fun move(g: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(g * SensorManager.GRAVITY_EARTH, 0f, 0f)).build()
        )
    }

    private fun lockStatus() = runBlocking { getApiService().getBikeInfo(QueryBikeInfoEntity(lockId)) }.resultData.lockStatus

    private fun records() =
        runBlocking { getApiService().getUserOperation(QueryOperationRecordEntity(lockId, 1, 20)) }.resultData.map { it.operateWay + ":" + it.content }

    @Test
    fun shakeUnlocksThenLocksOnceTheSwitchIsOn() {
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
        Host.launch(MainActivity::class.java)
        Host.until { shadowOf(sensors).listeners.isNotEmpty() }

        // the switch is off: a shake does nothing; a light movement is no shake at all
        move(3f)
        move(1.2f)
        val end = System.currentTimeMillis() + 2000
        Host.until { System.currentTimeMillis() > end }
        assertEquals(0, lockStatus())
        assertTrue(records().none { it.startsWith("shake:") })

        // the shake switch is turned on (bike configuration)
        runBlocking { getApiService().updateBikeInfo(UpdateBikeParasEntity(lockId, shakeLock = "1")) }
        move(3f)
        Host.until { lockStatus() == 1 }
        Host.until { records().contains("shake:车辆开锁") }

        Thread.sleep(1600)
        move(3f)
        Host.until { lockStatus() == 0 }
        Host.until { records().contains("shake:车辆关锁") }
    }
}
