/*
 * Checks recording a voice on the phone, playing it back, uploading it, and the recording limit.
 * The helper record logs in, binds the given lock and walks from the voice list through the
 * custom-voice select screen, where it sets a name and a type, to the record screen. One
 * CircleProgressView acts as the single record/stop/play/pause button, and its state is read from
 * the progress_text label. The elapsed/total time is read from the time label. Each test uses its
 * own lock id and therefore its own account.
 */
package com.solronix.auto.ui.bike.voice

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.weight.view.CircleProgressView
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.voice.cust.QueryCustVoiceEntity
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
import org.robolectric.shadows.ShadowMediaPlayer

/** A voice recorded on the phone (at most 10 s), played back and uploaded. */
@RunWith(RobolectricTestRunner::class)
class RecordSoundActivityTest {
    @Before
    fun host() {
        Host.start()
        SessionManager.setIsPrivacyAccepted(true)
        App.instance.initLazyIfAllowed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() = AudioPlayer.release()

    /** The record screen for a voice named [name] of type [typeLabel], reached from the bike's voice screen. */
    private fun record(lockId: String, name: String, typeLabel: String): RecordSoundActivity {
        // The account is derived from the lock. For "600000000081", takeLast(4) gives "0081" and
        // the phone is "13800060081", so each test logs in as a different user.
        Host.login("1380006" + lockId.takeLast(4))
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
        val voices = Host.launch(BikeVoiceActivity::class.java,
            Intent().putExtra("lockId", lockId).putExtra("bikeModel", "YS-D401A"))
        Host.tap(voices.findViewById<View>(R.id.bike_voice_add))
        Host.idle()
        Host.tap(Host.text(Host.dialog()!!.window!!.decorView, "专属声音定制"))
        val select = Host.next() as CustomVoiceSelectActivity
        val root = select.window.decorView
        Host.tap(Host.text(root, "开始录制"))
        // Tapping start before a name is set must be refused with a toast.
        Host.until { Host.toast() == "请输入语音文件名称" }
        select.findViewById<EditText>(R.id.bike_voice_cust_name).setText(name)
        var type: View = Host.text(root, "开锁")
        // The text view itself may not carry the click handler, so the loop climbs parents until
        // it reaches one that does. It assumes such an ancestor exists.
        while (!type.hasOnClickListeners()) type = type.parent as View
        Host.tap(type)
        // Picks the wanted type from the popup opened by tapping the type row.
        Host.tap(Host.text(Host.dialog()!!.window!!.decorView, typeLabel))
        Host.tap(Host.text(root, "开始录制"))
        return Host.next() as RecordSoundActivity
    }

    /**
     * Depth-first search for the first CircleProgressView in the view tree. It returns null when
     * none exists.
     */
    private fun circle(v: View): CircleProgressView? =
        v as? CircleProgressView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { circle(g.getChildAt(it)) } }

    private fun label(screen: RecordSoundActivity) = screen.findViewById<TextView>(R.id.progress_text).text.toString()

    private fun time(screen: RecordSoundActivity) = screen.findViewById<TextView>(R.id.time).text.toString()

    /**
     * Reads the lock's "custom" voice list from the server. The !! fails the test if there is no
     * data.
     */
    private fun custom(lockId: String) =
        runBlocking { getApiService().getVoice(QueryCustVoiceEntity(lockId, "unlock")).resultData!!["custom"]!! }

    @Test
    fun aTakeIsRecordedPlayedAndUploaded() {
        val lockId = "600000000081"
        val screen = record(lockId, "我的关锁声", "关锁")
        val button = circle(screen.window.decorView)!!
        assertEquals("点击录音", label(screen))
        Host.tap(button)
        assertEquals("结束录制", label(screen))
        // A take of about 3.5 s is reported as a total of 00:03.
        Host.idle(3500)
        Host.tap(button)
        assertEquals("播放录音", label(screen))
        assertEquals("00:00/00:03", time(screen))

        Host.tap(button)
        assertEquals("暂停播放", label(screen))
        assertTrue(AudioPlayer.player!!.isPlaying)
        // 3.5 s of playback outlasts the 3 s take, so the label returns to 播放录音 on its own.
        Host.idle(3500)
        assertEquals("播放录音", label(screen))
        // a second tap while it plays pauses it
        Host.tap(button)
        Host.idle(1000)
        Host.tap(button)
        assertEquals("播放录音", label(screen))
        assertFalse(AudioPlayer.player!!.isPlaying)

        Host.tap(screen.findViewById<View>(R.id.save))
        Host.until { Host.toast() == "保存成功" }
        // A successful save also closes the record screen.
        assertTrue(screen.isFinishing)
        // single() fails if the upload added none or more than one custom voice.
        val saved = custom(lockId).single()
        // The type was chosen as 关锁 in record, so it is stored as "lock".
        assertEquals("我的关锁声" to "lock", saved.voiceName to saved.type)
    }

    @Test
    fun aTakeStopsAtTenSecondsAndResetDiscardsIt() {
        val lockId = "600000000091"
        val screen = record(lockId, "长录音", "寻车")
        val button = circle(screen.window.decorView)!!
        Host.tap(button)
        // Idling 12 s runs past the 10 s cap. Recording stops by itself, and the total shows 00:10
        // rather than 00:12.
        Host.idle(12_000)
        assertEquals("播放录音", label(screen))
        assertEquals("00:00/00:10", time(screen))

        // Reset discards the take: the button goes back to 点击录音 and the save view is hidden.
        Host.tap(screen.findViewById<View>(R.id.reset))
        assertEquals("点击录音", label(screen))
        assertFalse(screen.findViewById<View>(R.id.save).isShown)
    }
}
