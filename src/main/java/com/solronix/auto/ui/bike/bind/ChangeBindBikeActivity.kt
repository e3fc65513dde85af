/*
 * Shows a bike's frame number and current control code, both taken from the extras that start puts
 * in. It collects the new control code either by typing or by a scan that fills the same input. On
 * submit, the old and new codes go to ChangeBindBikeCodeActivity; this screen sends no request of
 * its own.
 */
package com.solronix.auto.ui.bike.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import app.databinding.ActivityChangeBindBikeBinding

/**
 * Takes the new central control's code (typed or scanned) for a bike, then hands on to the SMS
 * check that replaces the control.
 */
class ChangeBindBikeActivity : BaseActivity<BikeViewModel, ActivityChangeBindBikeBinding>() {
    var bikeFrame: String? = null
    var lockId: String? = null

    companion object {
        /**
         * Puts in both extras that onInitView reads back.
         */
        fun start(context: Context, bikeFrame: String, lockId: String) {
            val intent = Intent(context, ChangeBindBikeActivity::class.java)
            intent.putExtra("bikeFrame", bikeFrame)
            intent.putExtra("lockId", lockId)
            context.startActivity(intent)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("换绑中控")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        bikeFrame = intent.getStringExtra("bikeFrame")
        lockId = intent.getStringExtra("lockId")
        binding.proxy = ChangeBindActions()
        // submitView and actionView carry the frame-number label and value, hintView and
        // subtitleView the old code's label and value, and titleView the next-step caption.
        binding.submitView.text = "车架号"
        binding.actionView.text = bikeFrame
        binding.hintView.text = "原中控编码"
        binding.subtitleView.text = lockId
        binding.plateInput.hint = "请输入新中控编码"
        binding.titleView.text = "下一步"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SwipeQrcodeActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // A successful scan replaces whatever was typed, and the user can still edit it before
            // submitting.
            binding.plateInput.setText(data?.getStringExtra("result"))
        }
    }

    inner class ChangeBindActions {
        fun onIconClick() {
            SwipeQrcodeActivity.start(this@ChangeBindBikeActivity)
        }

        fun onSubmitClick() {
            // Only an empty entry is stopped here. Anything else is trimmed and sent on, together
            // with the old lockId from the intent.
            val newLockId = binding.plateInput.text.toString().trim()
            if (newLockId.isEmpty()) {
                ToastUtils.showShort("请输入新中控编码")
                return
            }
            ChangeBindBikeCodeActivity.start2(this@ChangeBindBikeActivity, lockId!!, newLockId)
        }
    }
}
