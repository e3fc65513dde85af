/*
 * Shows the user's nickname and avatar and offers an image picker for a new avatar. initData shows
 * a loading dialog and asks UserInfoViewModel for the user info. The result arrives on
 * userInfoResult, and its success value is written into the app-wide userInfo LiveData rather than
 * drawn directly. A second observer on that shared userInfo fills the header text and the avatar,
 * so any other writer of userInfo also refreshes this screen. An AvatarPicker is handed to the
 * layout binding as its click handler and opens an image-only gallery through PictureSelector.
 */
package com.solronix.auto.ui.mine.user

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ActivityUserInfoBinding
import image.GlideEngine
import image.loadImage
import util.DialogUtils

class UserInfoActivity : BaseActivity<BaseViewModel, ActivityUserInfoBinding>() {

    /**
     * Scoped to this activity by viewModels(), separate from the BaseViewModel given as
     * BaseActivity's type argument.
     */
    private val userViewModel: UserInfoViewModel by viewModels()

    override fun initData() {
        // The dialog is shown before the request starts so that it covers the wait for the answer.
        DialogUtils.showLoading(this)
        userViewModel.getUserInfo()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("个人信息")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.clickHandler = AvatarPicker()
    }

    override fun createObserver() {
        userViewModel.userInfoResult.observe(this) { state ->
            parseState(state, {
                // Success only updates the shared LiveData, and the observer below does the
                // drawing.
                getAppViewModel().userInfo.value = it
            }, {
                ToastUtils.showShort(it.message)
            })
        }
        getAppViewModel().userInfo.observeInActivity(this) { entity ->
            binding.headerText.text = entity.nickName
            // The default profile picture resource is passed along with the URL.
            binding.userInfoAvatar.loadImage(
                baseContext,
                entity.headImageUrl,
                R.mipmap.ic_user_profile_picture
            )
        }
    }

    /**
     * Inner so it can use the activity as the PictureSelector context, and the layout reaches
     * openGallery2 through the clickHandler binding variable.
     */
    inner class AvatarPicker {
        fun openGallery2() {
            PictureSelector.create(this@UserInfoActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .forResult(AvatarPickCallback())
        }

        inner class AvatarPickCallback : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // The picked images are not used yet
            }

            override fun onCancel() {
            }
        }
    }
}
