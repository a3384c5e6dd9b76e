package app.base

import app.core.BaseBindingFragment
import app.databinding.ThreeComponentBinding
import com.valteria.android.R

/**
 * Input dialog using the general input layout; subclasses set up the views.
 */
open class GeneralInputDialog : BaseBindingFragment<ThreeComponentBinding>() {
    override fun getLayoutId() = R.layout.dialog_general_input
    /**
     * Left empty so subclasses such as ChangeNameDialog set up presenters and listeners here.
     */
    override fun onViewReady() { /* defer to subclass initialization */ }
}
