/*
 * Runs the user's "mine" page: a profile header, a horizontally snapping strip of the user's bikes
 * and a four-column grid of actions. onViewCreated shows loading on loadService and asks
 * UserInfoViewModel for user info. The userInfoResult observer clears loading and, on success,
 * writes the entity into the app-wide userInfo. The userInfo observer then fills the header and
 * bike list. Tapping the service action requests support phones, and supportPhoneResult opens a
 * bottom list whose chosen entry is dialed.
 */
package com.solronix.auto.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.ShareHelper
import com.solronix.auto.data.model.base.MineActionEntity
import com.solronix.auto.data.model.user.UserBike
import app.databinding.FragmentMineBinding
import app.databinding.ItemMineActionBinding
import app.databinding.ItemMineBikeCardBinding
import com.solronix.auto.ui.bike.MyBikeActivity
import com.solronix.auto.ui.bike.bind.BindBikeActivity
import com.solronix.auto.ui.mine.message.MessageActivity
import com.solronix.auto.ui.mine.setting.SettingActivity
import com.solronix.auto.ui.mine.user.UserInfoActivity
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.parseState
import com.solronix.baselib.ext.util.mask
import decoration.ItemDividerBuilder
import com.lxj.xpopup.XPopup
import app.fragment.DataBindingFragment
import image.loadImage
import ext.gone
import ext.visible
import util.DialogUtils

class MineFragment : DataBindingFragment<BaseViewModel, FragmentMineBinding>() {

    private val userViewModel: UserInfoViewModel by viewModels<UserInfoViewModel>()

    override fun shouldShowLoading(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarView(binding.divider)
            .transparentStatusBar() //透明状态栏
            .navigationBarColorInt(Color.TRANSPARENT) //设置导航栏颜色
            .statusBarDarkFont(true)   //状态栏字体是深色
            .navigationBarDarkIcon(true) //导航栏图标是深色
            .init()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's proxy variable gets a MineActions instance; because the class is inner, its
        // methods start activities from this fragment.
        binding.proxy = MineActions()
        binding.mineUserProfilePicture.setOnClickListener {
            startActivity(Intent(context, UserInfoActivity::class.java))
        }
        binding.settingIcon.setOnClickListener {
            // Settings need a logged-in user: when the app-wide userInfo holds null, a "please log
            // in" toast shows and the listener returns before SettingActivity is started.
            getAppViewModel().userInfo.value ?: run {
                ToastUtils.showShort("请先登录")
                return@setOnClickListener
            }
            startActivity(Intent(context, SettingActivity::class.java))
        }
        // Sets up the empty state: its text view becomes an "add vehicle" entry that opens
        // BindBikeActivity through a new MineActions.
        binding.mineCarStateLayout.onEmpty {
            findViewById<TextView>(R.id.load_empty_content).apply {
                text = "+ 添加车辆"
                setOnClickListener {
                    MineActions().openBindBike()
                }
            }
        }

        // The 50 is treated as dp: ConvertUtils.dp2px converts the doubled padding (100) to pixels, and that is
        // subtracted from ScreenUtils.getScreenWidth() to get each card's width.
        val cardPadding = 50f
        // Worked example: on a 1080 px wide screen at density 3, dp2px(100f) is 300, so each card
        // is 780 px wide.
        val bikeCardWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(cardPadding.times(2))

        // set bike cars
        binding.mineCarRecycler.addItemDecoration(ItemDividerBuilder(context).setSpace(10.0f).build())
        // The helper attached to the bike recycler; its behaviour comes from PagerSnapHelper and SnapHelper and is
        // not set here.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.mineCarRecycler)
        binding.mineCarRecycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<UserBike>(R.layout.item_mine_bike_card)
            onBind {
                val binding = getBinding<ItemMineBikeCardBinding>()
                // layoutPosition picks the bike that this holder is bound to, and the same model
                // feeds the data binding and the image.
                val bike = getModel<UserBike>(layoutPosition)
                binding.bike = bike
                binding.rootLayout.apply {
                    // The width is forced on every bind, overriding the item layout's own width,
                    // and requestLayout makes the changed params take effect.
                    layoutParams.width = bikeCardWidth
                    requestLayout()
                }
                // bike image
                binding.mineBikeCardBikeImg.loadImage(
                    requireContext(),
                    bike.bikeImageUrls,
                    R.mipmap.ic_home_bike_img
                )
                // Only defaultBike == 1 shows the default badge; the gone branch also matters
                // because a reused holder keeps its last visibility.
                if (bike.defaultBike == 1) {
                    binding.mineBikeCardBikeDef.visible()
                } else {
                    binding.mineBikeCardBikeDef.gone()
                }
            }
            // Any card tap opens MyBikeActivity, whichever bike was tapped.
            onClick(R.id.mine_bike_car_layout) {
                ActivityUtils.startActivity(MyBikeActivity::class.java)
            }
        }

        // Four columns, with two entries given in models below.
        binding.mineActionRecycler.grid(4).setup {
            addType<MineActionEntity>(R.layout.item_mine_action)
            onBind {
                val binding = getBinding<ItemMineActionBinding>()
                val action = getModel<MineActionEntity>(layoutPosition)
                binding.iconImage.setImageResource(action.icon)
                binding.titleText.text = action.title
            }
            onFastClick(R.id.mine_action_layout) {
                // The click target is chosen by position, so this branch order must match the
                // order of the list given to models: 0 is service, 1 is messages.
                when (layoutPosition) {
                    // The phone list arrives later through the supportPhoneResult observer, not
                    // from this call.
                    0 -> {
                        //联系客服
                        userViewModel.getSupportPhone()
                    }
                    1 -> {
                        //我的消息
                        startActivity(Intent(context, MessageActivity::class.java))
                    }
                }
            }
        }.models =
            listOf(
                MineActionEntity("联系客服", R.mipmap.ic_mine_action_service),
                MineActionEntity("我的消息", R.mipmap.ic_mine_action_message)
            )
    }

    /**
     * A null list is passed to the popup as a null array; the chosen phone text goes to PhoneUtils.dial.
     */
    private fun showServiceDialog(list: ArrayList<String>?) {
        val array = list?.toTypedArray()
        // Items are the phone strings, no icon ids are given, and -1 leaves no entry pre-checked;
        // the tapped text goes straight to the dialer.
        XPopup.Builder(context).asBottomList("联系客服", array, null, -1
        ) { _, text ->
            PhoneUtils.dial(text)
        }.show()
    }

    override fun loadData() {
        // onViewCreated requests user info as well, so each call adds another userInfoResult
        // emission and another userInfo update.
        userViewModel.getUserInfo()
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Loading is shown before the request; the result observer switches back to success on
        // both outcomes.
        DialogUtils.showLoading(loadService)
        userViewModel.getUserInfo()
    }

    override fun createObserver() {
        userViewModel.userInfoResult.observe(viewLifecycleOwner) {
            // Runs before parseState, so an error still leaves the content visible, with only a
            // toast.
            loadService.showSuccess()
            parseState(
                it,
                { entity ->
                    getAppViewModel().userInfo.value = entity
                }, { e ->
                    ToastUtils.showShort(e.message)
                }
            )
        }
        // Only the success branch is handled, and it opens the service dialog with the returned
        // list.
        userViewModel.supportPhoneResult.observe(viewLifecycleOwner) { result ->
            parseState(
                result,
                { list ->
                    showServiceDialog(list)
                }
            )
        }
        // Fires whenever the app-wide userInfo is set, including by the success branch above, and
        // replaces the logged-out header with name and phone.
        getAppViewModel().userInfo.observeInFragment(this) { user ->
            binding.mineUserName.visible()
            binding.mineUserPhone.visible()
            binding.mineUserLogin.gone()
            binding.mineUserProfilePicture.loadImage(
                requireContext(), user.headImageUrl, R.mipmap.ic_user_profile_picture
            )
            binding.mineUserName.text = user.nickName
            // The phone number is shown only after mask().
            binding.mineUserPhone.text = user.mobilePhone.mask()

            // 车辆数据
            if (user.userBikeList.isEmpty()) {
                binding.carTitle.text = "我的车库"
                binding.mineCarBind.gone()

                binding.mineCarStateLayout.showEmpty()
            } else {
                binding.carTitle.text = "我的车库" + user.userBikeList.size
                binding.mineCarBind.visible()

                binding.mineCarStateLayout.showContent()
            }
            // Assigned in both branches, so an empty list clears cards left from an earlier user.
            binding.mineCarRecycler.models = user.userBikeList
        }
    }

    /**
     * Actions reachable from the layout and the empty view; each call uses the fragment's context,
     * so it requires the fragment to be attached.
     */
    inner class MineActions {

        fun openBindBike() {
            startActivity(Intent(requireContext(), BindBikeActivity::class.java))
        }

        fun showWelcomeDialog() {
            // Shares through ShareHelper from the host activity with fixed title and description
            // text.
            ShareHelper.shareMiniProgram(
                requireActivity(),
                title = "青橙出行",
                description = "欢迎使用青橙出行"
            )
        }
    }
}
