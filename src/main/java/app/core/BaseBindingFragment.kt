/*
 * Dialog fragment base that inflates the data-binding layout from getLayoutId, stores it in
 * binding, and then calls onViewReady once the view is created.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseBindingFragment<DB : ViewDataBinding> : DialogFragment() {
    /**
     * Unset until onCreateView runs, so reading it earlier throws, but it is always set before
     * onViewReady.
     */
    lateinit var binding: DB
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            DataBindingUtil.inflate<DB>(inflater, getLayoutId(), null, false).run {
                binding = this
                binding.root
            }

    protected abstract fun onViewReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
