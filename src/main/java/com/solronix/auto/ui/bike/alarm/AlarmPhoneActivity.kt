/*
 * lockId comes from the intent in onInitView, which the base class runs before createObserver and
 * initData, so every query and change below uses it. Each change goes through BikeAlarmViewModel
 * and, once it succeeds, is followed by a fresh query. The list shown is therefore always the
 * server's copy. A successful query also writes the comma-joined numbers into the app-wide
 * bikeParas, but only when that already holds a value.
 */
package com.solronix.auto.ui.bike.alarm

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.popup.base.BaseInputPopup
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeAlarmViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.AlarmPhoneBinding
import app.databinding.ItemAlarmPhoneBinding
import state.ResultState

/**
 * The phone numbers that receive the alarms of the bike in the "lockId" extra: listed, added and
 * deleted through the server.
 */
class AlarmPhoneActivity : BaseActivity<BikeAlarmViewModel, AlarmPhoneBinding>() {
    /**
     * Set in onInitView, before initData sends the first query with it.
     */
    var lockId: String? = null

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("报警电话")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        lockId = intent.getStringExtra("lockId")
        binding.proxyClick = ProxyClick()
        binding.contentText.text = "+ 添加报警电话"
        binding.emptyText.text = "接收报警的电话"
        // Pull-to-refresh runs the same query as initData. The result observer then ends the
        // refresh animation.
        binding.refreshLayout.setOnRefreshListener { viewModel.queryAlarmPhone(lockId!!) }
        binding.recyclerView.linear().setup {
            // Each model is a plain phone-number string, bound into the item layout's phone
            // variable.
            addType<String>(R.layout.item_alarm_phone)
            onBind {
                getBinding<ItemAlarmPhoneBinding>().phone = getModel()
            }
            R.id.bike_alarm_phone_del.onClick {
                val phone = getModel<String>()
                // The delete request is sent from the popup's confirm callback, using the number
                // captured when the delete icon was tapped.
                BaseTipsPopup.show(this@AlarmPhoneActivity, "确定删除该报警电话吗?", phone, isShowCancel = true) {
                    viewModel.delAlarmPhone(lockId!!, phone)
                }
            }
        }
    }

    override fun initData() {
        viewModel.queryAlarmPhone(lockId!!)
    }

    override fun createObserver() {
        viewModel.alarmPhonesData.observe(this) {
            // Called before parseState, so the refresh indicator stops on both success and error.
            binding.refreshLayout.finishRefresh()
            parseState(it, { phones ->
                binding.recyclerView.models = phones
                // The configuration screen shows the numbers from the shared paras.
                getAppViewModel().bikeParas.value?.let { paras -> getAppViewModel().bikeParas.value = paras.apply { alarmPhone = phones.joinToString(",") } }
            }, { e -> ToastUtils.showShort(e.errorMsg) })
        }
        // After an add or a delete the list is read again from the server.
        viewModel.addPhoneResult.observe(this) { reloadAfter(it) }
        viewModel.delPhoneResult.observe(this) { reloadAfter(it) }
    }

    private fun reloadAfter(result: ResultState<String>) {
        // Only a successful add or delete triggers the re-query. On failure, the error message is
        // shown as a toast and the list stays as last loaded.
        parseState(result, { viewModel.queryAlarmPhone(lockId!!) }, { ToastUtils.showShort(it.errorMsg) })
    }

    inner class ProxyClick {
        fun onAddPhone() {
            // The entered number is trimmed before it is passed to addAlarmPhone.
            BaseInputPopup.show(
                this@AlarmPhoneActivity,
                titleValue = "添加报警电话",
                hintValue = "手机号",
                showCancel = true,
                inputListener = { phone -> viewModel.addAlarmPhone(lockId!!, phone.trim()) }
            )
        }
    }
}
