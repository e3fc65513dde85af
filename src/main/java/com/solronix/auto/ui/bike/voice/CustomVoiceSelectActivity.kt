/*
 * Shows a screen where the user names a custom voice and picks its type, then hands both to the
 * recording screen. start puts the lock id into the launching intent, and onInitView reads it back
 * into lockId. The inner handler is given to the data binding; its dialog writes the chosen type
 * into voiceSubView, and saveVoice reads the name and type before starting RecordSoundActivity.
 */
package com.solronix.auto.ui.bike.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel

import app.databinding.CustomVoiceSelectBinding
import app.text.editTextContent

/**
 * 专属声音定制页面
 */
class CustomVoiceSelectActivity : BaseActivity<BaseViewModel, CustomVoiceSelectBinding>() {
    /**
     * Filled from the "lockId" extra in onInitView; saveVoice needs it to be non-null.
     */
    var lockId: String? = null

    override fun initView() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("专属声音定制")
        titleBar?.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.background_secondary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.let {
            it.listener = ActionHandler()
        }
        lockId = intent.getStringExtra("lockId")
    }

    companion object {
        fun start(context: Context, lockId: String) {
            val intent = Intent(context, CustomVoiceSelectActivity::class.java)
            intent.putExtra("lockId", lockId)
            context.startActivity(intent)
        }
    }

    inner class ActionHandler {
        fun showTypeDialog() {
            // The chosen option's text, not its index, is written into voiceSubView, and -1 means
            // no item starts selected.
            val options = arrayOf("开锁", "关锁", "寻车", "轮动报警")
            com.lxj.xpopup.XPopup.Builder(this@CustomVoiceSelectActivity)
                .asBottomList("语音类型", options, null, -1) { _, text ->
                    binding.voiceSubView.setContentText(text)
                }.show()
        }

        fun saveVoice() {
            val fileName = binding.bikeVoiceCustName.editTextContent
            val type = binding.voiceSubView.contentValue
            // Only the name is checked here; an empty name shows a toast and stops.
            if (fileName.isEmpty()) {
                ToastUtils.showShort("请输入语音文件名称")
                return
            }
            // The lockId!! call throws if the activity was opened without the "lockId" extra.
            RecordSoundActivity.start(this@CustomVoiceSelectActivity, lockId!!, type, fileName)
        }
    }
}
