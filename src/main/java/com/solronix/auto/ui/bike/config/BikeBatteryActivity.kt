/*
 * Shows and edits a bike's battery brand, voltage and chemical type, for a bike given by lock id
 * and model name. On start it loads a BatteryConfigEntity through BikeViewModel, fills three text
 * rows from it, and uses its option lists for bottom-sheet pickers. Submitting sends a parameter
 * update and a voltage-range query together. When the voltage range comes back, Bluetooth models
 * get it as a SET_BATTERY_VOLTAGE command through CommandManager, and other models get it as a
 * second parameter update. The activity observes CommandManager from onInitView until onDestroy,
 * and command events drive the loading dialog and failure toasts.
 */
package com.solronix.auto.ui.bike.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.app.weight.view.TextSubView
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.config.BatteryConfigEntity
import com.solronix.auto.data.model.bike.config.QueryBatteryVoltageResultEntity
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.ActivityBikeBatteryBinding
import com.lxj.xpopup.XPopup
import state.ResultState
import util.DialogUtils
import androidx.core.content.ContextCompat

class BikeBatteryActivity : BaseActivity<BikeViewModel, ActivityBikeBatteryBinding>(), CommandListener {

    companion object {
        /**
         * Both extras are needed: onInitView reads "bikeModel" with !!, so launching without it
         * crashes.
         */
        fun launch(context: Context, lockId: String, bikeModel: String) {
            Intent(context, BikeBatteryActivity::class.java).apply {
                putExtra("lockId", lockId)
                putExtra("bikeModel", bikeModel)
            }.let {
                context.startActivity(it)
            }
        }
    }

    var lockId: String? = null
    var bikeModel: BikeModel? = null
    /**
     * Stays null until the config query succeeds, so until then the pickers do nothing.
     */
    var batteryConfig: BatteryConfigEntity? = null

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("电池信息")
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Paired with removeObserver in onDestroy, so events stop reaching a destroyed activity.
        CommandManager.addObserver(this)
        binding.setListener(ClickHandler())
        lockId = intent.getStringExtra("lockId")
        // The !! throws if the activity was started without the "bikeModel" extra.
        val bike = intent.getStringExtra("bikeModel")!!
        bikeModel = BikeModel.fromModel(bike)
    }

    override fun onEvent(event: CommandState) {
        when (event) {
            is CommandState.Started -> if (ActivityUtils.getTopActivity() == this) {
                showLoading()
            }
            is CommandState.Result -> showResultError(event.result)
            is CommandState.Progress -> {}
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommandManager.removeObserver(this)
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        // Retrying from the error page runs the config query again.
        initData()
    }

    override fun createObserver() {
        viewModel.batteryConfigResult.observe(this) {
            handleConfigState(it)
        }
        viewModel.updateBikeParasResult.observe(this) {
            handleUpdateState(it)
        }
        viewModel.batteryVoltageResult.observe(this) {
            handleVoltageState(it)
        }
    }

    override fun initData() {
        // If lockId is null, no query is sent and the loading state stays up.
        DialogUtils.showLoading(loadService)
        lockId?.let { viewModel.queryBkeBatteryConfig(it) }
    }

    private fun sendCommand(type: OperateType, map: HashMap<String, String> = HashMap(), callback: CommandCallback? = null) {
        // Relies on lockId and bikeModel having been set in onInitView; either being null throws
        // here.
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, map, callback)
    }

    private fun handleConfigState(result: ResultState<BatteryConfigEntity?>) {
        // A successful load fills the rows before the success page replaces the loading state. A
        // failure shows the error message on the load page.
        parseState(result,
            onSuccess = {
                batteryConfig = it
                bindBatteryConfig(it)
                loadService.showSuccess()
            },
            onError = {
                DialogUtils.showError(loadService, it.errorMsg)
            }
        )
    }

    private fun handleUpdateState(result: ResultState<UpdateBikeParasEntity?>) {
        // Reads the rows as they are when the result arrives, which gives for example "X|48V|Li".
        // It does nothing when bikeParas holds no value, and otherwise changes that object in
        // place and sets it back as the value.
        parseState(result, onSuccess = {
            // Stored as brand|voltage|chemical type
            val batteryInfo = binding.bikeBatteryBrand.contentValue + "|" + binding.bikeBatteryVoltage.contentValue + "|" + binding.bikeBatteryType.contentValue
            getAppViewModel().bikeParas.value?.let {
                getAppViewModel().bikeParas.value = it.apply {
                    this.lockId = this@BikeBatteryActivity.lockId
                    this.batteryInfo = batteryInfo
                }
            }
        })
    }

    private fun handleVoltageState(result: ResultState<QueryBatteryVoltageResultEntity?>) {
        parseState(result, onSuccess = {
            // Bluetooth bikes get the voltage range as a command, others through a parameter update
            if (bikeModel!!.blueTooth) {
                // Both values come from the shared bikeInfo, and the type!! below throws when
                // bikeInfo or its batteryType is null.
                val type = getAppViewModel().bikeInfo.value?.batteryType
                val level = getAppViewModel().bikeInfo.value?.powerLevel
                sendCommand(
                    OperateType.SET_BATTERY_VOLTAGE, hashMapOf(
                        "batteryType" to type!!,
                        "maxVoltage" to it!!.maxVoltage,
                        "minVoltage" to it.minVoltage,
                        "percentage" to level.toString()
                    )
                )
            } else {
                // Sends only the voltage range, so its success also runs handleUpdateState and
                // rewrites batteryInfo from the rows.
                viewModel.updateBikeParas(
                    UpdateBikeParasEntity(
                        lockId = lockId!!,
                        maxVoltage = it?.maxVoltage,
                        minVoltage = it?.minVoltage
                    )
                )
            }
        })
    }

    private fun showResultError(result: OperateResult) {
        // Every command result ends the loading dialog. Only a failure shows a message.
        dismissLoading()
        when (result) {
            is OperateResult.Success -> {

            }
            is OperateResult.Failure -> {
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * Set as the binding listener in onInitView, and its methods are called from the layout.
     */
    inner class ClickHandler {
        fun pickBrand() {
            batteryConfig?.let { config ->
                showOptionPicker("电池品牌", config.brandList, binding.bikeBatteryBrand)
            }
        }

        fun pickChemicalType() {
            batteryConfig?.let { config ->
                showOptionPicker("电池类型", config.chemicalTypeList, binding.bikeBatteryType)
            }
        }

        fun pickVoltage() {
            batteryConfig?.let { config ->
                showOptionPicker("电池电压", config.voltageCurrentList, binding.bikeBatteryVoltage)
            }
        }

        /**
         * Takes all three values from the rows as currently shown, whether loaded or picked.
         */
        fun submitBatteryConfig() {
            val brand = binding.bikeBatteryBrand.contentValue
            val voltage = binding.bikeBatteryVoltage.contentValue
            val chemicalType = binding.bikeBatteryType.contentValue
            viewModel.updateBikeParas(
                UpdateBikeParasEntity(
                    lockId = lockId!!,
                    brand = brand,
                    voltageCurrent = voltage,
                    chemicalType = chemicalType
                )
            )
            // Sent right after the update without waiting for it, so the two results can arrive in
            // either order.
            viewModel.queryBatteryVoltage(brand, voltage, chemicalType)
        }
    }

    fun showOptionPicker(
        title: String,
        data: List<String>,
        view: TextSubView
    ) {
        // No item is preselected (-1). Picking an item only changes the row's text, and nothing is
        // sent until submit.
        XPopup.Builder(this)
            .asBottomList(
                title,
                data.toTypedArray(),
                null,
                -1
            ) { index: Int, item: String ->
                view.setContentText(item)
            }
            .show()
    }

    /**
     * A null config, or a null voltageData, passes null to each affected row.
     */
    private fun bindBatteryConfig(config: BatteryConfigEntity?) {
        binding.bikeBatteryBrand.setContentText(config?.brand)
        binding.bikeBatteryVoltage.setContentText(config?.voltageData?.voltageCurrent)
        binding.bikeBatteryType.setContentText(config?.chemicalType)
    }
}
