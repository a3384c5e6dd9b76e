/*
 * Base bottom sheet that inflates its DataBinding layout in onCreateView and then passes the view
 * to initView once the view exists. Subclasses supply only the layout id and the setup logic.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetFragment<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding  : DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so subclasses can use binding safely inside initView.
        initView(view,savedInstanceState)
    }

    @LayoutRes
    protected abstract fun getLayoutId()
            : Int
    protected abstract fun initView(view: View,savedInstanceState: Bundle?)
}
