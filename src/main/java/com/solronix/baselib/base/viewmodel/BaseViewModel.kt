/*
 * Every view model built on this carries one loading channel. Request code writes a message to
 * showDialog to open the dialog and true to dismissDialog to close it, and screens observe both.
 */
package com.solronix.baselib.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every screen's view model: requests post to [loadingChange], and the base activity and
 * fragment show or dismiss their loading dialog from it.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        // the loading message to show
        val showDialog by lazy { MutableLiveData<String>() }

        // the request has ended
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }
}
