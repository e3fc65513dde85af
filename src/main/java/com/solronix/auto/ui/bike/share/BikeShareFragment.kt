/*
 * Manages the shares sent for one lock. A form submits a phone number and a day count, and a list
 * shows the existing sent shares, each with a cancel action. User actions go to
 * BikeShareViewModel, and its three LiveData results come back through createObserver into the
 * handle methods. Those methods switch the list's load-state page between loading, empty, error
 * and content. A successful add or cancel both reload the "send" list, and a successful add also
 * offers a share popup.
 */
package com.solronix.auto.ui.bike.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.fragment.DataBindingFragment
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.solronix.auto.R
import com.solronix.auto.app.util.ShareHelper
import com.solronix.auto.data.model.bike.share.BikeShareEntity
import com.solronix.auto.popup.base.BaseTipsPopup
import com.solronix.auto.viewmodel.bike.BikeShareViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.FragmentBikeShareBinding
import app.databinding.BikeShareSendBinding
import state.ResultState
import util.DialogUtils

class BikeShareFragment() :
    DataBindingFragment<BikeShareViewModel, FragmentBikeShareBinding>() {

    /** The lock is kept in the arguments, from which the system rebuilds the page after a restart. */
    constructor(lockId: String) : this() {
        arguments = bundleOf("lockId" to lockId)
    }

    /**
     * Read from the arguments on every access; throws if the fragment was made by the no-argument
     * constructor without arguments being set.
     */
    val lockId: String get() = requireArguments().getString("lockId")!!

    private lateinit var recyclerLoadService: LoadService<Any>
    /**
     * Built on first use with requireContext, so it must not be touched before the fragment is
     * attached; initView is its first user.
     */
    private val recycler by lazy { RecyclerView(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.proxy = ShareActions()
        // Wrapping the recycler in a LoadSir layout and putting that in place of refreshLayout's
        // children lets DialogUtils swap loading, empty and error pages over the list. Because
        // recyclerLoadService is lateinit, initView must run before any handle method or onReload.
        recyclerLoadService = LoadSir.getDefault().register(recycler, mReloadListener)
        binding.refreshLayout.removeAllViews()
        binding.refreshLayout.addView(
            recyclerLoadService.loadLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        recycler.linear().setup {
            addType<BikeShareEntity>(R.layout.item_bike_share_send)
            onBind {
                getBinding<BikeShareSendBinding>().entity = getModel()
            }

            // The row's bikeShareId is sent as a string, and the outcome arrives in
            // handleSendState.
            R.id.bike_share_send_action.onClick {
                val data = getModel<BikeShareEntity>()
                viewModel.cancelBikeShare(data.bikeShareId.toString())
            }

        }
    }

    override fun loadData() {
        viewModel.loadBikeShare("send")
    }

    override fun isRefreshEnabled(): Boolean = false

    override fun onReload(v: View) {
        super.onReload(v)
        // The loading page replaces the error page first, so the user sees progress while the same
        // "send" list is fetched again.
        DialogUtils.showLoading(recyclerLoadService)
        viewModel.loadBikeShare("send")
    }

    inner class ShareActions {
        fun submitShare() {
            // Both inputs are only trimmed; no format or range check happens here, so an empty day
            // field is passed as an empty string.
            val phoneNumber = binding.bikeSharePhoneInput.text.toString().trim()
            val shareDays = binding.bikeShareDayInput.text.toString().trim()

            viewModel.addBikeShare(lockId, phoneNumber, shareDays)
        }

        /**
         * The chosen number is expected back in onActivityResult, matched against
         * PhoneBookActivity.requestCode.
         */
        fun openPhoneBook() {
            PhoneBookActivity.start(context = requireActivity())
        }
    }

    private fun showAddSuccessPopup() {
        BaseTipsPopup.showWithCancel(
            requireContext(),
            "添加成功",
            "是否分享链接给好友,便于快速操作、分享车辆",
            okBtn = "确定分享",
            onOkListener = {
                ShareHelper.shareMiniProgram(
                    activity = requireActivity(),
                    title = "青禾出行",
                    description = "欢迎使用青禾出行"
                )
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed pick from PhoneBookActivity fills the phone field; a cancelled pick
        // leaves the typed text alone.
        if (requestCode == PhoneBookActivity.requestCode && resultCode == Activity.RESULT_OK) {
            // A result without the extra yields null, and setText(null) leaves the field empty.
            val result = data?.getStringExtra("result")
            binding.bikeSharePhoneInput.setText(result)
        }
    }

    override fun createObserver() {
        viewModel.bikeShares.observe(viewLifecycleOwner) {
            handleListState(it)
        }

        viewModel.cancelResult.observe(viewLifecycleOwner) {
            handleSendState(it)
        }

        viewModel.addResult.observe(viewLifecycleOwner) {
            handleAddState(it)
        }
    }

    private fun handleListState(state: ResultState<List<BikeShareEntity>>) {
        parseState(state, { bikeShares ->
            if (bikeShares?.isEmpty() == true) {
                DialogUtils.showEmpty(recyclerLoadService,
                    R.mipmap.ic_empty_bike_share_send,
                    "您还没有添加分享"
                )
            } else {
                recycler.models = bikeShares
                recyclerLoadService.showSuccess()
            }
        }, {
            DialogUtils.showError(recyclerLoadService, it.errorMsg)
        })
    }

    private fun handleSendState(state: ResultState<String>) {
        parseState(state, {
            // On success the whole list is fetched again instead of removing the row locally; a
            // failure only shows a toast and leaves the list as it was.
            DialogUtils.showLoading(recyclerLoadService)
            viewModel.loadBikeShare("send")
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    private fun handleAddState(state: ResultState<String>) {
        parseState(state, {
            DialogUtils.showLoading(recyclerLoadService)
            viewModel.loadBikeShare("send")
            // The popup opens while the reload runs, so it does not wait for the refreshed list;
            // on failure only a toast appears and the typed form text stays.
            showAddSuccessPopup()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
