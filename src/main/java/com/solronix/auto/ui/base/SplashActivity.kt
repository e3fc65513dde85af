/*
 * Waits one second on the main thread after the system splash screen. It then asks for privacy
 * consent if none has been recorded, and opens MainActivity when a session token exists or
 * LoginActivity otherwise. The pending wait is held in splashJob, so starting a new wait or
 * destroying the activity cancels the earlier callback.
 */
package com.solronix.auto.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.popup.PrivacyPopup
import com.solronix.auto.ui.login.LoginActivity
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : Activity() {

    private var splashJob: Job? = null

    /**
     * The previous job is cancelled first, so only the newest listener fires, and Dispatchers.Main
     * lets the listener show UI and start activities.
     */
    fun loadSplash(okListener: (() -> Unit)? = null) {
        splashJob?.cancel()
        splashJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            okListener?.invoke()
        }
    }
    fun navigateNext() {
        // Runs only after consent has just been given or was already stored.
        App.instance.initLazyIfAllowed()
        val token = SessionManager.getToken()
        // A null, empty or blank token counts as logged out; for example, " " leads to
        // LoginActivity.
        val next = if (!token.isNullOrBlank()) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        startActivity(next)
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the splash screen is installed before the activity's
        // content is set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // after the splash delay, ask for privacy consent once, then continue
        loadSplash {
            if (!SessionManager.getIsPrivacyAccepted()) {
                PrivacyPopup.show(this) {
                    // Consent is stored before navigating, so later launches skip the popup.
                    SessionManager.setIsPrivacyAccepted(true)
                    navigateNext()
                }
            } else {
                navigateNext()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a pending callback from navigating after the activity is gone.
        splashJob?.cancel()
        splashJob = null
        super.onDestroy()
    }
}
