/*
 * Shows a service page with no title bar and a three-column grid of two fixed actions. initView
 * builds the grid with BRV from a fixed list and routes taps by position, so the order of that
 * list decides what each tile does. Position 0 opens the guide URL in a web view. Position 1 asks
 * the view model for support phone numbers. The answer comes back on supportPhoneResult, and on
 * success a bottom list of the numbers is shown, where picking one hands it to the dialer.
 */
package com.solronix.auto.ui.server

import android.os.Bundle
import app.fragment.DataBindingFragment
import com.blankj.utilcode.util.PhoneUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.solronix.auto.R
import com.solronix.auto.app.util.UrlConstants
import com.solronix.auto.data.model.base.MineActionEntity
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.auto.viewmodel.user.UserInfoViewModel
import com.solronix.baselib.ext.parseState
import app.databinding.ItemServiceActionBinding
import app.databinding.ServerFragmentBinding

class ServerFragment : DataBindingFragment<UserInfoViewModel, ServerFragmentBinding>() {

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    /**
     * tvEmpty is given as the title bar view, so ImmersionBar pads it to the status bar height
     * while the bar itself is transparent.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.tvEmpty)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.serviceRecycler.grid(3).setup {
            addType<MineActionEntity>(R.layout.item_service_action)
            onBind {
                // layoutPosition indexes the models list assigned after setup, so an entry's title
                // and icon come from that list.
                val item = this@setup.getModel<MineActionEntity>(layoutPosition)
                val binding = getBinding<ItemServiceActionBinding>()
                binding.iconImage.setImageResource(item.icon)
                binding.titleText.setText(item.title)

            }
            onClick(R.id.service_action_layout) {
                // The cases follow the order of the models list: reordering the list without
                // changing these branches attaches the wrong action, and any other position does
                // nothing.
                when (layoutPosition) {
                    0 -> BaseWebViewActivity.start(requireContext(), UrlConstants.GUIDE_URL, "使用说明书")
                    1 -> viewModel.getSupportPhone()
                }
            }
        }.models = listOf(
                MineActionEntity("使用说明书", R.mipmap.ic_service_specification),
                MineActionEntity("在线支持", R.mipmap.ic_service_phone)
            )
    }

    override fun createObserver() {

        viewModel.supportPhoneResult.observe(viewLifecycleOwner) {
            // Only a success handler is given, and it receives the list of phone numbers.
            parseState(it, {
                showContactDialog(it)
            })
        }

    }

    /**
     * A null list is passed on as a null array, and -1 as the checked position leaves no row
     * preselected.
     */
    private fun showContactDialog(phones: ArrayList<String>?) {
        // Lists the service numbers; the picked one is handed to PhoneUtils.dial
        com.lxj.xpopup.XPopup.Builder(context)
            .asBottomList("联系客服", phones?.toTypedArray(), null, -1) { _, text -> PhoneUtils.dial(text) }
            .show()
    }

}
