/*
 * Robolectric tests of BikeVoiceActivity. They cover listing system voice packs by type and
 * playing them, and applying a pack to a bike over Bluetooth or by server command. They also cover
 * resetting to the factory voices and managing the user's own voices. open binds the bike,
 * publishes its info in the app view model and waits for the list. row, button and voices read
 * only what is shown on screen, while serverVoices and status read the server's record to check
 * each outcome. Tests that need Bluetooth place a Bike first, and tearDown clears the placed bikes
 * and releases the audio player.
 */
package com.solronix.auto.ui.bike.voice

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BikeVoicePackageItemBinding
import com.drake.brv.BindingAdapter
import bike.Bike
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.network.getApiService
import com.solronix.auto.app.util.AudioPlayer
import com.solronix.auto.app.weight.bike.ProgressButton
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.QueryBikeInfoEntity
import com.solronix.auto.data.model.bike.voice.UpdateBikeVoiceEntity
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity
import com.solronix.auto.data.model.bike.voice.cust.CreateCustomVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.QueryCustVoiceEntity
import com.solronix.auto.data.model.bike.voice.cust.SaveCustomVoiceEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The voice screen of a bike, its system packs and the user's own voices. */
@RunWith(RobolectricTestRunner::class)
class BikeVoiceActivityTest {
    @Before
    fun host() {
        Host.start()
        // a user who has used the app before: consent given, the lazy start-up (map SDK consent) run
        SessionManager.setIsPrivacyAccepted(true)
        App.instance.initLazyIfAllowed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // the phone's player plays every file the app hands it, for one second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() {
        Bike.clear()
        AudioPlayer.release()
    }

    /** Logs in a user of its own (the stand-in server keeps users' voices) and binds [lockId]. */
    private fun bind(lockId: String) {
        // The user is built from the last four digits of the lockId, so 600000000011 logs in as
        // 13800060011.
        Host.login("1380006" + lockId.takeLast(4))
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    private fun open(lockId: String, model: String, lockStatus: Int = 0): BikeVoiceActivity {
        bind(lockId)
        // lockStatus is overwritten before the info is published, so a test chooses the lock state
        // the screen sees; with 1, applying is refused with the lock-first toast.
        runBlocking {
            // what the detail screen publishes before it opens this one
            getAppViewModel().bikeInfo.value =
                getApiService().getBikeInfo(QueryBikeInfoEntity(lockId)).resultData!!.also { it.lockStatus = lockStatus }
        }
        val activity = Host.launch(BikeVoiceActivity::class.java,
            Intent().putExtra("lockId", lockId).putExtra("bikeModel", model))
        // Waits until the factory unlock pack is listed, so every test starts on a loaded unlock
        // tab.
        Host.until { voices(activity).any { it.voiceName == "标准开锁" } }
        return activity
    }

    /**
     * Walks the view tree depth-first and keeps only shown views; a hidden parent cuts off its
     * whole subtree, so lists on hidden tabs are skipped.
     */
    private fun shown(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** The voices the shown lists hold. */
    private fun voices(activity: BikeVoiceActivity) = shown(activity.window.decorView).filterIsInstance<RecyclerView>()
        .flatMap { (it.adapter as? BindingAdapter)?.models.orEmpty().filterIsInstance<VoiceDefEntity>() }

    /** The row of the voice named [name], scrolled into view as the user would. */
    private fun row(activity: BikeVoiceActivity, name: String): View {
        // Scrolls each shown list that holds the named voice, so its row is bound before Host.text
        // looks for the label.
        shown(activity.window.decorView).filterIsInstance<RecyclerView>().forEach { list ->
            val at = (list.adapter as? BindingAdapter)?.models?.indexOfFirst { (it as? VoiceDefEntity)?.voiceName == name } ?: -1
            if (at >= 0) list.scrollToPosition(at)
        }
        Host.idle()
        // The label's parent is taken as the row that holds that voice's buttons.
        return Host.text(activity.window.decorView, name).parent as View
    }

    /**
     * Looking the id up within one row keeps apart the buttons that every row shares the same id
     * for.
     */
    private fun button(activity: BikeVoiceActivity, name: String, id: Int): ProgressButton = row(activity, name).findViewById(id)

    /**
     * Confirms the popup that appears before a voice is applied.
     */
    private fun confirm() = Host.tap(Host.text(Host.dialog()!!.window!!.decorView, "继续应用"))

    private fun serverVoices(lockId: String, type: String = "unlock") =
        runBlocking { getApiService().getVoice(QueryCustVoiceEntity(lockId, type)).resultData!! }

    /**
     * Finds the voice by name in one list of the server's unlock voices, and first throws if it is
     * not there; the tests read status 1 as the applied pack and 0 as not applied.
     */
    private fun status(lockId: String, name: String, list: String = "default") =
        serverVoices(lockId)[list]!!.first { it.voiceName == name }.status

    @Test
    fun systemPacksAreListedByTypeAndPlayed() {
        val activity = open("600000000011", "YS-D401A")
        val root = activity.window.decorView
        // the unlock tab: the factory voice is the applied one
        assertEquals(ProgressButton.State.DISABLED, button(activity, "标准开锁", R.id.bike_voice_apple).state)
        assertEquals(ProgressButton.State.DEFAULT, button(activity, "欢迎回来", R.id.bike_voice_apple).state)
        // each row shows the pack's name, and its words below
        val pack = DataBindingUtil.getBinding<BikeVoicePackageItemBinding>(row(activity, "标准开锁").parent as View)!!
        assertEquals("标准开锁", pack.nameText.text.toString())
        assertEquals("车辆已启动", pack.priceText.text.toString())
        // no voices of the user's own yet
        assertFalse(activity.findViewById<View>(R.id.bike_voice_custom_recycler).isShown)

        Host.tap(Host.text(root, "寻车"))
        // The find-bike tab has to load its own packs before a play button on it is looked up.
        Host.until { shown(root).any { (it as? TextView)?.text == "标准寻车" } }

        Host.tap(button(activity, "语音寻车", R.id.bike_voice_play))
        Host.until { AudioPlayer.player?.isPlaying == true }
        assertEquals(ProgressButton.State.DEFAULT, button(activity, "语音寻车", R.id.bike_voice_play).state)
    }

    @Test
    fun theScreenIsRebuiltAfterARestart() {
        bind("600000000016")
        val rebuilt = Robolectric.buildActivity(BikeVoiceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BikeVoiceActivity::class.java)
            .putExtra("lockId", "600000000016").putExtra("bikeModel", "YS-D401A")).setup().recreate().get()
        Host.until { voices(rebuilt).any { it.voiceName == "标准开锁" } }
        Host.tap(Host.text(rebuilt.window.decorView, "关锁"))
        Host.until { voices(rebuilt).any { it.voiceName == "标准关锁" } }
    }

    @Test
    fun aPackIsSentToABluetoothBike() {
        val lockId = "600000000021"
        val bike = Bike.place(lockId)
        // The bike is in range, but the screen is told it is unlocked (lockStatus 1).
        val activity = open(lockId, "YS-D501A", lockStatus = 1)
        val apply = button(activity, "欢迎回来", R.id.bike_voice_apple)
        Host.tap(apply)
        // While the bike is unlocked, the apply is refused with a toast before any popup or
        // transfer.
        assertEquals("请先关锁", Host.toast())

        // Publishing the info again with lockStatus 0 lets the next tap pass the lock check.
        getAppViewModel().bikeInfo.value = getAppViewModel().bikeInfo.value!!.also { it.lockStatus = 0 }
        Host.tap(apply)
        confirm()
        // the phone is not linked to the bike yet: it starts linking and asks to try again
        Host.until { Host.toast() == "请等待蓝牙连接后重试" }
        assertEquals(ProgressButton.State.DEFAULT, apply.state)
        // The retry waits until the Bike reports the phone authenticated.
        Host.until { bike.authenticated }

        Host.tap(apply)
        confirm()
        // A finished transfer leaves the applied pack's button DISABLED, and the 20 seconds allow
        // for the voice file's packets.
        Host.until(20) { apply.state == ProgressButton.State.DISABLED }
        // The bike stored the received file under the voice code kc.
        assertTrue(bike.voices.containsKey("kc"))
        // The server's record changes only after the transfer, so status is polled; the factory
        // unlock pack drops to 0.
        Host.until { status(lockId, "欢迎回来") == 1 }
        assertEquals(0, status(lockId, "标准开锁"))
    }

    @Test
    fun aPackIsAppliedToANetworkedBikeByCommand() {
        val lockId = "600000000030"
        val activity = open(lockId, "YS-D101A")
        val apply = button(activity, "出发提示", R.id.bike_voice_apple)
        Host.tap(apply)
        confirm()
        // LOADING marks the command as still running.
        Host.until { apply.state == ProgressButton.State.LOADING }
        // one voice at a time
        Host.tap(button(activity, "欢迎回来", R.id.bike_voice_apple))
        confirm()
        // A second apply while one is LOADING is refused with a toast.
        assertEquals("其他语音正在应用中", Host.toast())

        // The command's result turns the button DISABLED, and the server lists the pack as
        // applied.
        Host.until(20) { apply.state == ProgressButton.State.DISABLED }
        assertEquals(1, status(lockId, "出发提示"))
    }

    @Test
    fun resetBringsBackTheFactoryVoices() {
        val lockId = "600000000041"
        val bike = Bike.place(lockId)
        val activity = open(lockId, "YS-D401A")
        // Seeds a voice on the bike and an applied pack on the server, so the reset has something
        // to undo on both sides.
        bike.voices["kc"] = 2048
        applied(lockId, "出发提示")

        reset(activity)
        // The reset has to empty the bike's voices, restore the factory pack on the server and
        // close its dialog, so all three are polled together.
        Host.until(20) { bike.voices.isEmpty() && status(lockId, "标准开锁") == 1 && Host.dialog() == null }
        assertEquals(0, status(lockId, "出发提示"))
    }

    @Test
    fun aNetworkedBikeIsResetByCommand() {
        val lockId = "600000000046"
        // No Bike is placed here, unlike in resetBringsBackTheFactoryVoices.
        val activity = open(lockId, "YS-D101A")
        applied(lockId, "出发提示")

        reset(activity)
        // the loading shown while the command runs closes with its result
        Host.until(20) { status(lockId, "标准开锁") == 1 && Host.dialog() == null }
        assertEquals(0, status(lockId, "出发提示"))
    }

    /** The server's record of a pack the bike took (as after a transfer). */
    private fun applied(lockId: String, name: String) = runBlocking {
        val voice = serverVoices(lockId)["default"]!!.first { it.voiceName == name }
        // Marks the pack applied on the server under the unlock type, passing its voiceId as a
        // string.
        getApiService().updateBikeVoice(UpdateBikeVoiceEntity(lockId, type = "unlock", customVoiceId = voice.voiceId.toString()))
    }

    private fun reset(activity: BikeVoiceActivity) {
        // a tap on the label lands on its row
        var row: View = Host.text(activity.window.decorView, "重置语音")
        // Stops at the nearest ancestor that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        Host.tap(row)
        // Confirms the popup that the reset opens.
        Host.tap(Host.text(Host.dialog()!!.window!!.decorView, "确定重置"))
    }

    @Test
    fun ownVoicesAreManagedAndDeleted() {
        val lockId = "600000000051"
        bind(lockId)
        // Creates two spoken voices on the server and saves each for the bike under the lock type;
        // saved keeps the returned ids in creation order.
        val saved = runBlocking {
            listOf("早安", "晚安").map { name ->
                val url = getApiService().customVoice(CreateCustomVoiceEntity(name, "lock", name)).resultData!!.voiceUrl!!
                getApiService().saveCustomVoice(SaveCustomVoiceEntity(lockId, name, "lock", name, url)).resultData!!
            }
        }
        val activity = open(lockId, "YS-D401A")
        // open only waits for the system packs, so the user's own voices need a wait of their own.
        Host.until { voices(activity).any { it.voiceName == "晚安" } }
        val manage = activity.findViewById<TextView>(R.id.bike_voice_custom_manager)
        assertEquals("定制管理", manage.text.toString())
        // The delete buttons stay hidden until manage mode is on.
        assertFalse(activity.findViewById<View>(R.id.bike_voice_del).isShown)

        Host.tap(manage)
        Host.idle()
        // Manage mode switches the label, and the rows then expose the delete button tapped next.
        assertEquals("退出管理", manage.text.toString())
        Host.tap(row(activity, "早安").findViewById<View>(R.id.bike_voice_del))
        Host.until { Host.toast() == "删除成功" }
        assertFalse(voices(activity).any { it.voiceName == "早安" })
        // Only the second saved voice remains on the server's custom list.
        assertEquals(listOf(saved[1]), serverVoices(lockId)["custom"]!!.map { it.voiceId.toString() })
    }
}
