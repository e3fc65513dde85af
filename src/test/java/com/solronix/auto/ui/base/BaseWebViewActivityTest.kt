package com.solronix.auto.ui.base

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An agreement opens in the in-app web view under its title; Back leaves it. */
@RunWith(RobolectricTestRunner::class)
class BaseWebViewActivityTest {
    @Before
    fun host() = Host.start()

    private fun webView(activity: BaseWebViewActivity): WebView {
        val views = arrayListOf(activity.window.decorView)
        while (views.isNotEmpty()) {
            val v = views.removeAt(0)
            if (v is WebView) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views.add(v.getChildAt(i))
        }
        throw AssertionError("no web view")
    }

    @Test
    fun theUserAgreementLinkOpensTheAgreementPage() {
        val box = Host.launch(LoginActivity::class.java).findViewById<TextView>(R.id.login_agreement_box)
        val text = box.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《用户协议》" }
            .onClick(box)
        val web = Host.next() as BaseWebViewActivity
        Host.text(web.window.decorView, "用户协议")
        assertEquals(UrlConstants.USER_AGREEMENT_URL, shadowOf(webView(web)).lastLoadedUrl)

        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun anEmptyAddressOpensTheHomePage() {
        val web = Host.launch(BaseWebViewActivity::class.java, Intent().putExtra("title", "使用说明").putExtra("url", ""))
        assertEquals("http://webview-home.example/d/x.html", shadowOf(webView(web)).lastLoadedUrl)
    }
}
