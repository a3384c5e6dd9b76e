/*
 * Shows the review step of the refund. The RefundState from the intent is bound to
 * RefundReviewPresenter, which calls back into bindRefund, showBankAccount and showContactInfo.
 * Each of those fills the passenger, bank or contact section with its own fragment in its own
 * container. The submit button calls submitRefund; showSuccess then opens RefundStatusActivity
 * with the presenter's order model, and errors appear as a snackbar. Every section goes through
 * addFragment, which replaces the container's content, so a repeated callback swaps a section
 * instead of stacking a second one. No saved-state check is made, so a recreated activity commits
 * fresh fragments over the restored ones.
 */
package com.valteria.android.presentation.refund.review.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.stringOrDefault
import com.valteria.android.presentation.model.refund.RefundBankModelView
import com.valteria.android.presentation.refund.status.view.RefundStatusActivity
import app.core.BindingActivity
import app.databinding.FrameScrollBinding
import app.refund.RefundState
import app.refund.RefundSummary
import app.feature.refund.ContactPresenter
import app.feature.refund.RefundReviewPresenter
import app.feature.refund.RefundReviewView
import refund.RefundStepFragment
import app.refund.review2.RefundContactFragment
import app.refund.review2.RefundPassengerFragment
import app.refund.review2.RefundRecipientFragment

class RefundReviewActivity : BindingActivity<FrameScrollBinding>(), RefundReviewView {

    companion object Starter {
        /**
         * The state is packed into a Bundle under the same key that onCreate reads with
         * getSerializableExtra.
         */
        fun start(activity: Activity, refundOrderModelView: RefundState) {
            val intent = Intent(activity, RefundReviewActivity::class.java)
            val bundle = Bundle().also { it.putSerializable("refundOrderModelViewExtra", refundOrderModelView) }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    private val presenter = RefundReviewPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_refund_review

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        bindSubmitButton()
        addStepFragment()
        // Called last, after the button and step header exist; a missing extra binds null.
        presenter.bind(intent.getSerializableExtra("refundOrderModelViewExtra") as? RefundState)
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        // Reports the screen on every resume, so returning to this screen reports it again.
        presenter.trackRefundReviewScreen()
    }

    override fun showBankAccount(refundBankModelView: RefundBankModelView) {
        // Tag joins the simple and qualified class names, which keeps each section's tag distinct.
        val fragmentTag = RefundRecipientFragment::class.java.simpleName + ":" + RefundRecipientFragment::class.java.name
        val extras = Bundle()
        extras.putSerializable("RefundBankListModelView", refundBankModelView)
        addFragment(RefundRecipientFragment(), extras, R.id.layout_bank_info, fragmentTag)
    }

    override fun bindRefund(orderModelView: RefundState) {
        val fragmentTag = RefundReviewView::class.java.simpleName + ":" + RefundPassengerFragment::class.java.name
        val extras = Bundle()
        extras.putSerializable("RefundOrderModelViewData", orderModelView)
        // The passenger section receives the whole refund state as its argument.
        addFragment(RefundPassengerFragment(), extras, R.id.layout_passenger_review, fragmentTag)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showSuccess() {
        // Passes whatever order model the presenter holds when the submission succeeds.
        RefundStatusActivity.start(this, presenter.getOrderModel())
    }

    override fun showContactInfo(nameContact: String, numberPhone: String) {
        var fragmentTag = ContactPresenter::class.java.simpleName + ":" + RefundContactFragment::class.java.name
        var saveBundle = Bundle()
        saveBundle.putSerializable("extraNameContact", nameContact)
        // Both strings are stored as Serializable arguments under separate keys.
        saveBundle.putSerializable("extraNumberContact", numberPhone)

        addFragment(RefundContactFragment(), saveBundle, R.id.layout_contact_info, fragmentTag)
    }

    private fun bindSubmitButton() {
        binding.closeButton.setOnClickListener(this::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {
        presenter.submitRefund()
    }

    private fun setupToolbar() {
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.orange_dark))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.flight_refund_step_review_refund)
        }
    }

    override fun trackScreen(screenName: String) {
        AnalyticsTracker.broadcastScreen(screenName)
    }

    override fun showError(errorMessage: String?, errorCode: Int) {
        // A null error message falls back to the generic system-error text.
        Helper.showSnackbarWithDuration(this, binding.rootLayout, errorMessage.stringOrDefault(getString(R.string.common_error_system_error_v3_sc)))
    }

    private fun addStepFragment() {
        // Fixed summary values for this step's header, passed to the fragment as an argument
        // rather than through a factory.
        val refundSummary = RefundSummary(
                count = 4,
                total = 75,
                iconRes = 100,
                subTitle = getString(R.string.flight_refund_step_review_refund))
        val tag = RefundStepFragment::class.java.simpleName + ":" + RefundStepFragment::class.java.name
        val saveBundle = Bundle()
        saveBundle.putSerializable("ExtraRefundPageModel", refundSummary)
        addFragment(RefundStepFragment(), saveBundle, R.id.layout_step_refund, tag)
    }

    /**
     * Arguments are set before the transaction, so the fragment sees them when it is created;
     * replace removes any fragment already in viewId.
     */
    private fun addFragment(fragment: Fragment, saveBundle: Bundle, viewId: Int, tag: String) {
        fragment.arguments = saveBundle
        supportFragmentManager
                .beginTransaction()
                .replace(viewId, fragment, tag)
                .commit()
    }
}
