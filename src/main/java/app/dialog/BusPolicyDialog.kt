/*
 * Shows a bottom sheet with one bus operator's refund or reschedule policy. The factories pack the
 * operator, the policy text and an isRefund flag into the fragment arguments. initView unpacks
 * them and hands them to PolicyCheckPresenter, which calls back either onPolicyChecked or
 * onPolicyUnchecked; the two differ only in which summary string fills the subtitle. The sheet is
 * pushed to the expanded state on layout, and the close button dismisses it behind a one-second
 * repeat-tap guard. The presenter is detached in onDestroy.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.render
import app.base.BindingBottomSheetFragment
import app.booking.view2.PolicyCheckCallback
import app.booking.view2.PolicyCheckPresenter
import app.databinding.GuidelineRowBinding

/**
 * Dialog to view the detailed policy of reschedule and refund
 */
class BusPolicyDialog : BindingBottomSheetFragment<GuidelineRowBinding>(), PolicyCheckCallback {
    /**
     * Both factories write the same three keys and differ only in the isRefund value; initView
     * reads back these exact key strings, so a rename must change both places.
     */
    companion object Factory {
        fun createRefund(operator: String, policy: String): BusPolicyDialog {
            return BusPolicyDialog().apply {
                arguments = Bundle().apply {
                    putString("operator", operator)
                    putString("policy", policy)
                    putBoolean("isRefund", true)
                }
            }
        }

        fun createReschedule(operator: String, policy: String): BusPolicyDialog {
            return BusPolicyDialog().apply {
                arguments = Bundle().apply {
                    putString("operator", operator)
                    putString("policy", policy)
                    putBoolean("isRefund", false)
                }
            }
        }
    }

    /**
     * The fragment is its own callback, so the presenter holds a reference to it until detach in
     * onDestroy.
     */
    private val presenter = PolicyCheckPresenter(this@BusPolicyDialog)

    private fun expandOnLayout(view: View) {
        // The listener is never removed, so expandBottomSheet runs again on every global layout
        // pass and re-applies the expanded state each time. Inside the lambda, this is the
        // enclosing dialog fragment.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet(this) }
    }

    private fun expandBottomSheet(dialog: BusPolicyDialog) {
        // This requires the fragment's dialog to be a BottomSheetDialog holding the Material
        // design_bottom_sheet frame; the casts throw otherwise.
        val bottomSheet = (dialog.dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a zero peek height, the collapsed state has no visible height, so the sheet is
        // either expanded or effectively off screen.
        behavior.peekHeight = 0
    }

    private fun setupCloseButton() {
        // Taps within 1000 ms of the last handled tap are ignored, so a double tap calls dismiss
        // only once.
        binding.imageViewRight.setOnClickListener(DismissClickListener(1_000L, this@BusPolicyDialog))
    }

    override fun getLayoutId() = R.layout.dialog_bus_policy

    override fun initView(view: View, savedInstanceState: Bundle?) {
        expandOnLayout(view)
        arguments?.let { arguments ->
            val operator = arguments.getString("operator") ?: ""
            val policy = arguments.getString("policy") ?: ""
            val isRefund = arguments.getBoolean("isRefund")

            // When arguments is null the presenter is never notified, and the texts keep whatever
            // the layout defines.
            presenter.notifyPolicyChanged(operator, policy, isRefund)
        }
        setupCloseButton()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, BusPolicyDialog::class.java.name)
    }

    override fun onPolicyChecked(operator: String, policyTerm: String) {
        with(binding) {
            textViewMainTitle.text = operator
            textViewSubtitle.text = getString(R.string.bus_policy_detail_summary_refund)
            textViewTextRight.text = render(policyTerm)
        }
    }

    override fun onPolicyUnchecked(operator: String, policyTerm: String) {
        with(binding) {
            textViewMainTitle.text = operator
            textViewSubtitle.text = getString(R.string.bus_policy_detail_summary_reschedule)
            textViewTextRight.text = render(policyTerm)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy keeps the presenter from calling back into a fragment
        // that is being destroyed.
        presenter.detach()
    }

    /**
     * Dismisses the dialog, ignoring clicks that come within [delay] ms of the last handled one.
     */
    private class DismissClickListener(
        private val delay: Long,
        private val dialog: BusPolicyDialog
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first tap
            // passes. For example, a tap handled at 5000 ms followed by one at 5600 ms is dropped,
            // because 600 < 1000.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            dialog.dismiss()
            // The timestamp is taken after dismiss returns, so the window is measured from the end
            // of the handled tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
