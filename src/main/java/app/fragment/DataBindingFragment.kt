package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.inflateBindingWithGeneric

abstract class DataBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM>() {

    private var _binding: DB? = null

    /**
     * Valid only between onCreateView and onDestroyView; throws NullPointerException outside that
     * window.
     */
    val binding: DB
        get() = _binding!!

    override fun getLayoutId(): Int = 0

    /**
     * Returns the binding root directly, so the base root layout, title bar and loadsir are not
     * set up here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBindingWithGeneric(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
