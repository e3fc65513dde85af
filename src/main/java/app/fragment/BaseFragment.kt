/*
 * Base for screens hosted as fragments. It wraps the subclass's content in a shared root layout
 * that holds a title bar and LoadSir state views. It creates the view model and runs the setup
 * hooks in a fixed order once the view exists. On the first resume after each view creation, it
 * posts loadData with a delay and then starts forwarding network state changes. Loading signals
 * from the view model drive showLoading and dismissLoading.
 */
package app.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.solronix.baselib.R
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.getVmClazz
import com.solronix.baselib.network.manager.NetState
import com.solronix.baselib.network.manager.NetworkStateManager
import titlebar.adjustTitleBar
import ui.loading.dismissForFragment
import ui.loading.showForFragment

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    lateinit var mActivity: AppCompatActivity

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int
    open fun initParams(savedInstanceState: Bundle?) {}
    abstract fun initView(savedInstanceState: Bundle?)
    open fun createObserver() {}
    open fun initData() {}
    open fun onViewCreated(view: View) {}
    open fun loadData() {}
    open fun showLoading(message: String = "请求网络中...") {
        showForFragment(this, message)
    }
    open fun dismissLoading() {
        dismissForFragment(this)
    }
    open fun shouldShowTitleBar() = true
    open fun shouldShowLoading() = true
    open fun isRefreshEnabled() = false
    open fun isEventBusEnabled() = false
    open fun getDelayMillis() : Long = 300

    var rootLayout: LinearLayout? = null
    var titleBar: TitleBar? = null
    private val mHandler = Handler()
    /**
     * True from onViewCreated until the delayed first load has run; it gates both scheduleLoadData
     * and the forwarding of network states.
     */
    private var mIsFirst = true
    /**
     * Assigned in attachContentView, so it is only usable once onCreateView has run.
     */
    lateinit var loadService: LoadService<Any>
    open val mReloadListener = Callback.OnReloadListener { onReload(it) }

    fun scheduleLoadData() {
        // Goes on only while the lifecycle is exactly STARTED and no load has run yet for the
        // current view; later resumes of the same view return here.
        if (lifecycle.currentState != androidx.lifecycle.Lifecycle.State.STARTED || !mIsFirst) {
            return
        }
        // The view owner is captured now, so the observer below is tied to the view that scheduled
        // the load.
        val owner = viewLifecycleOwner
        mHandler.postDelayed({
            loadData()
            // mIsFirst is still true during this call, so a state delivered while registering is
            // dropped; once it turns false below, each later change reaches onNetStateChanged.
            NetworkStateManager.instance.mNetworkStateCallback.observe(owner) { netState ->
                if (!mIsFirst) {
                    onNetStateChanged(netState)
                }
            }
            mIsFirst = false
        }, getDelayMillis())
    }


    /** When true, the title bar is left unchanged in [applyTitleBarInsets]. */
    open fun shouldApplyTitleBarInsets() = true

    open fun applyTitleBarInsets(titleBar: TitleBar?) {
        if (shouldApplyTitleBarInsets()) return
        titleBar?.adjustTitleBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(titleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    open fun onReload(v: View) = Unit

    open fun onNetStateChanged(netState: NetState) = Unit

    fun observeViewModel() {
        // Both loading signals are observed with the view as owner, so they stop with the
        // view's lifecycle, not the fragment's.
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { message ->
            showLoading(message)
        }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { isDismiss ->
            dismissLoading()
        }
    }

    /**
     * These are observed with the fragment as owner, so they outlive a destroyed view and stay
     * until the fragment is destroyed.
     */
    fun observeViewModels(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(this) { message ->
                showLoading(message)
            }
            it.loadingChange.dismissDialog.observe(this) { isDismiss ->
                dismissLoading()
            }
        }
    }

    open fun initListeners() = Unit

    fun attachContentView(content: View, inflater: LayoutInflater, container: ViewGroup?): View {
        // The shared root is inflated against the container but not attached; the caller returns
        // it for the fragment manager to add.
        val view = inflater.inflate(R.layout.base_activity_root, container, false)
        rootLayout = view.findViewById(R.id.base_root_layout)
        titleBar = view.findViewById(R.id.base_root_title)
        // Registering yields loadLayout, which is placed into the root instead of the content view
        // itself.
        loadService = LoadSir.getDefault().register(content, mReloadListener)
        // Index 1 puts it after the root layout's first child, filling the remaining space.
        rootLayout?.addView(loadService.loadLayout, 1, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ))
        applyTitleBarInsets(titleBar)
        titleBar?.visibility = if (shouldShowTitleBar()) View.VISIBLE else View.GONE
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent because attachContentView decides where the content goes.
        val contentView = inflater.inflate(getLayoutId(), null, false)
        return attachContentView(contentView, inflater, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        scheduleLoadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that the next resume of this new view schedules one more first load.
        mIsFirst = true
        // Created before the hooks below, since observeViewModel reads viewModel and the other
        // hooks may as well.
        viewModel = createViewModel()
        initParams(savedInstanceState)
        initImmersionBar()
        initView(savedInstanceState)
        observeViewModel()
        createObserver()
        initListeners()
        initData()
        onViewCreated(view)
    }

    /**
     * Scoped to this fragment, so the same instance is returned across view recreation while the
     * fragment lives.
     */
    private fun createViewModel(): VM = ViewModelProvider(this)[getVmClazz(this)]

}
