/*
 * Inflates the subclass's layout through data binding and exposes the result as binding. The view
 * is returned unattached, leaving the fragment machinery to add it to container.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseConnectivityBindingFragment<DB : ViewDataBinding> : BaseFragmentLayout() {
    /**
     * Reading it before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        return binding.root
    }
}
