/*
 * Robolectric test of making a voice spoken from the user's text, from the add button of
 * BikeVoiceActivity through BikeVoiceCustomizationActivity to saving. The action layout appears
 * only after a voice has been made. An edit of the text or a volume change hides it again, so the
 * test makes the voice again after each change before it previews and saves. host logs in, binds
 * lockId and makes the media player report every file as one second long.
 */
package com.solronix.auto.ui.bike.voice

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.voice.cust.QueryCustVoiceEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** A voice spoken from the user's text, made from the bike's voice screen. */
@RunWith(RobolectricTestRunner::class)
class BikeVoiceCustomizationActivityTest {
    /**
     * The one bike the test uses; host binds it to the logged-in user before the test runs.
     */
    private val lockId = "600000000071"

    @Before
    fun host() {
        Host.start()
        SessionManager.setIsPrivacyAccepted(true)
        App.instance.initLazyIfAllowed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Host.login("13800067071")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    @After
    fun tearDown() = AudioPlayer.release()

    /**
     * Taps the given text inside the dialog that is shown.
     */
    private fun popupText(text: String) = Host.tap(Host.text(Host.dialog()!!.window!!.decorView, text))

    @Test
    fun aSpokenVoiceIsMadePlayedAndSaved() {
        val voices = Host.launch(BikeVoiceActivity::class.java,
            Intent().putExtra("lockId", lockId).putExtra("bikeModel", "YS-D401A"))
        Host.tap(voices.findViewById<View>(R.id.bike_voice_add))
        Host.idle()
        popupText("语音定制")
        val screen = Host.next() as BikeVoiceCustomizationActivity
        val root = screen.window.decorView
        val name = screen.findViewById<EditText>(R.id.bike_voice_cust_name)
        val text = screen.findViewById<EditText>(R.id.bike_voice_cust_content)

        Host.tap(Host.text(root, "合成语音"))
        // Making a voice without a name is refused with a toast.
        Host.until { Host.toast() == "请输入语音文件名称" }

        name.setText("回家")
        text.setText("主人，欢迎回家")
        // Tapping the current type opens a chooser; picking 寻车 sets the type saved as findBike.
        Host.tap(Host.text(root, "开锁"))
        popupText("寻车")
        Host.tap(Host.text(root, "合成语音"))
        Host.until { screen.findViewById<View>(R.id.bike_voice_cust_action_layout).isShown }
        // Once a voice is made, the action layout shows while the submit view stays hidden.
        assertFalse(screen.findViewById<View>(R.id.bike_voice_cust_submit).isShown)

        // an edit makes the spoken voice stale: it has to be made again
        text.setText("主人，欢迎回家！")
        assertFalse(screen.findViewById<View>(R.id.bike_voice_cust_action_layout).isShown)
        Host.tap(Host.text(root, "合成语音"))
        Host.until { screen.findViewById<View>(R.id.bike_voice_cust_action_layout).isShown }
        // so does a louder voice
        Host.drag(screen.findViewById(R.id.bike_boice_cust_volume_seek_bar), 100f, 0f)
        assertFalse(screen.findViewById<View>(R.id.bike_voice_cust_action_layout).isShown)
        Host.tap(Host.text(root, "合成语音"))
        Host.until { screen.findViewById<View>(R.id.bike_voice_cust_action_layout).isShown }

        Host.tap(Host.text(root, "试听"))
        Host.until { AudioPlayer.player?.isPlaying == true }
        Host.tap(Host.text(root, "保存"))
        Host.until { Host.toast() == "保存成功" }
        // The saved voice appears under custom even though the query asks for the unlock type.
        val saved = runBlocking { getApiService().getVoice(QueryCustVoiceEntity(lockId, "unlock")).resultData!!["custom"]!! }
        assertEquals(listOf("回家" to "findBike"), saved.map { it.voiceName to it.type })
        // The text that is saved is the edited one, not the text first made.
        assertEquals("主人，欢迎回家！", saved[0].voiceText)
    }
}
