/*
 * Subclasses supply only the two type arguments and the hooks. Everything else in onCreate runs
 * before their hooks, so by onInitView the view model, binding, title bar and, when enabled,
 * loadService are all set. The flag methods are called during onCreate, so overrides must answer
 * without relying on state the hooks set.
 */
package com.solronix.baselib.base.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.solronix.baselib.R
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.getVmClazz
import com.solronix.baselib.ext.inflateBindingWithGeneric
import ui.loading.dismissForActivity
import ui.loading.showForActivity

/**
 * Base of every screen: creates the view model and the data binding from the type arguments, puts
 * the content under the title bar inside a LoadSir load service, shows and dismisses the loading
 * dialog from the view model's loadingChange, then calls the hooks in order: onInitView, initView,
 * initViewModel, createObserver, initListener, initData.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    lateinit var binding: DB

    /**
     * Assigned only when isLoadingEnabled returns true. With loading turned off, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Looked up in the root layout during onCreate and null before that.
     */
    var titleBar: TitleBar? = null

    abstract fun initViewModel()

    abstract fun onInitView(savedInstanceState: Bundle?)

    open fun initView() {}

    open fun createObserver() {}

    open fun initListener() {}

    open fun initData() {}

    open fun initTitleBar(titleBar: TitleBar?) {}

    open fun shouldShowTitleBar(): Boolean = true

    open fun isTransparentStatusBar(): Boolean = false

    open fun isLoadingEnabled(): Boolean = true

    open fun isRefreshEnabled(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isNeedLogin(): Boolean = true

    open fun onReloadListener(v: View) {}

    open fun initImmersionBar() {
        val bar = ImmersionBar.with(this).statusBarDarkFont(true)
        // A transparent status bar lets content run under it. Otherwise the title bar is handed to
        // ImmersionBar so it sits clear of the status bar.
        if (isTransparentStatusBar()) bar.transparentStatusBar() else bar.titleBar(titleBar)
        bar.init()
    }

    open fun showLoading(message: String = "请求网络中...") {
        showForActivity(this, message)
    }

    open fun dismissLoading() {
        dismissForActivity(this)
    }

    open fun showToast(message: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same instance after a configuration change, so the view
        // model outlives a recreated activity.
        viewModel = ViewModelProvider(this)[getVmClazz(this)]
        binding = inflateBindingWithGeneric(layoutInflater)
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = this
        val root = layoutInflater.inflate(R.layout.base_activity_root, null)
        val rootLayout = root.findViewById<LinearLayout>(R.id.base_root_layout)
        titleBar = root.findViewById(R.id.base_root_title)
        val content = if (isLoadingEnabled()) {
            // LoadSir wraps binding.root in its own layout. That wrapper, not the binding root, is
            // what goes into the page, and taps on its status pages reach onReloadListener.
            loadService = LoadSir.getDefault().register(binding.root) { onReloadListener(it) }
            loadService.loadLayout
        } else {
            binding.root
        }
        // Height 0 with weight 1 gives the content all the space the root layout leaves after the
        // title bar.
        rootLayout.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Hidden rather than removed, so initTitleBar and initImmersionBar still get the same
        // view.
        titleBar?.visibility = if (shouldShowTitleBar()) View.VISIBLE else View.GONE
        initTitleBar(titleBar)
        initImmersionBar()
        // Observed before the hooks, so a request started in onInitView or initData already shows
        // the loading dialog.
        viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        onInitView(savedInstanceState)
        initView()
        initViewModel()
        createObserver()
        initListener()
        // initData runs last, after createObserver, so the results of the first requests always
        // find an observer.
        initData()
    }
}
