/*
 * Checks two entries of MainActivity's 服务 tab, each reached through serviceTab after a login with
 * the test's own phone. 在线支持 must open a dialog listing the service phones, and a tap on one must
 * start the dialer rather than a call. 使用说明书 must open BaseWebViewActivity itself on
 * UrlConstants.GUIDE_URL, under the same title.
 */
package com.solronix.auto.ui.server

import android.content.Intent
import com.solronix.auto.Host
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the service tab: the customer service phones, the user manual. */
@RunWith(RobolectricTestRunner::class)
class ServerFragmentTest {
    @Before
    fun host() = Host.start()

    /**
     * Logs in, opens MainActivity, switches to 服务 and returns the decor view that both tests click
     * in.
     */
    private fun serviceTab(phone: String): android.view.View {
        Host.login(phone)
        val root = Host.launch(MainActivity::class.java).window.decorView
        Host.idle(500)
        Host.click(root, "服务")
        Host.idle(500)
        return root
    }

    @Test
    fun onlineSupportListsTheServicePhonesAndDialsTheChosenOne() {
        val root = serviceTab("13800010201")
        Host.click(root, "在线支持")
        Host.until { Host.shown(Host.dialog()?.window?.decorView, "联系客服") != null }
        val list = Host.dialog()!!.window!!.decorView
        Host.text(list, "028-80000000")
        Host.click(list, "400-800-0000")
        val dial = Host.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI keeps the number exactly as listed, dashes included: 400-800-0000 gives
        // tel:400-800-0000.
        assertEquals("tel:400-800-0000", dial.data.toString())
    }

    @Test
    fun theUserManualOpensInTheWebView() {
        val root = serviceTab("13800010202")
        Host.click(root, "使用说明书")
        val web = Host.next()
        // Compares the exact class, so a subclass of BaseWebViewActivity would not pass.
        assertEquals(BaseWebViewActivity::class.java, web.javaClass)
        assertEquals(UrlConstants.GUIDE_URL, (web as BaseWebViewActivity).url)
        Host.text(web.window.decorView, "使用说明书")
    }
}
