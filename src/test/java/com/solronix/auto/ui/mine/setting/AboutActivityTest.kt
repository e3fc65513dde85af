/*
 * Checks the about screen and the app update through the backend stub. The first test reads the
 * shown version and contact details, follows the rating row to a market intent, and opens the
 * mini-program row, which is refused until WeChat is installed. The second test offers version
 * 1.0.1 and downloads it from the popup. While the download runs, the popup shows a browser link
 * instead of 忽略. The download ends in an install intent for the saved apk. The third test shows
 * that the popup offered at start stops appearing once it has been ignored.
 */
package com.solronix.auto.ui.mine.setting

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.ui.main.MainActivity
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStub
import state.ResultState
import java.io.File

/** The about screen, its rating and mini-program rows, and the app update. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Before
    fun host() = Host.start()

    @Test
    fun aboutShowsTheAppAndOpensTheStoreAndTheMiniProgram() {
        val about = Host.launch(AboutActivity::class.java)
        val root = about.window.decorView
        Host.text(root, "关于小鱼")
        // The about text must contain the version v1.0, which is older than the 1.0.1 offered by
        // the stub in the update tests.
        assertTrue(about.findViewById<TextView>(R.id.about_text).text.contains("v1.0\n备案号:ICP备00000000号"))
        Host.text(root, "service@company.example")

        Host.click(root, "去评分")
        // nextStartedActivity takes the intent started by 去评分 off Robolectric's queue.
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.solronix.auto", market.data.toString())

        Host.click(root, "小程序")
        assertEquals("请先安装微信", Host.toast())
        // A refused open starts no activity.
        assertEquals(null, Host.started())
        // This install also sets applicationInfo for com.tencent.mm, unlike the other tests, which
        // give only the package name.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        Host.click(root, "小程序")
        val wechat = Host.started()!!
        assertEquals("com.tencent.mm", wechat.`package`)
        assertTrue(wechat.data.toString().startsWith("weixin://"))
    }

    @Test
    fun checkingForAnUpdateDownloadsTheNewVersionAndInstallsIt() {
        BackendStub.appVersion("1.0.1")
        Host.login("13800010401")
        val about = Host.launch(AboutActivity::class.java)
        Host.click(about.window.decorView, "检查更新")
        Host.until { Host.dialog() != null }
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "v1.0.1")
        Host.text(popup, "1. 优化车辆连接速度\n2. 修复已知问题")
        // Being logged in is checked before the download starts.
        assertTrue(SessionManager.getToken()!!.isNotEmpty())

        Host.tap(popup.findViewById<android.view.View>(R.id.app_update_download_progress_btn))
        // while it downloads, the popup offers the browser in the place of 忽略
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (Host.shown(popup, "下载太慢，去浏览器下载") == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        Host.text(popup, "下载太慢，去浏览器下载")
        assertEquals(null, Host.shown(popup, "忽略"))
        Host.until { Host.started() != null }
        val install = Host.started()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The apk file name is built from the offered version, and the file must exist and be
        // non-empty.
        val apk = File(StoragePaths.getUploadPath(), "app-1.0.1.apk")
        assertTrue(apk.isFile && apk.length() > 0)
        assertEquals(null, Host.shown(popup, "下载太慢，去浏览器下载"))
        // Once the install intent has been sent, 忽略 is offered again in place of the browser link.
        Host.text(popup, "忽略")
    }

    @Test
    fun theStartOffersANewerVersionUntilItIsIgnored() {
        BackendStub.appVersion("1.0.1")
        Host.login("13800010402")
        val main = Host.launch(MainActivity::class.java)
        Host.until { Host.dialog() != null }
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "v1.0.1")
        Host.click(popup, "忽略")
        // Ignoring closes the popup at once.
        assertEquals(null, Host.dialog())
        main.finish()

        val again = Host.launch(MainActivity::class.java)
        // ViewModelProvider on the new activity returns the view model in that activity's store.
        // Waiting on its appUpdate result ensures the update check has answered before the test
        // asserts that no popup appears.
        val check = ViewModelProvider(again)[UserInfoViewModel::class.java].appUpdate
        Host.until { check.value is ResultState.Success }
        // Idling after the answer gives a popup time to show if the ignore were not kept.
        Host.idle()
        assertEquals(null, Host.dialog())
    }
}
