/*
 * Runs the app's BLE stack against bikes placed with Bike.place. It covers frame building by
 * FrameEncoder, sealing by CryptoHelper, DeviceController's scan, connection and authentication,
 * command answers, and an OTA update through OTAManager. Each test places its own bikes and
 * tearDown clears them, so none carry over. Main-looper work runs through idle(), and the OTA test
 * also waits in real time for callbacks.
 */
package com.solronix.auto.app.ble

import android.app.Application
import android.os.Looper
import app.command.FrameEncoder
import bike.Bike
import ble.BleState
import ble.BluetoothStateListener
import ble.DataCallback
import com.solronix.auto.app.bike.controller.command.BatteryCommandParser
import com.solronix.auto.app.bike.ota.OTAManager
import com.solronix.auto.app.ble.manager.DeviceController
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import s6.CryptoHelper
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The BLE command layer against the stand-in bike: frames, the frame cipher, authentication, answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleBikeTest {

    private val lockId = "100000000011"
    private val secret = "YOUR_LOCK_SECRET"

    /**
     * Takes Ints so values like 0xA5 can be written; toByte keeps the low 8 bits, so 0xFF becomes
     * -1.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /**
     * Runs every task due on the main looper now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = Bike.clear()

    @Test
    fun framesAreHeaderDataXorPaddedToEightBytes() {
        // guard on: A5 02 05 01, XOR A3
        assertArrayEquals(bytes(0xA5, 0x02, 0x05, 0x01, 0xA3, 0xFF, 0xFF, 0xFF), FrameEncoder.buildDefenseFrame(1))
        // unlock by the app
        assertArrayEquals(bytes(0xA5, 0x03, 0x08, 0x01, 0x00, 0xFF, 0xFF, 0xAF), FrameEncoder.buildLockFrame(1, 0))
        // volume 50 % is level 13 of 26
        assertArrayEquals(bytes(0xA5, 0x0E, 0x05, 0x0D, 0xA3, 0xFF, 0xFF, 0xFF), FrameEncoder.buildVolumeFrame(50))
        // transmit power 5 and vibration threshold 8: both flags set
        assertArrayEquals(bytes(0xA5, 0x0A, 0x08, 0x03, 0x00, 0x05, 0x08, 0xA9), FrameEncoder.buildBluetoothVibrationFrame(5, 8))
        // proximity unlock: sway off, wheel on
        assertArrayEquals(bytes(0xA5, 0x09, 0x06, 0x02, 0xFF, 0x57, 0xFF, 0xFF), FrameEncoder.buildProximityUnlockFrame(false, true))
        // proximity auto-lock after 300 s, low byte first
        assertArrayEquals(bytes(0xA5, 0x0A, 0x06, 0x2C, 0x01, 0x84, 0xFF, 0xFF), FrameEncoder.buildProximityLockTimeFrame(300))
        // a voice file announced: "kc", 1000 bytes in packets of 256
        val init = bytes(0xA5, 0xFD, 0x0C, 'k'.code, 'c'.code, 0, 0, 0x03, 0xE8, 0x01, 0x00)
        // appendChecksum turns the 11 given bytes into 16: one checksum byte, then 0xFF to fill.
        assertArrayEquals(init + bytes(0xB6, 0xFF, 0xFF, 0xFF, 0xFF), FrameEncoder.appendChecksum(init))
    }

    @Test
    fun cipherRoundTripsFramesAndTheAuthStart() {
        val crypto = CryptoHelper(lockId, secret)
        val frame = FrameEncoder.buildLockFrame(1, 0)
        val sealed = crypto.encrypt(frame)
        // Sealing keeps the 8-byte length but changes the bytes.
        assertEquals(8, sealed.size)
        assertFalse(sealed.contentEquals(frame))
        assertArrayEquals(frame, crypto.decrypt(sealed))
        // 12 ASCII bytes are padded to 16 with 0xFF
        val start = crypto.decrypt(crypto.encrypt(lockId.toByteArray()))
        assertArrayEquals(lockId.toByteArray() + bytes(0xFF, 0xFF, 0xFF, 0xFF), start)
        // another secret does not read it
        assertFalse(CryptoHelper(lockId, "OTHER").decrypt(sealed).contentEquals(frame))
    }

    private fun connectedController(bike: Bike, states: MutableList<BleState>): DeviceController {
        val controller = DeviceController(RuntimeEnvironment.getApplication(), bike.controllerId, secret)
        // The listener is added before connect, so the first state, Scanning, is recorded too.
        controller.addStateListener(object : BluetoothStateListener {
            override fun onState(state: BleState) {
                states += state
            }
        })
        // as CommandManager.ensureController does when the phone's Bluetooth is off
        if (!controller.bluetoothCore.isBluetoothOpened()) controller.bluetoothCore.openBluetooth()
        // connect only starts the work. idle() runs the scan, connection and authentication steps
        // queued on the main looper, and the tests expect them finished afterwards.
        controller.connect()
        idle()
        return controller
    }

    @Test
    fun appFindsTheBikeAndAuthenticates() {
        val bike = Bike.place(lockId)
        // A second bike with another id is placed, so the scan has to pick the one matching the
        // controller's id.
        Bike.place("100000000022")
        val states = mutableListOf<BleState>()
        val controller = connectedController(bike, states)
        // Comparing the whole list checks the order too, so extra or repeated states fail the
        // test.
        assertEquals(listOf(BleState.Scanning, BleState.Connected(bike.address), BleState.Authenticated), states)
        assertTrue(bike.authenticated)
        assertTrue(controller.bluetoothCore.isConnected)

        controller.disconnect()
        idle()
        assertEquals(BleState.Disconnected, states.last())
        assertFalse(bike.authenticated)
    }

    @Test
    fun commandFramesAreAnsweredByTheBike() {
        val bike = Bike.place(lockId)
        val controller = connectedController(bike, mutableListOf())
        val answers = mutableListOf<ByteArray>()
        // Every notification from the bike is appended, so answers.last() is the reply to the
        // latest command.
        controller.addDataCallback(object : DataCallback {
            override fun onData(data: ByteArray) {
                answers += data
            }
        })

        controller.sendCommand(FrameEncoder.buildLockFrame(1, 0))
        idle()
        // unlocked, by the app, done
        assertArrayEquals(bytes(0xA5, 0x03, 0x08, 0x01, 0x00, 0x00, 0xFF, 0x50), answers.last())
        assertTrue(bike.unlocked)
        assertFalse(bike.armed)

        controller.sendCommand(FrameEncoder.buildQueryConfigFrame())
        idle()
        // all three voice switches on; unlocked, not armed, AD battery
        assertArrayEquals(bytes(0xA5, 0x07, 0x06, 0x07, 0x01, 0xA2), answers.last())

        controller.sendCommand(FrameEncoder.buildQueryBatteryFrame())
        idle()
        // If parse returned null, the test would fail here through !!.
        val battery = BatteryCommandParser.parse(answers.last())!!
        assertEquals(bike.batteryLevel, battery.batteryLevel)
        assertEquals("AD 电池", battery.batteryId)
    }

    @Test
    fun firmwareUpdateIsWrittenToTheBike() {
        val bike = Bike.place(lockId)
        val controller = connectedController(bike, mutableListOf())
        // The 5000 bytes vary: byte i is i*7 cut to 8 bits, so byte 40 is 280, stored as 24.
        val image = ByteArray(5000) { (it * 7).toByte() }
        val zip = File(RuntimeEnvironment.getApplication().cacheDir, "ota.zip")
        // The package holds a version line, two 100-byte app files and the image; only the image's
        // length is checked on the bike.
        ZipOutputStream(zip.outputStream()).use { out ->
            mapOf("config.txt" to "IMAGE_UPDATE_VERSION:IMG00000065\n".toByteArray(), "APP1.bin" to ByteArray(100),
                "APP2.bin" to ByteArray(100), "ImageUpdate.bin" to image).forEach { (name, data) ->
                out.putNextEntry(ZipEntry(name))
                out.write(data)
            }
        }
        // An AtomicReference carries the outcome, because OTAManager may call back from another
        // thread.
        val result = AtomicReference<String>()
        OTAManager(controller).startOTA(zip.path, object : OTAManager.Callback2 {
            override fun onStateChanged(state: OTAManager.State) {}
            override fun onProgress(progress: Int) {}
            override fun onError(error: OTAManager.OTAError) { result.set(error.message) }
            override fun onComplete() { result.set("done") }
        })
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s of wall time, running the looper and sleeping 5 ms per pass so work
        // posted from other threads can land.
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        // An error would leave its message here instead, so a failed assertion shows what went
        // wrong.
        assertEquals("done", result.get())
        // The bike must have received every image byte, not just a completed exchange.
        assertEquals(image.size, bike.imageBytesWritten)
        assertEquals("101", bike.firmware)
    }
}
