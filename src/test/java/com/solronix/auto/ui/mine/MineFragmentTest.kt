/*
 * Checks sharing the mini-program card from the 我的 tab, with a bike bound first. Without WeChat
 * the share fails with a toast naming the missing app. With a com.tencent.mm package installed, a
 * second tap must show no new toast, which is checked by comparing toast counts before and after.
 */
package com.solronix.auto.ui.mine

import android.content.pm.PackageInfo
import android.view.View
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The 我的 tab shares the mini-program card to WeChat. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Before
    fun host() = Host.start()

    @Test
    fun theMiniProgramIsSharedThroughWeChat() {
        Host.login("13800010701")
        // Binding a bike first makes the mine_car_bind card appear on 我的.
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100000010711")) }
        val main = Host.launch(MainActivity::class.java)
        Host.click(main.window.decorView, "我的")
        Host.until { main.findViewById<View>(R.id.mine_car_bind)?.isShown == true }
        val share = main.findViewById<View>(R.id.mine_car_bind)

        Host.tap(share)
        // The failure toast carries the share error text for the missing app.
        assertEquals("分享失败：WEIXIN is not installed", Host.toast())
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // The count is taken just before the tap, so any toast from the second share would raise
        // it and fail the assertion.
        val toasts = ShadowToast.shownToastCount()
        Host.tap(share)
        Host.idle(100)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
