/*
 * Base activity for screens with a view model and data binding: initViewModel is left empty,
 * onInitView must be implemented, and toasts and loading dismissal go through LoadingDialogUtils.
 */
package com.solronix.auto.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.solronix.baselib.base.activity.BaseVmDbActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel
import ui.loading.LoadingDialogUtils

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    override fun initViewModel() {
    }

    abstract override fun onInitView(savedInstanceState: Bundle?)

    override fun showToast(message: String) {
        LoadingDialogUtils.showToast(this, message)
    }

    override fun dismissLoading() {
        LoadingDialogUtils.dismiss(this)
    }

}
