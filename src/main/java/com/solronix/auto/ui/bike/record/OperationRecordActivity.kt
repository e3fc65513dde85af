/*
 * Shows a paged list of operation records for one lock, whose id comes from the launching intent.
 * The first load, a reload after an error and pull-to-refresh all request page 1 from the view
 * model. Load-more requests the view model's page number plus one. Results arrive through the view
 * model's observed state. On success, handleRecordState ends the refresh and load animations,
 * compares the batch size with the page size to decide whether more pages exist, and then replaces
 * or appends rows based on the view model's page number. On failure, it ends the animations as
 * failed and shows the error page.
 */
package com.solronix.auto.ui.bike.record

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.noober.background.drawable.DrawableCreator
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.record.OperationRecordEntity
import app.databinding.ItemBikeOperationRecordBinding
import app.databinding.OperationRecordBinding2
import com.solronix.auto.viewmodel.bike.BikeRecordViewModel
import com.solronix.baselib.ext.parseState
import state.ResultState
import util.DialogUtils
import androidx.core.content.ContextCompat

/**
 * 操作记录页面
 */
class OperationRecordActivity : BaseActivity<BikeRecordViewModel, OperationRecordBinding2>() {
    
    /**
     * Set in onInitView; every fetch asserts it non-null with !!, so fetches assume onInitView has
     * already run.
     */
    var lockId: String? = null

    override fun createObserver() {
        viewModel.operationRecords.observe(this) { state ->
            handleRecordState(state)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is started without a "lockId" string extra.
        lockId = intent.getStringExtra("lockId")!!
        binding.refreshLayout.apply {
            // 设置下拉刷新监听
            setOnRefreshListener { refreshLayout ->
                onRefresh(refreshLayout)
            }

            // 设置上拉加载更多监听
            setOnLoadMoreListener { refreshLayout ->
                onLoadMore(refreshLayout)
            }

        }
        binding.operationRecordRecycler.run {
            linear()
            setup {
                addType<OperationRecordEntity>(R.layout.item_bike_operation_record)
                onBind {
                    val binding = getBinding<ItemBikeOperationRecordBinding>()
                    val record = getModel<OperationRecordEntity>()
                    binding.record = record
                    // The !! throws if a record has no operate way. The label text is cleared
                    // first so that a reused row keeps no earlier text when fromType returns null.
                    var way= OperateWay.fromType(record.operateWay!!)
                    binding.contentText.text = ""
                    way?.let {
                        binding.contentText.text = way.displayName
                        binding.contentText.setTextColor(it.textColor)
                        // The drawable is an outline only: a 1dp stroke in the way's
                        // backgroundColor with 3dp corners, and no fill is set here.
                        binding.contentText.setBackgroundDrawable(DrawableCreator.Builder()
                            .setStrokeWidth(ConvertUtils.dp2px(1F).toFloat())
                            .setStrokeColor(it.backgroundColor)
                            .setCornersRadius(SizeUtils.dp2px(3F))
                            .build())
                    }

                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // 重新加载第一页数据
        viewModel.fetchUserOperation(lockId!!,1)
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, when pageNumber is 2 this requests page 3.
        viewModel.fetchUserOperation(lockId!!,viewModel.pageNumber + 1)

    }

    override fun initData() {
        // The loading page stays up until handleRecordState swaps it for the content, empty or
        // error page.
        DialogUtils.showLoading(loadService)
        viewModel.fetchUserOperation(lockId!!,1)
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        DialogUtils.showLoading(loadService)
        viewModel.fetchUserOperation(lockId!!,1)
    }

    /**
     * 处理操作记录状态
     */
    private fun handleRecordState(state: ResultState<List<OperationRecordEntity>?>) {
        // parseState takes the success callback first and the error callback second.
        parseState(state,
            { it ->
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()  // 关闭下拉刷新动画
                    // Clears a no-more-data state left by an earlier end of list, so load-more
                    // works again after a refresh.
                    binding.refreshLayout.setNoMoreData(false) // 开启加载更多功能
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.operationRecordRecycler.apply {
                    // A null list is taken as an empty one.
                    if (it == null || it.isEmpty()) {
                        // 没有更多数据了，显示"没有更多数据了"
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()  // 设置没有更多数据
                    } else {
                        // 检查返回的数据量，如果小于pageSize，说明没有更多数据
                        if (it.size < viewModel.pageSize) {
                            // For example, with a pageSize of 10 and a batch of 7, the footer
                            // shows no more data and further load-more stops.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()  // 设置没有更多数据
                        }
                    }
                    // 判断是加载更多还是刷新
                    if (viewModel.pageNumber == 1) {
                        models=it
                    } else {
                        addModels(it)
                    }
                    // Checks the adapter's whole list rather than the new batch, so an empty later
                    // page still shows success when earlier rows exist.
                    if (models.isNullOrEmpty()) {
                        DialogUtils.showEmpty(loadService)
                    } else {
                        loadService.showSuccess()
                    }
                }
            },
            {
                if (binding.refreshLayout.isRefreshing()) {
                    // Passing false ends the gesture as failed instead of successful.
                    binding.refreshLayout.finishRefresh(false)
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false)
                }
                // Shows the error page with the message; tapping reload leads to onReloadListener,
                // which fetches page 1 again.
                DialogUtils.showError(loadService,it.errorMsg)
            }
        )
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        // Sets the bar colour and title and hides its bottom line.
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("操作记录")
        titleBar?.setLineVisible(false)
    }
}
