package com.solronix.auto.ui.bike

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.bike.bind.BindBikeActivity
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The garage reached from the 我的 tab's bike cards, all bikes listed, the default set. */
@RunWith(RobolectricTestRunner::class)
class MyBikeTest {
    @Before
    fun host() = Host.start()

    @Test
    fun theGarageListsEveryBikeAndSetsTheDefault() {
        Host.login("13800021201")
        runBlocking {
            httpRequestCoroutine.bindBike(BindBikeEntity("100002120110"))
            httpRequestCoroutine.bindBike(BindBikeEntity("100002120112"))
        }
        val main = Host.launch(MainActivity::class.java)
        val mineRoot = main.window.decorView
        Host.click(mineRoot, "我的")
        Host.until { runCatching { Host.text(mineRoot, "我的车库2") }.isSuccess }
        val mineCards = main.findViewById<RecyclerView>(R.id.mine_car_recycler)
        assertEquals(2, mineCards.adapter!!.itemCount)
        Host.tap(mineCards.getChildAt(0))
        val garage = Host.next()
        assertEquals(MyBikeActivity::class.java, garage.javaClass)
        val cards = garage.findViewById<RecyclerView>(R.id.my_bike_bind_recycler)
        Host.until { cards.adapter!!.itemCount == 2 && cards.childCount == 2 }
        fun switchOf(i: Int) = cards.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CompoundButton>(R.id.my_bike_gallery_switch)
        assertTrue(switchOf(0).isChecked)
        assertFalse(switchOf(1).isChecked)
        Host.text(garage.window.decorView, "车架号：SLX100002120112")
        switchOf(1).isPressed = true
        Host.tap(switchOf(1))
        Host.until { runBlocking { httpRequestCoroutine.getUserInfo().resultData.userBikeList[1].defaultBike } == 1 && !switchOf(0).isChecked }
        assertTrue(switchOf(1).isChecked)
        Host.click(garage.window.decorView, "绑定车辆")
        assertEquals(BindBikeActivity::class.java.name, Host.started()!!.component!!.className)
    }
}
