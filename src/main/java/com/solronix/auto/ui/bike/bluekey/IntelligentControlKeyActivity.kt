/*
 * Shows the smart keys bound to one bike and lets the user unbind a key or bind a new one by
 * typing or scanning its number. Bike data flows through the shared app view model's bikeInfo, and
 * every emission rebuilds the title, the list or the empty view. Refreshes take one of two paths:
 * a key query command sent through CommandManager, or a server bike-info query whose result is
 * pushed back into bikeInfo. Command outcomes arrive through the CommandListener callback,
 * registered in onInitView and removed in onDestroy. Commands need both lockId from the intent and
 * bikeModel from the first bikeInfo emission.
 */
package com.solronix.auto.ui.bike.bluekey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.IntelligentControlKeyBinding
import app.databinding.ItemIntelligentControlKeyBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyQrcodeCallBack
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.SmartKeyEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import util.DialogUtils
import ui.loading.LoadingDialogUtils

class IntelligentControlKeyActivity : BaseActivity<BikeViewModel, IntelligentControlKeyBinding>(), CommandListener {
    /**
     * Subclassing TypeToken keeps the generic List<SmartKeyEntity> type at runtime, so Gson can
     * build the key list in onCommandResult.
     */
    private class SmartKeyListType : TypeToken<List<SmartKeyEntity>>()

    override fun createObserver() {
        getAppViewModel().bikeInfo.observe(this) { bike ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // This is where bikeModel is set, and sendCommand depends on it. The !! throws if the
            // emitted bike or its model is null.
            bikeModel = BikeModel.fromModel(bike?.bikeModel!!)
            if (bikeModel?.blueToothKeyType == true) {
                titleBar?.setTitle("智能感知钥匙")
            } else {
                titleBar?.setTitle("智控钥匙")
            }
            // An empty key list shows the empty view. The form of that view depends on
            // blueToothKeyType.
            if (bike.smartKey.isEmpty()) {
                showEmptyView()
            } else {
                binding.intelligetControlKeyRecycler.models = bike.smartKey
                loadService.showSuccess()
            }
        }

        /**
         * A successful server query is written into the shared bikeInfo, which reruns the observer
         * above. An error shows the error state in loadService.
         */
        viewModel.bikeInfoResult.observe(this) { result ->
            parseState(result!!, {
                getAppViewModel().bikeInfo.value = it
            }, {
                DialogUtils.showError(loadService, it.errorMsg)
            })
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("智控钥匙")
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        CommandManager.addObserver(this)
        binding.refreshLayout.setOnRefreshListener {
            refreshSmartKeys()
        }
        binding.intelligetControlKeyRecycler.linear().setup {
            addType<SmartKeyEntity>(R.layout.item_intelligent_control_key)
            onBind {
                val itemBinding = getBinding<ItemIntelligentControlKeyBinding>()
                itemBinding.smartKey = getModel<SmartKeyEntity>()
            }

            // The delete button in each row passes that row's entity to the confirmation popup.
            onClick(R.id.intelligent_control_key_del) {
                showDelKey(getModel())
            }
        }
    }

    override fun initData() {
        // This reads lockId from the intent, and later uses of lockId!! here and in sendCommand
        // throw if the extra was missing.
        lockId = intent.getStringExtra("lockId")
        DialogUtils.showLoading(loadService)
        viewModel.queryBikeInfo(lockId!!)
    }

    override fun onEvent(event: CommandState) {
        if (event is CommandState.Started) {
            // CommandManager notifies every registered observer. The loading dialog is shown only
            // while this screen is on top.
            if (ActivityUtils.getTopActivity() == this) {
                showLoading()
            }
        } else if (event is CommandState.Result) {
            onCommandResult(event.result)
        } else if (event is CommandState.Progress) {
            // progress updates need no handling here
        }
    }

    private fun sendCommand(type: OperateType, map: HashMap<String, String> = HashMap(), callback: CommandCallback? = null) {
        // Every command is tagged as coming from the app. It throws if bikeModel has not yet been
        // set by a bikeInfo emission.
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, map, callback)
    }

    var lockId: String? = null
    var bikeModel: BikeModel? = null

    private fun onCommandResult(result: OperateResult) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // The loading dialog is dismissed for every result, including failures and unknown kinds.
        LoadingDialogUtils.dismiss(this)
        when (result) {
            is OperateResult.Success -> {
                when (result.operation) {
                    // After a bind or unbind, the list is queried again so it shows the change.
                    OperateType.UNBIND_SMART_KEY, OperateType.BIND_SMART_KEY -> {
                        refreshSmartKeys()
                    }

                    OperateType.QUERY_BIKE_BLUE_KEY -> {
                        // An empty blueKey string leaves the list empty. Otherwise the string is
                        // parsed as a JSON array of keys.
                        var smartKey: MutableList<SmartKeyEntity> = ArrayList()
                        val blueKey = result.data["blueKey"] as String
                        if (blueKey.isNotEmpty()) {
                            smartKey = Gson().fromJson(blueKey, SmartKeyListType().type)
                        }
                        getAppViewModel().bikeInfo.value?.let {
                            it.smartKey = smartKey
                            // Assigning the same bike object back to value emits it again, so the
                            // observer redraws the list.
                            getAppViewModel().bikeInfo.value = it
                        }
                    }

                    else -> {
                    }
                }
            }

            is OperateResult.Failure -> {
                ToastUtils.showShort(result.message)
            }

            else -> {
            }
        }
    }

    /**
     * This is set only when the scannable empty view is built. It receives the result of the
     * scanner screen.
     */
    var qrcodeInput: AppCompatEditText? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful scan fills the scanned text into the key number field. Canceled scans are
        // ignored.
        if (requestCode == SwipeQrcodeActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val result = data?.getStringExtra("result")
                qrcodeInput?.setText(result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, CommandManager would keep calling back into this destroyed
        // activity.
        CommandManager.removeObserver(this)
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        refreshSmartKeys()
    }

    fun refreshSmartKeys() {
        // For example, when blueTooth is true the keys are queried with a command. If it is false
        // or bikeModel is still null, the server is queried.
        if (bikeModel?.blueTooth == true) {
            sendCommand(OperateType.QUERY_BIKE_BLUE_KEY)
        } else {
            DialogUtils.showLoading(loadService)
            viewModel.queryBikeInfo(lockId!!)
        }
    }

    fun showDelKey(key: SmartKeyEntity) {
        BaseTipsPopup.show(
            this@IntelligentControlKeyActivity,
            "删除智能感知钥匙将不能使用钥匙控制车辆，确定要删除吗?",
            null, true, "确定删除"
        ) {
            // Confirming the popup sends an unbind for this key's number. The success path then
            // triggers a refresh.
            sendCommand(
                type = OperateType.UNBIND_SMART_KEY,
                map = hashMapOf("smartKeyNo" to key.smartKeyNo)
            )
        }
    }

    fun showEmptyView() {
        if (bikeModel?.blueToothKeyType == true) {
            // The callback looks up the input field and wires the scan and submit buttons inside
            // the empty view each time this view is set up.
            loadService.setCallBack(EmptyBlueKeyQrcodeCallBack::class.java) { _, view ->
                qrcodeInput = view.findViewById(R.id.blue_key_qrcode_input)
                view.findViewById<AppCompatImageView>(R.id.blue_key_qrcode_swipe).setOnClickListener {
                    SwipeQrcodeActivity.start(this@IntelligentControlKeyActivity)
                }
                view.findViewById<AppCompatButton>(R.id.blue_key_qrcode_submit).setOnClickListener {
                    // A blank key number is rejected with a toast, and no command is sent.
                    if (qrcodeInput!!.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入钥匙编号")
                        return@setOnClickListener
                    }
                    sendCommand(
                        type = OperateType.BIND_SMART_KEY,
                        map = hashMapOf("smartKeyNo" to qrcodeInput!!.text.toString())
                    )
                }
            }
            DialogUtils.showEmpty(loadService, EmptyBlueKeyQrcodeCallBack::class.java)
        } else {
            // Other key types get an empty view without any input.
            DialogUtils.showEmpty(loadService, EmptyBlueKeyCallBack::class.java)
        }
    }
}
