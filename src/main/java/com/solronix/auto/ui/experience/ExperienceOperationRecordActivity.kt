/*
 * Shows a list of operation records in a linear BRV list and styles each row by how the operation
 * was performed. onInitView registers a single item type for OperationRecordEntity and, on bind,
 * maps the record's operateWay through OperateWay.fromType to a label, a text color and a 1dp
 * outlined background with 3dp corners. The rows come from a fixed five-entry list assigned in
 * createObserver, not from the view model. Pull-to-refresh and load-more fetch nothing; each only
 * ends its animation after 300 ms.
 */
package com.solronix.auto.ui.experience

import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.noober.background.drawable.DrawableCreator
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.bike.record.OperationRecordEntity
import app.databinding.ExperienceOperationRecordBinding
import app.databinding.ItemBikeOperationRecordBinding
import viewmodel.BikeDetailViewModel
import androidx.core.content.ContextCompat

class ExperienceOperationRecordActivity : BaseActivity<BikeDetailViewModel, ExperienceOperationRecordBinding>(){
    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this,R.color.background_secondary))
        titleBar?.setTitle("操作记录")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener{
            // Nothing is reloaded here; the refresh indicator is closed after a 300 ms delay.
            it.finishRefresh(300)
        }
        //加载更多监听
        binding.refreshLayout.setOnLoadMoreListener{
            it.finishLoadMore(300)
        }
        binding.operationRecordRecycler.linear().setup {
            addType<OperationRecordEntity>(R.layout.item_bike_operation_record)
            onBind {
                val binding = getBinding<ItemBikeOperationRecordBinding>()
                val data = getModel<OperationRecordEntity>()
                binding.record = data
                // The !! throws if a record has no operateWay, and an unmatched value yields null,
                // so the let block below is skipped and the text view's label and styling are left
                // unchanged.
                val way = OperateWay.fromType(data.operateWay!!)
                way?.let {
                    binding.contentText.text=way.displayName
                    binding.contentText.setTextColor(way.textColor)
                    // The way's backgroundColor is used only as the 1dp outline color, so the
                    // label gets a colored border rather than a filled background.
                    binding.contentText.setBackgroundDrawable(DrawableCreator.Builder()
                        .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                        .setStrokeColor(way.backgroundColor)
                        .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                        .build())
                }
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        val dummyData = listOf(
            OperationRecordEntity("app", "车辆开锁成功", "2.25-01-02 17:46:23"),
            OperationRecordEntity("bikeButton", "车辆关锁一键启动关锁成功", "2.25-01-02 17:45:23"),
            OperationRecordEntity("bikeButton", "车辆关锁一键启动开锁成功", "2.25-01-02 17:45:22"),
            OperationRecordEntity( "key", "车辆关锁钥匙关锁成功", "2.25-01-02 17:45:10"),
            OperationRecordEntity("key", "车辆关锁开锁钥匙开锁", "2.25-01-02 17:45:01")
        )

        // Assigning models replaces the adapter's whole data set, so this fixed list is what the
        // screen always shows.
        binding.operationRecordRecycler.models=dummyData
    }
}
