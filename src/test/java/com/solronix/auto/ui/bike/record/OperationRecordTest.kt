/*
 * Compares the operation records screen with the server's full list. The test first pages through
 * the server itself until it gets an empty page. It then opens the screen and drives load-more,
 * page by page, by scrolling to the end and dragging the refresh layout up. It finishes when the
 * screen holds exactly the server's list.
 */
package com.solronix.auto.ui.bike.record

import android.content.Intent
import android.widget.TextView
import com.drake.brv.utils.models
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solronix.auto.Host
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.record.OperationRecordEntity
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ResultState

/** Operation records by pages of 20, with their way as a tag; pull and load-more. */
@RunWith(RobolectricTestRunner::class)
class OperationRecordTest {
    private val lockId = "315000000017"

    @Before
    fun host() {
        Host.start()
        Host.login("13800031501")
        runBlocking { httpRequestCoroutine.bindBike(BindBikeEntity(lockId)) }
    }

    @Test
    fun pagesOfRecordsWithTheirWay() {
        // Requests pages 1, 2, 3 and so on lazily; `takeWhile` stops at the first empty page, so
        // no request is made beyond it.
        val all = generateSequence(1) { it + 1 }
            .map { runBlocking { httpRequestCoroutine.getUserOperation(lockId, it) }.resultData }
            .takeWhile { it.isNotEmpty() }.flatten().toList()
        // More than 20 records are needed so that at least one load-more happens.
        assertTrue(all.size > 20)
        val a = Host.launch(OperationRecordActivity::class.java, Intent().putExtra("lockId", lockId))
        Host.until { a.viewModel.operationRecords.value is ResultState.Success }
        Host.idle(100)
        // The first screenful must be the server's first 20 records, in the same order.
        assertEquals(all.take(20), a.binding.operationRecordRecycler.models)
        val row = a.binding.operationRecordRecycler.getChildAt(0)
        // The tag shows the `displayName` of the first record's way; `!!` fails the test if
        // `fromType` knows no such type.
        assertEquals(OperateWay.fromType(all[0].operateWay!!)!!.displayName,
            row.findViewById<TextView>(R.id.operation_record_type).text.toString())

        // at the end of the list a pull up loads the next page and appends it; a short page is the last
        for (page in 2..all.size / 20 + 1) {
            // The pull count comes from the total. For example, 45 records give pages 2 through
            // 45/20+1 = 3. Each pass first scrolls to the last row so the footer can be dragged.
            a.binding.operationRecordRecycler.scrollToPosition(a.binding.operationRecordRecycler.models!!.size - 1)
            Host.idle(100)
            Host.drag(a.binding.refreshLayout, 0f, -300f)
            // the footer has closed again before the next pull
            Host.until(30) { a.viewModel.pageNumber == page && a.binding.refreshLayout.state == RefreshState.None }
        }
        // Waits for the page number to advance and the footer to return to `None`, so the next
        // drag is not swallowed.
        @Suppress("UNCHECKED_CAST")
        assertEquals(all, a.binding.operationRecordRecycler.models as List<OperationRecordEntity>)
        // `autoLoadMore()` returns false here, so no further load starts after the short last
        // page.
        assertFalse(a.binding.refreshLayout.autoLoadMore())

    }
}
