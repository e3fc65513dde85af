/*
 * Binding runs in steps. The typed or scanned code first goes to getBikeBind, whose result names
 * the account holding the bike. If that is another phone number, the user is offered
 * UnbindBikeActivity; otherwise bindBike is called. A successful bind reloads the user info
 * through UserInfoViewModel, publishes it app-wide and closes the screen. A scanned code first
 * passes through queryBikeModel and a confirmation popup before it reaches getBikeBind.
 */
package com.solronix.auto.ui.bike.bind

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.data.model.bike.BindBikeEntity
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.popup.bike.BikeBindTipPopup
import com.solronix.auto.ui.bike.BIkeModelSupportActivity
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityBindBikeBinding
import ext.gone
import ext.visible

/**
 * Binds a bike to the account by its control code or frame number, typed or scanned; a bike that
 * another account holds is offered for release by SMS.
 */
class BindBikeActivity : BaseActivity<BikeViewModel, ActivityBindBikeBinding>() {

    /**
     * A second view model beside the screen's BikeViewModel, used only to reload the user info
     * after a bind.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("绑定车辆")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.listener = BindBikeActions()
        binding.titleText.text = "扫码绑定"
        binding.submitButton.text = "绑定"
        binding.controlRadio.text = "中控编码"
        binding.frameRadio.text = "车架号"
        binding.controlCodeInput.hint = "请输入中控编码"
        binding.frameCodeInput.hint = "请输入车架号"
        // Shows exactly one of the two inputs. The frame input sits inside frameLayout, which is
        // toggled as a whole.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.bind_bike_radio_frame) {
                binding.controlCodeInput.gone()
                binding.frameLayout.visible()
            } else {
                binding.controlCodeInput.visible()
                binding.frameLayout.gone()
            }
        }
        binding.radioGroup.check(R.id.bind_bike_radio_control)
    }

    override fun createObserver() {
        // The owner check comes first: a bike held by another account is offered for release.
        viewModel.bikeBindResult.observe(this) {
            parseState(it, { owner ->
                if (!owner.mobilePhone.isNullOrEmpty() && owner.mobilePhone != SessionManager.getPhoneNumber()) {
                    BaseTipsPopup.show(this, "该车辆已被其他账号绑定", "是否验证后解绑？", isShowCancel = true) {
                        // Passes the holder's phone and the bike's lockId on. This screen is not
                        // finished, so it stays underneath.
                        UnbindBikeActivity.start3(this, owner.mobilePhone, owner.lockId)
                    }
                } else {
                    viewModel.bindBike(BindBikeEntity(owner.lockId))
                }
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        viewModel.bindBikeResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("绑定成功")
                // Refreshing the user info is what closes the screen, because its observer calls
                // finish.
                userInfoViewModel.getUserInfo()
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        // The new bike reaches the home tab and 我的 through the app-wide user info; a garage that
        // is open keeps the list it loaded.
        userInfoViewModel.userInfoResult.observe(this) {
            parseState(it, { info -> getAppViewModel().userInfo.value = info })
            // finish runs whether the refresh succeeds or fails, so a successful bind always
            // closes the screen even when the user info cannot be reloaded.
            finish()
        }
        // A scanned control code is shown with its model before it is bound.
        viewModel.bikeModelResult.observe(this) { (lockId, model) ->
            BikeBindTipPopup.show(this, lockId, model) { viewModel.getBikeBind(lockId = lockId) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner returns the code in the "result" extra. A cancelled scan or a missing extra
        // leads to no request.
        val lockId = data?.getStringExtra("result")
        if (requestCode == SwipeQrcodeActivity.REQUEST_CODE && resultCode == RESULT_OK && lockId != null) {
            // The model lookup's result opens BikeBindTipPopup, whose confirm then calls
            // getBikeBind with this code.
            viewModel.queryBikeModel(lockId)
        }
    }

    inner class BindBikeActions {
        fun onSubmitClick() {
            val byFrame = binding.radioGroup.checkedRadioButtonId == R.id.bind_bike_radio_frame
            // Only the input of the selected option is read. Text left in the hidden input is
            // ignored.
            val code = (if (byFrame) binding.frameCodeInput else binding.controlCodeInput).text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort(if (byFrame) "请输入车架号" else "请输入中控编码")
                return
            }
            // Named arguments choose which identifier is sent. The other one is not passed.
            if (byFrame) viewModel.getBikeBind(bikeFrame = code) else viewModel.getBikeBind(lockId = code)
        }

        fun onTitleClick() {
            // The scan's result comes back through onActivityResult, matched on
            // SwipeQrcodeActivity.REQUEST_CODE.
            SwipeQrcodeActivity.start(this@BindBikeActivity)
        }

        fun onTextClick() {
            startActivity(Intent(this@BindBikeActivity, BIkeModelSupportActivity::class.java))
        }
    }
}
