/*
 * Variant of BaseFragment whose content comes from a generated data binding rather than a layout
 * id, so getLayoutId returns 0 and this onCreateView never uses it.
 */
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
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: DB
        get() = _binding!!

    override fun getLayoutId(): Int = 0

    /**
     * The binding root is wrapped in the base root layout with the title bar and load states.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBindingWithGeneric(inflater, container, false)
        // Lets binding expressions observe LiveData with this fragment as owner.
        binding.lifecycleOwner = this
        return attachContentView(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
