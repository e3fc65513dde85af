/*
 * Lists the bike shares this user has received and lets them open the bike for any share that is
 * still valid. Data is loaded through the view model with the "accept" type and arrives through
 * bikeShares. The observer unwraps each result with parseState into an empty page, an error page
 * or the list. Each row is bound from its BikeShareEntity, and its status decides both the status
 * text and whether the action button is shown.
 */
package com.solronix.auto.ui.bike.share

import android.os.Bundle
import android.view.View
import app.fragment.DataBindingFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solronix.auto.R
import com.solronix.auto.data.model.bike.share.BikeShareEntity
import com.solronix.auto.ui.bike.BikeDetailActivity
import com.solronix.auto.viewmodel.bike.BikeShareViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.FragmentBikeShareAcceptBinding
import app.databinding.BikeShareAcceptItemBinding
import util.DialogUtils
import ext.gone
import ext.visible

class BikeShareAcceptFragment : DataBindingFragment<BikeShareViewModel, FragmentBikeShareAcceptBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.bikeHomeRecycler.linear().setup {
            addType<BikeShareEntity>(R.layout.item_bike_share_accept)
            onBind {
                val itemBinding = getBinding<BikeShareAcceptItemBinding>()
                // The model is looked up by layoutPosition, so the text and button always match
                // the row being bound.
                val item = getModel<BikeShareEntity>(layoutPosition)
                itemBinding.bikeShareEntity = item
                // Status 1 means the share is still valid and can be opened
                if (item.status == 1) {
                    itemBinding.statusText.text = "剩余时间：${item.remainTime}"
                    itemBinding.bikeShareAcceptAction.visible()
                } else {
                    itemBinding.statusText.text = "已失效"
                    itemBinding.bikeShareAcceptAction.gone()
                }
            }

            // The click can only come from rows with status 1, because other rows hide this
            // button; a share with a null lockId would throw here.
            R.id.bike_share_accept_action.onClick {
                val item = getModel<BikeShareEntity>(layoutPosition)
                BikeDetailActivity.start(requireContext(), item.lockId!!)
            }
        }
    }

    override fun loadData() {
        // "accept" selects received shares; onReload sends the same request so a retry loads the
        // same list.
        viewModel.loadBikeShare("accept")
    }

    override fun onReload(v: View) {
        super.onReload(v)
        // The loading page stays up until the observer switches to the empty, error or success
        // page.
        DialogUtils.showLoading(loadService)
        viewModel.loadBikeShare("accept")
    }

    /**
     * Pull-to-refresh is turned off, so the list reloads only on first load or after a retry from
     * the error page.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.bikeShares.observe(viewLifecycleOwner, {
            parseState(it, {
                // A null list falls through to the list branch; only an empty one shows the empty page
                if (it != null && it.isEmpty()) {
                    DialogUtils.showEmpty(
                        loadService,
                        R.mipmap.ic_empty_bike_share,
                        "您还没有接受到分享车辆"
                    )
                } else {
                    binding.bikeHomeRecycler.models = it
                    loadService.showSuccess()
                }
            }, {
                DialogUtils.showError(loadService, it.errorMsg)
            })
        })
    }
}
