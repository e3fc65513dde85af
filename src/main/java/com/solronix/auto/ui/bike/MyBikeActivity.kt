/*
 * Shows the user's bikes in a horizontally snapping gallery and keeps it in step with fetched user
 * info. Fetching user info either fills the gallery or shows an empty state, and the same fetch
 * runs on first load and on retry. Flipping a card's default switch calls the bike view model, and
 * when that succeeds user info is fetched again so every card redraws. Tapping a card or its share
 * button opens the detail or share screen for that card's lockId.
 */
package com.solronix.auto.ui.bike

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.weight.loadCallBack.BikeEmptyCallBack
import com.solronix.auto.app.weight.recycler.CenterZoomLayoutManager
import com.solronix.auto.data.model.user.UserBike
import com.solronix.auto.ui.bike.bind.BindBikeActivity
import com.solronix.auto.ui.bike.share.BikeShareActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityMyBikeBinding
import app.databinding.ItemMyBikeGalleryBinding
import app.ui.decoration.EdgeSpaceDecoration
import ext.gone
import ext.invisible
import util.DialogUtils

class MyBikeActivity : BaseActivity<BaseViewModel, ActivityMyBikeBinding>() {

    /**
     * 用户ViewModel
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * 车辆ViewModel
     */
    private val bikeViewModel by viewModels<BikeViewModel>()

    /**
     * This only starts the request; the userInfoResult observer in createObserver decides between
     * showing the gallery and the empty state.
     */
    override fun initData() {
        userInfoViewModel.getUserInfo()

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)

        titleBar?.setTitle("我的车库")
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        binding.proxy = BindBikeClickHandler()

        // The snap helper stops each fling with one card aligned, so the gallery moves one card at
        // a time.
        PagerSnapHelper().attachToRecyclerView(binding.myBikeBindRecycler)

        // Each card is the screen width minus 70dp, so the cards beside it peek in at the edges.
        // For example, a 1080px screen at density 3 gives 1080 − 210 = 870px.
        val width = ScreenUtils.getScreenWidth().minus(
            ConvertUtils.dp2px(70f)
        )

        with(binding.myBikeBindRecycler) {
            layoutManager = CenterZoomLayoutManager(
                this@MyBikeActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // 添加间隔
            addItemDecoration(EdgeSpaceDecoration())

            setup {

                addType<UserBike>(R.layout.item_my_bike_gallery)

                onBind {

                    val binding =
                        getBinding<ItemMyBikeGalleryBinding>()

                    // The width is set on every bind because the view may be recycled.
                    // requestLayout makes the new width take effect.
                    binding.root.layoutParams.width = width
                    binding.root.requestLayout()

                    val data = getModel<UserBike>()

                    binding.bike = data

                    // 电量
                    SpanUtils.with(binding.residualElectricityContent)
                        .append(data.powerLevel)
                        .setFontSize(34, true)
                        .append("%")
                        .setFontSize(15, true)
                        .create()

                    // 里程
                    SpanUtils.with(binding.estimatedMileageContent)
                        .append(data.mileage)
                        .setFontSize(34, true)
                        .append("km")
                        .setFontSize(15, true)
                        .create()

                    // 是否共享
                    if (data.shared == 1) {
                        // A shared value of 1 makes the share button invisible, so it still keeps
                        // its space. Any other value makes it gone, so it takes no space.
                        binding.myBikeGalleryShare.invisible()
                    } else {
                        binding.myBikeGalleryShare.gone()
                    }

                    // The isPressed check ignores checked changes that are set in code, such as
                    // when the card is rebound. Only a user tap calls updateUserDefaultBike. The
                    // listener is set again on each bind, so it captures the current card's
                    // lockId.
                    binding.defaultSwitch.setOnCheckedChangeListener { button, isChecked ->
                        if (!button.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        bikeViewModel.updateUserDefaultBike(data.lockId)
                    }
                }

                // getModel reads the model at the clicked position, so each tap uses the tapped
                // card's lockId.
                onClick(R.id.my_bike_gallery_root_layout) {

                    val entity = getModel<UserBike>()

                    BikeDetailActivity.start(
                        this@MyBikeActivity,
                        entity.lockId
                    )
                }

                onClick(R.id.my_bike_gallery_share) {

                    val entity = getModel<UserBike>()

                    BikeShareActivity.start(
                        this@MyBikeActivity,
                        entity.lockId
                    )
                }
            }
        }
    }

    /**
     * Retry shows the loading state and fetches again. The userInfoResult observer then replaces
     * that state with the gallery or the empty callback.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)

        DialogUtils.showLoading(
            loadService
        )
        userInfoViewModel.getUserInfo()
    }

    override fun createObserver() {

        userInfoViewModel.userInfoResult.observe(this) {

            parseState(
                it,
                onSuccess = { info ->
                    getAppViewModel().userInfo.value = info

                    if (info?.userBikeList!!.isEmpty()) {

                        // The user info is stored in the app view model before this check. An
                        // empty bike list then swaps the page for BikeEmptyCallBack instead of the
                        // gallery.
                        loadService.showCallback(
                            BikeEmptyCallBack::class.java
                        )
                    } else {
                        // Assigning models replaces the whole list, and showSuccess then reveals
                        // the gallery.
                        binding.myBikeBindRecycler.models =
                            info!!.userBikeList

                        loadService.showSuccess()
                    }
                },
                onError = {
                    ToastUtils.showShort(it.message)
                }
            )
        }

        // On success the user info is fetched again instead of being updated locally, so the
        // gallery redraws through the observer above.
        bikeViewModel.defaultBikeResult.observe(this) {
            parseState(
                it,
                onSuccess = {
                    userInfoViewModel.getUserInfo()
                },
                onError = {
                    ToastUtils.showShort(it.message)
                }
            )
        }
    }

    /**
     * binding.proxy exposes this handler to the layout, which calls onBindBikeClick.
     */
    inner class BindBikeClickHandler {

        /**
         * 绑定车辆
         */
        fun onBindBikeClick() {
            startActivity(
                Intent(
                    this@MyBikeActivity,
                    BindBikeActivity::class.java
                )
            )
        }
    }
}
