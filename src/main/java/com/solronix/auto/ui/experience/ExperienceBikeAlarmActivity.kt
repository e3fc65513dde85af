/*
 * Shows a fixed list of three alarm records in a pull-to-refresh list. onInitView installs a BRV
 * adapter that binds each BikeAlarmEntity to item_bike_alarm through data binding. initViewModel
 * then hands the hard-coded list to that adapter. Refresh and load-more only close their
 * indicators and never change the data.
 */
package com.solronix.auto.ui.experience

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity
import viewmodel.BikeDetailViewModel
import app.databinding.BikeAlarmItemBinding
import app.databinding.ExperienceBikeAlarmBinding

/**
 * 报警信息界面
 */
class ExperienceBikeAlarmActivity: BaseActivity<BikeDetailViewModel, ExperienceBikeAlarmBinding>() {


    override fun initViewModel() {
        val list = listOf<BikeAlarmEntity>(
            BikeAlarmEntity("电池剪线报警", "2024-12-31 13:37:46"),
            BikeAlarmEntity("电池剪线报警", "2024-12-31 13:30:23"),
            BikeAlarmEntity("震动报警", "2024-12-31 13:27:08"),
        )
        // Assigning models relies on the adapter that setup installs in onInitView; the whole list
        // is replaced, not appended to.
        binding.bikeAlarmRecycler.models = list
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 下拉刷新与上拉加载均在300ms后结束
        binding.refreshLayout.setOnRefreshListener { it.finishRefresh(300) }
        binding.refreshLayout.setOnLoadMoreListener { it.finishLoadMore(300) }

        binding.bikeAlarmRecycler.linear().setup {
            addType<BikeAlarmEntity>(R.layout.item_bike_alarm)

            onBind {
                val bind = getBinding<BikeAlarmItemBinding>()
                // getModel with layoutPosition returns the entity for this row, and the item
                // layout reads it through its alarm variable.
                bind.alarm = getModel(layoutPosition)
            }
        }
    }

    override fun createObserver() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("报警信息")
        titleBar?.setLineVisible(false)
    }
}
