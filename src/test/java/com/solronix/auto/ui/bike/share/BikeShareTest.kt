/*
 * Robolectric tests of BikeShareActivity and PhoneBookActivity. Each test logs in a user, binds a
 * bike through the request API and drives the share screen for that lockId. Results arrive
 * asynchronously, so each check polls with Host.until. The nested Contacts provider, registered
 * under the contacts authority, answers every query with the same three rows. A share that one
 * user creates through the API shows up on another user's accepted tab.
 */
package com.solronix.auto.ui.bike.share

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.ui.bike.BikeDetailActivity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sharing a bike with a phone number (typed or from the contacts) and cancelling it; bikes shared with me. */
@RunWith(RobolectricTestRunner::class)
class BikeShareTest {
    @Before
    fun host() = Host.start()

    private fun open(lockId: String) = Host.launch(BikeShareActivity::class.java, Intent().putExtra("lockId", lockId))

    @Test
    fun aShareIsAddedForSomeDaysAndCancelled() {
        Host.login("13800023201")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100002320110")) }
        val share = open("100002320110")
        val root = share.window.decorView
        // Host.text throws when the text is absent, so runCatching turns it into a condition
        // Host.until can poll.
        Host.until { runCatching { Host.text(root, "您还没有添加分享") }.isSuccess }
        share.findViewById<EditText>(R.id.bike_share_phone_input).setText("13800023201")
        share.findViewById<EditText>(R.id.bike_share_day_input).setText("3")
        Host.click(root, "添加分享")
        // Sharing with the logged-in user's own number is refused with a toast, and no share is
        // made.
        Host.until { Host.toast() == "不能分享给自己" }
        share.findViewById<EditText>(R.id.bike_share_phone_input).setText("13800023299")
        Host.click(root, "添加分享")
        Host.until { runCatching { Host.text(root, "分享给：13800023299") }.isSuccess }
        val popup = Host.dialog()!!.window!!.decorView
        Host.text(popup, "添加成功")
        Host.click(popup, "确定分享")
        // Confirming in the popup ends in a toast beginning 分享失败, yet the added share stays listed
        // with its remaining time.
        Host.until { Host.toast()?.startsWith("分享失败") == true }
        // The 3-day share has only just started, so the time left, cut to whole hours, reads 2
        // days 23 hours.
        Host.text(root, "剩余时间：2天23小时")
        Host.click(root, "取消分享")
        Host.until { runCatching { Host.text(root, "您还没有添加分享") }.isSuccess }
        // Cancelling removes the share on the server as well: the list of sent shares comes back
        // empty.
        assertTrue(runBlocking { httpRequestCoroutine.getBikeShare("send").resultData }.isEmpty())
    }

    @Test
    fun theScreenIsRebuiltAfterARestart() {
        Host.login("13800023205")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100002320510")) }
        val share = Robolectric.buildActivity(BikeShareActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BikeShareActivity::class.java).putExtra("lockId", "100002320510")).setup().recreate().get()
        val root = share.window.decorView
        Host.until { runCatching { Host.text(root, "您还没有添加分享") }.isSuccess }
        // the rebuilt page still shares its own bike
        share.findViewById<EditText>(R.id.bike_share_phone_input).setText("13800023298")
        share.findViewById<EditText>(R.id.bike_share_day_input).setText("3")
        Host.click(root, "添加分享")
        Host.until { runCatching { Host.text(root, "分享给：13800023298") }.isSuccess }
    }

    @Test
    fun aContactsNumberFillsThePhoneField() {
        Host.login("13800023202")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100002320210")) }
        // Registers the Contacts provider under the contacts authority so that the phone book's
        // queries reach it.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        // Granting the permission up front lets the phone book read contacts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val share = open("100002320210")
        Host.tap(share.findViewById<android.view.View>(R.id.bike_share_phone))
        // The tap must start PhoneBookActivity for a result, using that activity's own request
        // code.
        val request = shadowOf(share).nextStartedActivityForResult
        assertEquals(PhoneBookActivity.requestCode, request.requestCode)
        val book = Robolectric.buildActivity(PhoneBookActivity::class.java, request.intent).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.phone_book_recycler)
        // Three rows come back, but the two numbers that differ only in spaces and dashes make one
        // entry, so both the adapter and the laid-out list hold two.
        Host.until { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        Host.text(book.window.decorView, "+8613800023288")
        Host.click(book.window.decorView, "Zhao")
        val result = shadowOf(book)
        // receiveResult hands the phone book's result code and intent to the share screen's
        // onActivityResult.
        shadowOf(share).receiveResult(request.intent, result.resultCode, result.resultIntent)
        // Picking Zhao fills the field with the number stripped of its spaces: 139 0002 3277
        // becomes 13900023277.
        assertEquals("13900023277", share.findViewById<EditText>(R.id.bike_share_phone_input).text.toString())
    }

    @Test
    fun aBikeSharedWithMeOpensFromTheAcceptedTab() {
        Host.login("13800023203")
        runBlocking {
            httpRequestCoroutine.bindBike(BindBikeEntity("100002320310"))
            // The first user shares their bike with the second user for 2 days before the second
            // user logs in.
            httpRequestCoroutine.addBikeShare("100002320310", "13800023204", "2")
        }
        Host.login("13800023204")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity("100002320410")) }
        val share = open("100002320410")
        val root = share.window.decorView
        Host.click(root, "接受")
        // A 2-day share made moments ago reads 1 day 23 hours left on the 接受 tab.
        Host.until { runCatching { Host.text(root, "剩余时间：1天23小时") }.isSuccess }
        Host.text(root, "邀请人：13800023203")
        Host.click(root, "查看车辆")
        // The view-bike action opens the detail screen for the shared bike, not for the user's own
        // bound bike.
        val detail = Host.started()!!
        assertEquals(BikeDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("100002320310", detail.getStringExtra("lockId"))
    }

    /** The phone's contacts, as the contacts provider answers a phone-number query sorted by name. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, projection, selection, arguments and sort, and returns the same three
         * rows for any query.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("Li", "+86 138-0002-3288"))
                addRow(arrayOf("Wang", "+8613800023288"))
                addRow(arrayOf("Zhao", "139 0002 3277"))
            }
        /**
         * The other operations return null or 0 and change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
