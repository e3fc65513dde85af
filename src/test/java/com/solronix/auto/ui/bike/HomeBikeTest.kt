package com.solronix.auto.ui.bike

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.ui.bike.bind.BindBikeActivity
import com.solronix.auto.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's card of the default bike, opening its detail; the model's instructions from the detail. */
@RunWith(RobolectricTestRunner::class)
class HomeBikeTest {
    @Before
    fun host() {
        Host.start()
        SessionManager.setIsPrivacyAccepted(true)
        App.instance.initLazyIfAllowed()
    }

    @Test
    fun onlyTheDefaultBikeHasACardAndItOpensTheDetail() {
        Host.login("13800021101")
        runBlocking {
            httpRequestCoroutine.bindBike(BindBikeEntity("100002110110"))
            httpRequestCoroutine.bindBike(BindBikeEntity("100002110111"))
        }
        val main = Host.launch(MainActivity::class.java)
        val root = main.window.decorView
        Host.until { runCatching { Host.text(root, "中控：100002110110") }.isSuccess }
        val cards = main.findViewById<RecyclerView>(R.id.bike_home_recycler)
        assertEquals(1, cards.adapter!!.itemCount)
        val card = cards.getChildAt(0)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.bike_card_bike_toggle).visibility)
        Host.text(root, "YS-D101A")
        Host.click(root, "切换")
        assertEquals(MyBikeActivity::class.java.name, Host.started()!!.component!!.className)
        Host.next()
        Host.tap(card)
        val detail = Host.started()!!
        assertEquals(BikeDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("100002110110", detail.getStringExtra("lockId"))
    }

    @Test
    fun theDetailOpensTheModelsInstructions() {
        Host.login("13800021103")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100002110310")) }
        val detail = Host.launch(BikeDetailActivity::class.java, Intent().putExtra("lockId", "100002110310"))
        val root = detail.window.decorView
        Host.until { runCatching { Host.text(root, "使用说明") }.isSuccess }
        Host.click(root, "使用说明")
        val manual = Host.started()!!
        assertEquals(BaseWebViewActivity::class.java.name, manual.component!!.className)
        assertEquals(BikeModel.YS_D101A.specification, manual.getStringExtra("url"))
        assertEquals("使用说明", manual.getStringExtra("title"))
    }

    @Test
    fun withoutBikesTheHomeOffersBindingAndTheExperience() {
        Host.login("13800021102")
        val main = Host.launch(MainActivity::class.java)
        val root = main.window.decorView
        Host.until { runCatching { Host.text(root, "绑定") }.isSuccess }
        Host.text(root, "体验")
        Host.click(root, "绑定")
        assertEquals(BindBikeActivity::class.java, Host.next().javaClass)
    }
}
