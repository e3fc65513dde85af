/*
 * Same as the data binding variant but with a plain view binding, which has no lifecycle owner to
 * set; the binding root becomes the content that attachContentView wraps.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.ext.inflateBindingWithGeneric

abstract class ViewBindingFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM>() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBindingWithGeneric(inflater, container, false)
        return attachContentView(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view tree; binding throws until the
        // next onCreateView.
        _binding = null
    }
}
