/*
 * Shows a bus trip's refund or reschedule policy in a dialog. newInstance stores the route, trip
 * and flexibility in the arguments, and onViewReady passes them to a TermsPresenter that was built
 * with this fragment as its TermsView. The TermsView methods write the operator, the route, a
 * summary line and the HTML-rendered term into the layout's texts. The back button and the close
 * image both clear the presenter's listener before dismissing.
 */
package app.bus.policy

import android.app.Dialog
import android.os.Bundle
import app.bus.refund.TermsPresenter
import app.bus.refund.TermsView
import app.core.BaseBindingFragment
import app.databinding.ImageTextListBinding
import com.valteria.android.R
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusPolicyDetailDialog : BaseBindingFragment<ImageTextListBinding>(), TermsView {

    /**
     * Filled by newInstance, kept in the arguments so a dialog the system rebuilds keeps them;
     * onViewReady treats a missing route as empty and a missing isFlexible as false.
     */
    private val route: String? get() = arguments?.getString("route")
    /**
     * Safe cast: a missing or differently typed value yields null, and bindTerms receives that
     * null as is.
     */
    private val tripStart: BusTripDetailModelView? get() = arguments?.getSerializable("tripStart") as? BusTripDetailModelView
    private val isFlexible: Boolean? get() = arguments?.getBoolean("isFlexible")

    /**
     * Created with the fragment itself as the view, so the presenter exists before onViewReady
     * calls bindTerms.
     */
    private var presenter: TermsPresenter = TermsPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.dialog_bus_policy_detail
    }

    override fun showRefundTerms(term: String) {
        binding.priceText.text = getString(R.string.bus_policy_detail_summary_refund)
        binding.subtitleText.text = term.fromHtmlSafe()
    }

    override fun showRescheduleTerms(term: String) {
        binding.priceText.text = getString(R.string.bus_policy_detail_summary_reschedule)
        binding.subtitleText.text = term.fromHtmlSafe()
    }

    override fun showOperatorName(route: String, operator: String) {
        binding.detailText.text = route
        binding.titleText.text = operator
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { activity ->
            return object : Dialog(activity, theme) {
                override fun onBackPressed() {
                    super.onBackPressed()
                    presenter.clearListener()
                    dismiss()
                }
            }
        } ?: return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewReady() {
        presenter.bindTerms(route ?: "", tripStart, isFlexible.booleanOrFalse())
        bindListeners()
    }

    fun bindListeners() {
        // Same close path as the back button: clear the listener, then dismiss.
        binding.image.setOnClickListener {
            presenter.clearListener()
            dismiss()
        }
    }

    companion object BusPolicyDetailDialogFactory {
        fun newInstance(
            route: String,
            tripStart: BusTripDetailModelView,
            isFlexible: Boolean
        ): BusPolicyDetailDialog {
            val dialog = BusPolicyDetailDialog()
            // Keys must match the getters above; tripStart goes in as Serializable so
            // getSerializable can read it back.
            dialog.arguments = Bundle().apply {
                putString("route", route)
                putSerializable("tripStart", tripStart)
                putBoolean("isFlexible", isFlexible)
            }
            return dialog
        }
    }
}
