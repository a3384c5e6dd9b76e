package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.BaseFragment

/**
 * Convenience base for Fragments that use DataBinding and
 * only need to inflate a binding root at onCreateView.
 */
abstract class BindingFragment<DB : ViewDataBinding> : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // layoutId comes from BaseFragment; the root is returned unattached for the framework to
        // add.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }
}
