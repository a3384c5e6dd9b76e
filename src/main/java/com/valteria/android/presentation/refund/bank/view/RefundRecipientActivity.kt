/*
 * Runs the choose-recipient step of the refund flow: a step header, a bank form fragment and a
 * contact fragment, driven by RefundBankPresenter, which reads the launch intent in onCreate. Each
 * fragment is found by a tag equal to its class's simple name. After recreation, when savedState
 * is non-null, a fragment already in its container is reused; otherwise a new one replaces
 * whatever is there. The action button is debounced to one second and hands the current bank and
 * contact fragments to the presenter. The presenter's onStart and onStop follow onResume and
 * onPause, and navigateToPayment moves on to RefundReviewActivity.
 */
package com.valteria.android.presentation.refund.bank.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.databinding.FrameButtonBinding
import app.refund.RefundState
import app.refund.RefundSummary
import app.refund.mvp.RefundBankPresenter
import app.refund.mvp.RefundBankView
import app.refund8.ContactPhoneFragment
import app.refund8.RefundBankFragment
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import com.valteria.android.presentation.refund.review.view.RefundReviewActivity
import refund.RefundStepFragment

class RefundRecipientActivity : BindingActivity<FrameButtonBinding>(), RefundBankView {

    var presenter: RefundBankPresenter = RefundBankPresenter(this)
        private set

    /**
     * Each fragment field is null until the presenter has called the matching show method, so the
     * action button can pass nulls.
     */
    private var bankFragment: RefundBankFragment? = null

    private var contactFragment: ContactPhoneFragment? = null

    /**
     * Non-null only when the activity is being recreated, which is how the show methods decide
     * whether to reuse a restored fragment.
     */
    private var savedState: Bundle? = null

    private fun addStepFragment() {
        val result = savedState
        // The fragment is built on every call but committed only when no restored instance is
        // found.
        val stepFragment = RefundStepFragment.create(
            RefundSummary(count = 3, total = 50, iconRes = 75, subTitle = getString(R.string.flight_refund_step_choose_recipient))
        )
        val id: String = RefundStepFragment::class.java.simpleName
        val fragment = supportFragmentManager.findFragmentByTag(id)
        val refundStepFragment = fragment as? RefundStepFragment
        // Replace on a fresh start, or when the saved state did not bring back a step fragment
        // under this tag.
        if (result == null || refundStepFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_step_refund, stepFragment, id)
                .commit()
        }
    }

    private fun setupToolbar() {
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.orange_dark))
        supportActionBar?.title = getString(R.string.flight_refund_step_choose_recipient)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_refund_recipient

    override fun trackScreen(screenName: String) {
        AnalyticsTracker.logScreen(screenName)
    }

    override fun showBankForm(bankList: RefundBankListModelView, order: RefundState?) {
        val result = savedState
        val bankFragment = RefundBankFragment()
        val bundle = Bundle()
        bundle.putSerializable("RefundBankListModelView", bankList)
        bankFragment.arguments = bundle
        val id: String = RefundBankFragment::class.java.simpleName
        val fragment = supportFragmentManager.findFragmentByTag(id)
        val refundBankFragment = fragment as? RefundBankFragment
        // A restored fragment is kept so the user's form input survives recreation; otherwise the
        // new fragment is committed and stored, even though commit() attaches it later.
        val refundBank = if (result != null && refundBankFragment != null) {
            refundBankFragment
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_refund_bank, bankFragment, id)
                .commit()
            bankFragment
        }
        this.bankFragment = refundBank
    }

    override fun showContactInfo(name: String, numberPhone: String) {
        val result = savedState
        val secondFragment = ContactPhoneFragment()
        val bundle = Bundle()
        bundle.putSerializable("extraNameContact", name)
        bundle.putSerializable("extraNumberContact", numberPhone)
        secondFragment.arguments = bundle
        val tag: String = ContactPhoneFragment::class.java.simpleName
        val contactPhoneFragment = supportFragmentManager.findFragmentByTag(tag) as? ContactPhoneFragment
        // Same reuse rule as the bank form: the contact fragment is replaced only on a fresh start
        // or when no restored instance carries the tag.
        val contactPhone = if (result != null && contactPhoneFragment != null) {
            contactPhoneFragment
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_contact_refund, secondFragment, tag)
                .commit()
            secondFragment
        }
        this.contactFragment = contactPhone
    }

    override fun navigateToPayment(refundOrderModelViews: RefundState) {
        RefundReviewActivity.start(this, refundOrderModelViews)
    }

    override fun showErrorMessage(message: String) {
        SnackbarHelper.showSnackbarWithDuration(this, binding.bottomBar, message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showNotAvailable() {
        binding.divider.setVisible()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before addStepFragment and handleIntent run, so any show method called from them
        // already sees the saved state.
        savedState = savedInstanceState
        setupToolbar()
        addStepFragment()
        presenter.handleIntent(intent)
        // Debounced by 1000 ms so a double tap does not submit twice.
        binding.actionButton.setOnClickListener(DebouncedClickListener(1000L, this))
    }

    protected override fun onPause() {
        super.onPause()
        // Paired with onStart in onResume, so the presenter is active only while the screen is in
        // the foreground.
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        presenter.trackScreen()
    }

    companion object {

        fun start(activity: Activity, refundOrder: RefundState?) {
            val intent = Intent(activity, RefundRecipientActivity::class.java)
            val bundle = Bundle()
            // The order is stored as a serializable extra and may be null.
            bundle.putSerializable("refundOrderModelViewExtra", refundOrder)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    // Ignores clicks that come within debounceMs of the last handled one.
    private class DebouncedClickListener(
        private val debounceMs: Long,
        private val activity: RefundRecipientActivity
    ) : View.OnClickListener {

        /**
         * Zero means the first click is always accepted, because elapsed time since boot is far
         * above one second.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // Example: a click handled at 5000 ms stamps 5000, a tap at 5600 ms is 600 ms later
            // and is dropped, and a tap at 6100 ms goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMs) return

            activity.presenter.onPaymentResult(
                activity.bankFragment,
                activity.contactFragment
            )
            // The stamp is taken after the presenter call, so the quiet window counts from the end
            // of the handling.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
