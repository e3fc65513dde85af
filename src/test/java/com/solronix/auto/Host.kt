/*
 * Gives tests the process set-up a device would provide, and helpers that drive and read the
 * running UI. start resets the app's process-wide state and installs providers, and must run
 * before activities are built. The waiting helpers advance the main looper in small slices and
 * sleep briefly so answers posted from other threads get in. The finders search a view tree
 * depth-first by shown text, and tap and click refuse views a user couldn't reach.
 */
package com.solronix.auto

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.solronix.auto.app.App
import com.solronix.auto.app.appViewModelLazy
import com.blankj.utilcode.util.SPUtils
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendStub
import java.time.Duration

/**
 * The host's part for the tests: the manifest's providers, the backend stand-in (one per JVM, the
 * app pointed at it by its api.baseUrl setting), activities built as Android starts them, and the
 * main looper run while answers come from other threads.
 */
object Host {
    /** Installs the providers Android would, and points the app at the backend stand-in. */
    fun start() {
        // Only the first call in a JVM starts BackendStub, since the property then stays set; a
        // value given from outside is kept.
        if (System.getProperty("api.baseUrl").isNullOrEmpty()) {
            System.setProperty("api.baseUrl", "http://127.0.0.1:${BackendStub.start(0)}/")
        }
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        Robolectric.setupContentProvider(com.solronix.baselib.base.Ktx::class.java)
        // Android starts each run in a new process; the app keeps its Application and its shared
        // view model in process-wide lazies, which this JVM keeps from the first test: renew them.
        renew(appViewModelLazy, App.appViewModel)
        // The application-context lazy is pointed at this test's application, which Robolectric
        // creates anew for each test.
        renew(Class.forName("com.solronix.baselib.base.KtxKtKt").getDeclaredField("appContext\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>, RuntimeEnvironment.getApplication())
        // utilcode keeps its SharedPreferences wrappers in a process-wide map too: start with none
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A new process has a fresh command manager: no screens of an earlier run listen to it and
        // it holds no Bluetooth controller (whose link state reached those screens).
        CommandManager::class.java.getDeclaredField("observers").apply { isAccessible = true }.let { (it.get(null) as MutableSet<*>).clear() }
        CommandManager::class.java.getDeclaredField("controller").apply { isAccessible = true }.set(null, null)
    }

    private fun renew(lazy: Lazy<*>, value: Any) {
        // An uninitialized lazy is left alone, since it will build a fresh value anyway. An
        // initialized one has its value swapped through its private _value field.
        if (lazy.isInitialized()) lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    /** The user's privacy consent as the splash records it, and the SDK set-up that follows it (AMap). */
    fun consent() {
        // Sets the consent flag before calling initLazyIfAllowed, the same order login uses below.
        SessionManager.setIsPrivacyAccepted(true)
        com.solronix.auto.app.App.instance.initLazyIfAllowed()
    }

    /** Logs [phone] in through the app's own request chain, as the login screen does. */
    fun login(phone: String): String = runBlocking {
        // Blocks the test thread until both requests finish. The code is requested first, then
        // read back from BackendStub for the same phone.
        httpRequestCoroutine.sendCode(phone)
        val token = httpRequestCoroutine.phoneLogin(phone, BackendStub.smsCode(phone)).resultData
        SessionManager.setPhoneNumber(phone)
        SessionManager.setToken(token)
        // login comes after the privacy prompt: the user agreed, and the app started its lazy tasks
        SessionManager.setIsPrivacyAccepted(true)
        com.solronix.auto.app.App.instance.initLazyIfAllowed()
        // Returns the token from the login, which SessionManager now also holds.
        token
    }

    /**
     * setClass keeps the caller's extras. setup() takes the activity through create, start, resume
     * and visible.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The activity the app asked Android to start last, built and shown. */
    fun next(): Activity {
        // Consumes the intent, so a second call sees the following start or fails. started(), by
        // contrast, only peeks.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun until(seconds: Long = 10, done: () -> Boolean) {
        // The deadline is in wall-clock time, while each pass moves the looper 50 ms but sleeps
        // only 10 ms, so looper time runs ahead of the clock. done is checked first, so a
        // condition that already holds returns without idling.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Lets [millis] of app time pass on the main looper. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A finger's drag on [v] from its centre by [dx], [dy] pixels, in small steps, then let go. */
    fun drag(v: View, dx: Float, dy: Float) {
        // Every event shares one down time, as the events of a single gesture do.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, f: Float) = v.dispatchTouchEvent(
            MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f + dx * f, v.height / 2f + dy * f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Ten moves, each after 16 ms of looper time. With dx of 100 they land at 10, 20 and so on
        // up to 100 pixels right of centre.
        for (i in 1..10) { idle(16); touch(MotionEvent.ACTION_MOVE, i / 10f) }
        touch(MotionEvent.ACTION_UP, 1f)
        // Half a second of looper time lets fling or settle work finish before the caller checks.
        idle(500)
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in the toast's own view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: t.view?.let { (find(it) { v -> v is TextView } as TextView?)?.text?.toString() }
    }

    /**
     * Only a dialog that is still showing counts; a dismissed latest dialog gives null.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity the app asked Android to start last, not yet taken. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Taps the shown [text] where a tap lands: the view itself or its nearest parent that takes clicks. */
    fun click(root: View, text: String) {
        var v: View = text(root, text)
        // Climbs to the nearest ancestor with a click listener. If there is none, it stops at the
        // root view and taps that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        tap(v)
    }

    /**
     * A finger's tap on [v]: its page first scrolls it into view, as a user scrolls to it; a view
     * with no size, or none of it inside the window, can't be tapped.
     */
    fun tap(v: View) {
        // Idling before and after the scroll request lets pending layout and the scroll itself
        // take effect before visibility is measured.
        idle()
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        val seen = Rect()
        if (v.width == 0 || v.height == 0 || !v.isShown || !v.getGlobalVisibleRect(seen) ||
            !seen.intersect(0, 0, v.rootView.width, v.rootView.height)) {
            throw AssertionError("can't tap $v: ${v.width}x${v.height}, on screen at $seen")
        }
        // performClick fires the listener directly, without dispatching touch events.
        v.performClick()
    }

    /** The shown view (of [root]) whose text is [text]. */
    fun text(root: View, text: String): TextView = shown(root, text) ?: throw AssertionError("no \"$text\" shown")

    /**
     * Needs an exact whole-text match on a shown TextView; a null root gives null.
     */
    fun shown(root: View?, text: String): TextView? =
        root?.let { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } as TextView? }

    private fun find(v: View, match: (View) -> Boolean): View? {
        // Searches pre-order depth-first: a parent is tested before its children, and the first
        // match returns.
        if (match(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
