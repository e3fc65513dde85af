/*
 * Robolectric tests of MessageActivity's two pages, notifications and reminders. Binding a bike
 * and switching its fence on through the API gives the notification page a bind message and the
 * reminders page a fence message. A user with neither sees the welcome notification and an empty
 * reminders page, also after the activity is recreated.
 */
package com.solronix.auto.ui.mine.message

import android.view.View
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notifications and the reminders, each on its own page of 我的消息. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    @Before
    fun host() = Host.start()

    @Test
    fun notificationsAndRemindersShowOnTheirPages() {
        Host.login("13800010601")
        runBlocking {
            httpRequestCoroutine.bindBike(BindBikeEntity("100000010611"))
            // Switching the fence on produces the reminder that is checked on the 提醒 page.
            httpRequestCoroutine.fenceSwitch("100000010611", 1)
        }
        // opened from the 我的 tab, below the bike's card
        val main = Host.launch(MainActivity::class.java)
        Host.click(main.window.decorView, "我的")
        // The bike card must be shown before the 我的消息 entry is tapped.
        Host.until { main.findViewById<View>(R.id.mine_car_bind)?.isShown == true }
        Host.click(main.window.decorView, "我的消息")
        val root = (Host.next() as MessageActivity).window.decorView
        Host.text(root, "我的消息")
        Host.until { Host.shown(root, "车辆绑定成功") != null }
        Host.text(root, "欢迎使用")

        Host.click(root, "提醒")
        Host.until { Host.shown(root, "电子围栏已开启") != null }
    }

    @Test
    fun theScreenIsRebuiltAfterARestart() {
        Host.login("13800010603")
        // recreate rebuilds the activity, and both pages must load again without any further
        // action.
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().recreate().get()
        val root = screen.window.decorView
        Host.until { Host.shown(root, "欢迎使用") != null }
        Host.click(root, "提醒")
        Host.until { Host.shown(root, "暂无提醒") != null }
    }

    @Test
    fun aPageWithNoMessagesSaysSo() {
        Host.login("13800010602")
        val root = Host.launch(MessageActivity::class.java).window.decorView
        Host.until { Host.shown(root, "欢迎使用") != null }
        Host.click(root, "提醒")
        Host.until { Host.shown(root, "暂无提醒") != null }
    }
}
