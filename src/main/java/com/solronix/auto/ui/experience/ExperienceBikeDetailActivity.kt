/*
 * Drives a demonstration bike-detail screen that fills its fields with fixed values rather than
 * live data. View setup wires a four-column service grid, a pull-to-refresh that only ends itself,
 * and a slide-to-lock control, while the initial load fills the static bike info and then the
 * lock-dependent section. A completed slide runs a short fake loading delay and then writes 0 or 1
 * into the view model's lockStatus. The observer on lockStatus re-runs updateBikeStatus, so the
 * status text, slider position and service list follow that value.
 */
package com.solronix.auto.ui.experience

import android.graphics.Color
import android.os.Bundle
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.data.model.bike.BikeServiceEntity
import com.solronix.auto.ui.base.BaseWebViewActivity
import app.databinding.ExperienceBikeDetailBinding
import app.databinding.ItemBikeDetailServiceBinding
import ui.loading.LoadingDialogUtils
import ext.gone
import ext.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.AddressResolver
import android.text.style.ForegroundColorSpan
import viewmodel.BikeDetailViewModel
import androidx.core.content.ContextCompat

class ExperienceBikeDetailActivity : BaseActivity<BikeDetailViewModel, ExperienceBikeDetailBinding>() {

    private fun initBikeService() {
        // With grid(4), the six entries built in updateBikeStatus lay out as one full row of four
        // and a second row of two.
        binding.bikeDetailServiceRecycler.grid(4)
            .setup {
                // Only BikeServiceEntity models are registered, so the list assigned in
                // updateBikeStatus must hold that type.
                addType<BikeServiceEntity>(R.layout.item_bike_detail_service)
                onBind {
                    // Passes the model to the item layout's data-binding variable and sets the
                    // icon separately from the entity's resource id.
                    getBinding<ItemBikeDetailServiceBinding>().run {
                        val item = getModel<BikeServiceEntity>()
                        this.service = item
                        iconImage.setImageResource(item.icon)
                    }
                }
                // Dispatches on the entity id, which must match the ids 0 to 5 assigned in
                // updateBikeStatus, and any other id matches no branch and does nothing. Ids 0, 1
                // and 3 only show a toast, 2 and 4 open demonstration screens, and 5 opens the
                // instructions web page.
                onClick(R.id.bike_detail_service_layout) {
                    val item = getModel<BikeServiceEntity>().id
                    when (item) {
                        0 -> ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
                        1 -> ToastUtils.showShort("虚拟体验下，该功能无法使用")
                        2 -> ActivityUtils.startActivity(ExperienceBikeAlarmActivity::class.java)
                        3 -> ToastUtils.showShort("虚拟体验下，该功能无法使用")
                        4 -> ActivityUtils.startActivity(ExperienceOperationRecordActivity::class.java)
                        5 -> BaseWebViewActivity.start(
                            this@ExperienceBikeDetailActivity, UrlConstants.DOC_URL_2, "使用说明"
                        )
                    }
                }
            }
    }

    override fun initData() {
        loadBikeDetail()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.tvAddress)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun isNeedLogin(): Boolean {
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.proxyClick = ProxyClick()
        initBikeService()
        // There is no data to reload here, so a refresh only ends its indicator after 300 ms.
        binding.refreshLayout.setOnRefreshListener { it.finishRefresh(300) }
        // Only a completed slide acts, and the lock value is written after the fake loading
        // finishes so that the lockStatus observer redraws the status.
        binding.bikeDetailLock.setOnSlideComplete { isUnlocked, isComplete ->
            if (isComplete) {
                loading {
                    // An unlocked slide maps to 1 and a locked one to 0, and both branches stop
                    // the slider's own spinner before changing the value.
                    if (isUnlocked) {
                        binding.bikeDetailLock.stopLoading()
                        viewModel.lockStatus.value = 1
                    } else {
                        binding.bikeDetailLock.stopLoading()
                        viewModel.lockStatus.value = 0
                    }
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher so the dialog calls and okListener run on the UI thread. It
     * shows the dialog, waits 300 ms, dismisses it and then invokes okListener, doing nothing
     * further when okListener is null.
     */
    fun loading(okListener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            // 展示加载对话框
            showLoading()
            delay(300)
            LoadingDialogUtils.dismiss(this@ExperienceBikeDetailActivity)
            okListener?.invoke()
        }
    }


    /**
     * 更新车辆当前状态
     */
    fun updateBikeStatus() {
        // 开锁/关锁
        val spanString = SpanUtils()
        // SpanUtils applies set calls to the segment appended just before them, so the color set
        // below styles this first segment.
        spanString.append("占位点")

        // Only a value of exactly 1 counts as unlocked, so 0 or a null value takes the locked
        // branch.
        if (viewModel.lockStatus.value == 1) {
            spanString.setSpans(ForegroundColorSpan(Color.parseColor("#FF39AA21")))
            spanString.append("当前车辆状态：")
            spanString.append("已开锁")
            // Keeps the slider's shown position in step with lockStatus after the initial load and
            // after each slide.
            binding.bikeDetailLock.setUnlocked(true)
        } else {
            spanString.setSpans(ForegroundColorSpan(Color.parseColor("#FFFD3636")))
            spanString.append("当前车辆状态：")
            spanString.append("已关锁")
            binding.bikeDetailLock.setUnlocked(false)
        }

        // With no target view given, create() only returns the built text, so it has to be
        // assigned here.
        binding.tvCount.text = spanString.create()
        // The fortify action is hidden on every status update.
        binding.bikeDetailActionFortifyIcon.gone()
        binding.bikeDetailActionFortifyText.gone()

        binding.tvLabelTwo.text = "智能感知钥匙"

        // The list is rebuilt on every status change, and its ids drive the click dispatch in
        // initBikeService.
        val serviceList: MutableList<BikeServiceEntity> = ArrayList()
        // 分享用车
        serviceList.add(
            BikeServiceEntity(
                0,
                R.mipmap.ic_bike_action_share, "分享用车"
            )
        )
        // 定制语音
        serviceList.add(
            BikeServiceEntity(
                1,
                R.mipmap.ic_bike_action_custom_voice, "定制语音"
            )
        )
        // 报警信息
        serviceList.add(
            BikeServiceEntity(
                2,
                R.mipmap.ic_bike_action_alarm_message, "报警信息"
            )
        )
        // 电子围栏
        serviceList.add(
            BikeServiceEntity(
                3,
                R.mipmap.ic_bike_action_electronic_fence, "电子围栏"
            )
        )
        // 操作记录
        serviceList.add(
            BikeServiceEntity(
                4,
                R.drawable.ic_bike_action_operation_record, "操作记录"
            )
        )
        // 使用说明
        serviceList.add(
            BikeServiceEntity(
                5,
                R.mipmap.ic_bike_action_instructions_for_use, "使用说明"
            )
        )
        // Assigning models replaces the adapter's whole list.
        binding.bikeDetailServiceRecycler.models = serviceList
    }

    fun initBikeInfo() {
        // Shows a fixed connection indicator, with the network icon visible and the Bluetooth icon
        // hidden.
        binding.bikeDetailBikeNetwork.visible()
        binding.bikeDetailBikeBlueTooth.gone()
        binding.bikeDetailBikeNetwork.setImageResource(R.mipmap.ic_bike_detail_network)
        binding.tvAddress.text = "YS-D101A"
        // Each value is one chain, with the bold number at 30 and the unit at 12, and the true
        // flag makes SpanUtils treat these sizes as sp.
        val percentSpan = SpanUtils.with(binding.tvFooterOne).append("80").setFontSize(30, true)
        // Each span chain is finished with create(), which applies the built text to the view passed in
        // when the chain was created.
        percentSpan.setBold()
        percentSpan.append("%").setFontSize(12, true).create()
        val rangeSpan = SpanUtils.with(binding.tvTitle).append("70").setFontSize(30, true)
        rangeSpan.setBold()
        rangeSpan.append("km").setFontSize(12, true).create()
        // Mileage and weight use a 14 sp number in the secondary text color followed by a 12 sp
        // unit in the hint color.
        val mileageSpan = SpanUtils.with(binding.tvActionOne).append("200").setFontSize(14, true)
        mileageSpan.setForegroundColor(ContextCompat.getColor(this, R.color.text_color_secondary))
        val mileageUnitSpan = mileageSpan.append("km")
        mileageUnitSpan.setForegroundColor(ContextCompat.getColor(this, R.color.text_color_hint))
        mileageUnitSpan.setFontSize(12, true).create()
        val weightSpan = SpanUtils.with(binding.tvLabelThree).append("20").setFontSize(14, true)
        weightSpan.setForegroundColor(ContextCompat.getColor(this, R.color.text_color_secondary))
        val weightUnitSpan = weightSpan.append("kg")
        weightUnitSpan.setForegroundColor(ContextCompat.getColor(this, R.color.text_color_hint))
        weightUnitSpan.setFontSize(12, true).create()
        binding.tvLabelOne.text = "无感解锁，让繁忙的生活更从容，让爱车的操作更简单"
        binding.tvDuration.text = "去绑定"


        // AddressResolver is used as a single shared object, and it is attached to this activity
        // before the lookup is issued.
        val addressResolver = AddressResolver
        addressResolver.attach(this)

        // Reverse-geocodes fixed coordinates, and the result arrives later through the callback
        // rather than as a return value.
        addressResolver.reverseGeocode(
            30.85, 104.41,
            object : AddressResolver.GeocodeCallback {
                override fun onSuccess(result: RegeocodeResult, address: String) {
                    binding.tvActionThree.text = address
                }

                override fun onError(errorMessage: String) {
                    // On failure the error is only logged, and the address field keeps its
                    // existing text.
                    LogUtils.d("onAddressSearchFailed: $errorMessage")
                }
            }
        )

    }

    override fun createObserver() {
        // Every change to lockStatus, including the writes made by the slider, redraws the status
        // section through updateBikeStatus.
        viewModel.lockStatus.observe(this) { updateBikeStatus() }
    }

    /**
     * 加载部件信息
     */
    fun loadBikeDetail() {
        // Static info is filled first, then the lock-dependent part is drawn from whatever
        // lockStatus currently holds.
        initBikeInfo()
        updateBikeStatus()
    }


    /**
     * Holds the click handlers given to the layout binding in onInitView, each of which navigates,
     * shows a toast or only shows the fake loading dialog.
     */
    inner class ProxyClick {

        // 返回
        fun onBack() {
            this@ExperienceBikeDetailActivity.finish()
        }

        // 车辆配置
        fun onOpenConfig() {
            ActivityUtils.startActivity(ExperienceBikeConfigActivity::class.java)
        }

        // 查看车辆位置
        fun onOpenPosition() {
            ActivityUtils.startActivity(ExperienceBikePositionActivity::class.java)
        }

        // 功能不可用
        fun onFunctionUnavailable() {
            ToastUtils.showShort("虚拟体验下，该功能无法使用")
        }

        // 找车
        fun onFindCar() {
            // Only shows the fake loading dialog, and no state changes.
            loading { }
        }

        // 设置防护
        fun onFortify() {
            loading { }
        }

        // 查看历史轨迹
        fun onOpenTrajectory() {
            ActivityUtils.startActivity(ExperienceBikeTrajectoryActivity::class.java)
        }

        // 打开坐垫
        fun openCushion() {
            loading { }
        }

    }
}
