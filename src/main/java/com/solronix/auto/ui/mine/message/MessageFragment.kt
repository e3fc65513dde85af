/*
 * Loads and shows one type of message in a list, with loadService showing a loading, empty, error
 * or success state. The type key, empty icon and tip live in the fragment arguments and are read
 * on each access. The view model's messageResult drives the state: an empty list shows the empty
 * state, otherwise the rows are bound and success is shown, and an error shows its message.
 */
package com.solronix.auto.ui.mine.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ItemMessageBinding
import app.databinding.MessageFragmentBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solronix.auto.R
import com.solronix.auto.data.model.message.MessageEntity
import com.solronix.auto.data.model.message.MessageTypeEntity
import com.solronix.auto.viewmodel.message.MessageViewModel
import com.solronix.baselib.ext.parseState
import app.fragment.DataBindingFragment
import util.DialogUtils

/**
 * The no-argument constructor lets the system recreate the fragment; if it is built that way
 * without arguments, the getters below throw.
 */
class MessageFragment() :
    DataBindingFragment<MessageViewModel, MessageFragmentBinding>() {

    /** The values are kept in the arguments, from which the system rebuilds the page after a restart. */
    constructor(messageType: String, iconRes: Int, emptyTip: String) : this() {
        arguments = bundleOf("messageType" to messageType, "iconRes" to iconRes, "emptyTip" to emptyTip)
    }

    val messageType: String get() = requireArguments().getString("messageType")!!
    val iconRes: Int get() = requireArguments().getInt("iconRes")
    val emptyTip: String get() = requireArguments().getString("emptyTip")!!

    override fun initView(savedInstanceState: Bundle?) {
        binding.messageRecycler.linear().setup {
            addType<MessageEntity>(R.layout.item_message)
            onBind {
                // layoutPosition selects the model for this row from the list given to models.
                getBinding<ItemMessageBinding>().message = getModel<MessageEntity>(layoutPosition)
            }
        }

    }

    /**
     * Sends the same request as onViewCreated, and both results arrive through messageResult.
     */
    override fun loadData() {
        viewModel.loadMessageList(MessageTypeEntity(messageType))
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Loading is shown before the request, so the list stays covered until the observer picks
        // the next state.
        DialogUtils.showLoading(loadService)
        viewModel.loadMessageList(MessageTypeEntity(messageType))
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not add a second one.
        viewModel.messageResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // Only a non-null, empty list shows the empty state; a null list falls through to
                // models and success.
                if (it?.messageData?.isEmpty() == true) {
                    DialogUtils.showEmpty(loadService, iconRes, emptyTip)
                    return@parseState
                }
                binding.messageRecycler.models = it?.messageData
                loadService.showSuccess()
            }, {
                DialogUtils.showError(loadService, it.errorMsg)
            })
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }
}
