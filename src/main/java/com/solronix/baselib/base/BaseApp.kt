/*
 * Makes the application own a single ViewModelStore, so view models obtained from
 * getAppViewModelProvider live as long as the application and are shared across screens.
 */
package com.solronix.baselib.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner{

    /**
     * Created in onCreate, so reading viewModelStore before that throws because this lateinit
     * field is still unset.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    private var factory: ViewModelProvider.Factory? = null

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Builds the AndroidViewModelFactory on first use and reuses it on every later call.
     */
    private fun getFactory(): ViewModelProvider.Factory {
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return factory as ViewModelProvider.Factory
    }

    /**
     * 获取全局ViewModel的ViewModelProvider
     */
    fun getAppViewModelProvider() = ViewModelProvider(this,getFactory())


    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }
}
