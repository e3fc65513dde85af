/*
 * Shows a paged list of alarm records for one lock, whose id comes from the launching intent's
 * "lockId" extra. Pull-to-refresh, reload and initData request page 1, while load-more requests
 * the view model's pageNumber plus one. Results arrive through the view model's bikeAlarmData
 * LiveData, and handleResult settles the refresh layout, replaces or extends the list, and
 * switches the load service between empty, success and error views.
 */
package com.solronix.auto.ui.bike.alarm

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ActivityBikeAlarmBinding
import app.databinding.BikeAlarmItemBinding
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity
import com.solronix.auto.viewmodel.bike.BikeAlarmViewModel
import com.solronix.baselib.ext.parseState
import state.ResultState
import util.DialogUtils

class BikeAlarmActivity : BaseActivity<BikeAlarmViewModel, ActivityBikeAlarmBinding>() {

    /**
     * Null until onInitView reads the intent extra; every load call dereferences it with !!, so a
     * call before that throws.
     */
    var lockId: String? = null

    override fun initData() {
        DialogUtils.showLoading(loadService)
        viewModel.loadBikeAlarm(lockId!!, 1)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("报警信息")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing "lockId" extra throws here, before any listener is attached.
        lockId = intent.getStringExtra("lockId")!!
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadBikeAlarm(lockId!!, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page comes from viewModel.pageNumber, e.g. with pageNumber 2 this asks for
            // page 3.
            viewModel.loadBikeAlarm(lockId!!,viewModel.pageNumber.plus(1))
        }
        binding.bikeAlarmRecycler.linear().setup {
            addType<BikeAlarmEntity>(R.layout.item_bike_alarm)
            onBind {
                val binding = getBinding<BikeAlarmItemBinding>()
                // Binds the row's BikeAlarmEntity to the item layout's alarm variable.
                binding.alarm = getModel()
            }
        }
    }

    override fun initViewModel() {
        viewModel.bikeAlarmData.observe(this) {
            handleResult(this, it)
        }
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        DialogUtils.showLoading(loadService)
        viewModel.loadBikeAlarm(lockId!!, 1)
    }

    // The first page replaces the list, later pages are appended to it
    private fun handleResult(activity: BikeAlarmActivity, it: ResultState<List<BikeAlarmEntity>?>) {
        activity.parseState(it, {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                // A refresh starts again at page 1, so load-more that an earlier short page closed
                // is opened again.
                binding.refreshLayout.setNoMoreData(false)
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
            // A page that is empty or shorter than the page size is taken as the last one, so
            // load-more is closed. A null list is taken as an empty one.
            if (it == null || it.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if(it.size < viewModel.pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Replace or append is chosen by the view model's pageNumber, not by which gesture
            // started the request.
            if (viewModel.pageNumber == 1) {
                binding.bikeAlarmRecycler.models = it
            } else {
                binding.bikeAlarmRecycler.addModels(it)
            }
            // Checks the whole adapter list, so an empty later page still leaves earlier rows
            // visible.
            if (binding.bikeAlarmRecycler.models.isNullOrEmpty()) {
                DialogUtils.showEmpty(activity.loadService)
            } else {
                activity.loadService.showSuccess()
            }
        }, {
            if (binding.refreshLayout.isRefreshing) {
                // Passing false ends the refresh as failed rather than successful.
                binding.refreshLayout.finishRefresh(false)
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore(false)
            }
            // The error view covers the list; onReloadListener then restarts at page 1 with the
            // loading view.
            DialogUtils.showError(activity.loadService, it.errorMsg)
        })
    }

}
