/*
 * Shows the user's default bike as a horizontally snapping card, or an empty state with experience
 * and bind buttons when there is none to show. User info is requested through userInfoViewModel,
 * and a success is copied into the app-wide userInfo LiveData, whose observer rebuilds the cards
 * and sets currentBike. A shake asks bikeViewModel.shakeLock what to do, then sends a lock or
 * unlock command for currentBike through CommandManager. The fragment registers with
 * CommandManager in initView and receives results in onEvent, which writes the new lock state into
 * the shared bikeInfo. It unregisters in onDestroy.
 */
package com.solronix.auto.ui.bike

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.solronix.auto.R
import com.solronix.auto.app.App
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.weight.loadCallBack.BikeEmptyCallBack
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.data.model.user.UserBike
import com.solronix.auto.ui.bike.bind.BindBikeActivity
import com.solronix.auto.ui.experience.ExperienceBikeDetailActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.FragmentBikeHomeBinding
import app.databinding.HomeBikeCardBinding
import app.ui.decoration.UniformSpaceDecoration
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.fragment.DataBindingFragment
import image.loadImage
import ext.gone
import ext.visible
import shake.ShakeDetectorManager
import util.DialogUtils

class HomeBikeFragment : DataBindingFragment<BaseViewModel, FragmentBikeHomeBinding>(),
    CommandListener {

    val userInfoViewModel: UserInfoViewModel by viewModels()

    val bikeViewModel: BikeViewModel by viewModels()

    /**
     * Set from the first default bike on each userInfo update and null until the first one
     * arrives; while it is null, sendOperateCommand does nothing.
     */
    var currentBike: UserBike? = null

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColorInt(0x000000)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets onEvent receive command states; it is paired with removeObserver in onDestroy.
        CommandManager.addObserver(this)
        binding.refreshLayout.setOnRefreshListener {
            // The refreshed result arrives through userInfoResult, whose observer ends the refresh
            // animation.
            userInfoViewModel.getUserInfo()
        }
        binding.bikeHomeRecycler.addItemDecoration(UniformSpaceDecoration(ConvertUtils.dp2px(30f)))
        // 卡片滑动对齐
        val helper: SnapHelper = PagerSnapHelper()
        // A PagerSnapHelper makes each fling settle on a single card instead of stopping between
        // two.
        helper.attachToRecyclerView(binding.bikeHomeRecycler)
        binding.bikeHomeRecycler.linear(RecyclerView.HORIZONTAL, false).setup {
            addType<UserBike>(R.layout.item_home_bike_card)
            onBind {
                val binding = this.getBinding<HomeBikeCardBinding>()
                val data = this@setup.getModel<UserBike>(layoutPosition)
                binding.bike = data
                // The toggle shows only when defaultBike is 1. The list built in createObserver
                // holds only such bikes, so every card from there gets it.
                if (data.defaultBike == 1) {
                    binding.bikeCardBikeToggle.visible()
                } else {
                    binding.bikeCardBikeToggle.gone()
                }
                binding.bikeCardBikeImg.loadImage(
                    requireContext(),
                    data.bikeImageUrls,
                    R.mipmap.ic_home_bike_img
                )
                // Builds the number in large 34sp text followed by a 15sp unit, so a powerLevel of
                // 80 reads as "80%". The mileage line below does the same with "km".
                SpanUtils.with(binding.ratingView).append(data.powerLevel).setFontSize(34, true).append("%")
                    .setFontSize(15, true).create()
                SpanUtils.with(binding.distanceView).append(data.mileage).setFontSize(34, true).append("km")
                    .setFontSize(15, true).create()
            }
            onClick(R.id.bike_card_bike_toggle) {
                startActivity(
                    Intent(
                        requireContext(),
                        MyBikeActivity::class.java
                    )
                )
            }
            onClick(R.id.bike_card_root_layout) {
                val model = this@setup.getModel<UserBike>(layoutPosition)
                // The card tap opens the detail screen keyed by the bike's lockId, not by its list
                // position.
                BikeDetailActivity.start(requireContext(), model.lockId)
            }
        }
    }

    override fun createObserver() {
        // If the user has no bikes at all, the empty view is shown and the phone number is not
        // stored.
        getAppViewModel().userInfo.observe(this) {
            if (it.userBikeList.isEmpty()) {
                showEmptyView()
                return@observe
            } else {
                SessionManager.setPhoneNumber(it.mobilePhone)
            }
            // Only bikes with defaultBike equal to 1 become cards. showToggle depends on the full
            // list, so three bikes with one default give one card with showToggle true, and one
            // bike gives false.
            val selectCarList = it.userBikeList.filter { bike ->
                bike.defaultBike == 1
            }
            selectCarList.forEach { bike ->
                bike.showToggle = it.userBikeList.size > 1
            }
            // The first default bike becomes the target of every shake command until the next
            // userInfo update.
            selectCarList.firstOrNull()?.let { bike ->
                currentBike = bike
            }
            binding.bikeHomeRecycler.models = selectCarList
            // If the user has bikes but none is marked default, the empty view is shown instead of
            // an empty list.
            if (selectCarList.isEmpty()) {
                showEmptyView()
            } else
                loadService.showSuccess()
        }

        userInfoViewModel.userInfoResult.observe(viewLifecycleOwner) {
            // The refresh animation is stopped before the result is handled, so it ends on success
            // and on failure alike.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            parseState(it, {
                // On success, assigning the shared userInfo triggers the observer above, which
                // rebuilds the cards. On failure, the empty view is shown.
                getAppViewModel().userInfo.value = it
            }, {
                showEmptyView()
            })
        }
    }

    /**
     * Wires the two buttons each time the empty callback is set up and then displays it. One
     * button opens the experience bike screen and the other opens bike binding.
     */
    fun showEmptyView() {
        loadService.setCallBack(
            BikeEmptyCallBack::class.java
        ) { _, view ->
            val experienceBtn = view.findViewById<AppCompatButton>(R.id.empty_bike_experience)
            val bindBtn = view.findViewById<AppCompatButton>(R.id.empty_bike_bind)
            experienceBtn.setOnClickListener {
                com.blankj.utilcode.util.ActivityUtils.startActivity(ExperienceBikeDetailActivity::class.java)
            }
            bindBtn.setOnClickListener {
                com.blankj.utilcode.util.ActivityUtils.startActivity(BindBikeActivity::class.java)
            }
        }
        loadService.showCallback(
            BikeEmptyCallBack::class.java
        )
    }

    override fun initData() {
        // Shows loading over the content and requests user info. onViewCreated below makes the
        // same two calls.
        DialogUtils.showLoading(loadService)
        userInfoViewModel.getUserInfo()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        DialogUtils.showLoading(loadService)
        userInfoViewModel.getUserInfo()
    }

    override fun loadData() {
        // Shake listening starts only from loadData, not from initView.
        initShakeDetectorManager()
    }

    /**
     * Only Result is acted on; Started and Progress are ignored.
     */
    override fun onEvent(state: CommandState) {
        when (state) {
            is CommandState.Started -> {
            }

            is CommandState.Progress -> {
            }

            is CommandState.Result -> {
                onOperateResult(state.result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
        // Clears the listener set in initShakeDetectorManager on the shared detector instance.
        ShakeDetectorManager.getInstance(App.instance).removeOnShakeListener()
    }

    fun initShakeDetectorManager() {
        // 摇一摇
        ShakeDetectorManager.getInstance(App.instance).setOnShakeListener {
            // When the pair's first value is 0, nothing happens, not even a vibration. Otherwise
            // the phone vibrates for one second. A second value of 1 sends LOCK, and any other
            // value sends UNLOCK.
            bikeViewModel.shakeLock {
                if (it.first == 0) return@shakeLock
                VibrateUtils.vibrate(1000L)
                if (it.second == 1) {
                    sendOperateCommand(OperateType.LOCK)
                } else {
                    sendOperateCommand(OperateType.UNLOCK)
                }
            }
        }
    }

    private fun sendOperateCommand(
        type: OperateType,
        map: HashMap<String, String> = HashMap(),
        callback: CommandCallback? = null
    ) {
        // Requires currentBike.bikeModel to map to a BikeModel, because the !! throws if fromModel
        // returns null. The command is always tagged as a shake operation.
        currentBike?.let { bike ->
            CommandManager.executeCommand(
                lockId = bike.lockId,
                model = BikeModel.fromModel(bike.bikeModel)!!,
                operateWay = OperateWay.SHAKE,
                operation = type,
                map = map,
                callback = callback
            )
        }
    }

    private fun onOperateResult(result: OperateResult) {
        // Loading is dismissed first, whatever the result.
        dismissLoading()
        when (result) {
            is OperateResult.Success -> {
                when (result.operation) {
                    OperateType.UNLOCK -> {
                        // The current bikeInfo object is changed in place and then assigned back,
                        // so its observers are notified. Unlock sets lockStatus to 1 and lock sets
                        // it to 0. If bikeInfo is null, nothing changes.
                        getAppViewModel().bikeInfo.value?.let {
                            it.lockStatus = 1
                            getAppViewModel().bikeInfo.value = it
                        }
                    }

                    OperateType.LOCK -> {
                        getAppViewModel().bikeInfo.value?.let {
                            it.lockStatus = 0
                            getAppViewModel().bikeInfo.value = it
                        }

                    }

                    else -> {}
                }

            }

            is OperateResult.Failure -> {
                when (result.operation) {
                    OperateType.UNLOCK -> {
                    }

                    OperateType.LOCK -> {

                    }

                    else -> {}
                }
            }
        }
    }

}
