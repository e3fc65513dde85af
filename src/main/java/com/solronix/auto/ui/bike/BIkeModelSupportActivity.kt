package com.solronix.auto.ui.bike

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.databinding.BikeModelSupportBinding
import databinding.ItemBikeModelSupportBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel
import decoration.ItemDividerBuilder

/**
 * 支持车型
 */
class BIkeModelSupportActivity : BaseActivity<BaseViewModel, BikeModelSupportBinding>() {
    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("支持车型")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // One pixel wide divider between rows.
        val divider = ItemDividerBuilder(this).setSpace(1f)
        divider.color = ContextCompat.getColor(
            this,
            R.color.background_secondary
        )
        binding.bikeModelSupportRecycler.addItemDecoration(divider.build())
        binding.bikeModelSupportRecycler.linear().setup {
            // Each model is a plain String bound to the row layout; no other model type is
            // registered, so other types cannot be bound.
            addType<String>(R.layout.item_bike_model_support)
            onBind {
                getBinding<ItemBikeModelSupportBinding>().modelSupport = getModel()
            }
        }.models =
            listOf(
                "YS-D101A",
                "YS-D401A",
                "YS-D501A",
                "YS-D502A",
            )
    }
}
