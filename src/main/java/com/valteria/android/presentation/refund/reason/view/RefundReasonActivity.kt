/*
 * Runs the choose-reason step of the refund flow and acts as the RefundScreen that
 * RefundReasonLoadPresenter calls back into. The RefundState from the intent goes to the presenter
 * in onCreate. From then on the presenter drives the screen: showOrder builds the reason fragment,
 * showReason passes picked reasons into it, and showRefundSummary moves on to
 * RefundRecipientActivity. The Next button only asks the presenter to openOrder, while the reason
 * fragment's listener decides whether that button is visible. The saved instance state is kept so
 * fragment setup can tell a fresh launch from a recreation and reuse what the FragmentManager
 * restored.
 */
package com.valteria.android.presentation.refund.reason.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import com.valteria.android.presentation.refund.bank.view.RefundRecipientActivity
import app.core.BindingActivity
import app.databinding.ScrollFormBinding2
import refund.reason2.RefundReasonFragment
import app.refund.RefundState
import app.refund.RefundSummary
import app.refund.reason.RefundReasonLoadPresenter
import app.refund.reason.RefundScreen
import refund.RefundStepFragment

class RefundReasonActivity : BindingActivity<ScrollFormBinding2>(), RefundScreen {

    companion object Starter {
        /**
         * Does nothing when activity is null; the state travels under the same extra key that
         * onCreate reads back.
         */
        fun start(activity: Activity?, refundOrderModelView: RefundState) {
            activity?.let {
                it.startActivity(Intent(activity, RefundReasonActivity::class.java).also {
                    it.putExtra("refundOrderModelViewExtra", refundOrderModelView)
                })
            }
        }
    }

    /**
     * Built at construction with this activity as its screen; it is detached in onDestroy and
     * started or stopped with resume and pause.
     */
    private val presenter = RefundReasonLoadPresenter(this)

    /**
     * Null on a first launch and non-null after recreation; it is set in onCreate, before onResume
     * triggers any presenter callback.
     */
    private var savedState: Bundle? = null

    override fun showTitle(title: String) {
        AnalyticsTracker.broadcastScreen(title)
    }

    override fun showRefundSummary(refundState: RefundState?) {
        RefundRecipientActivity.start(this, refundState)
    }

    override fun showMessage(message: String?) {
        // A null message is shown as empty snackbar text.
        Helper.showSnackbarWithDuration(this, binding.footerBar, message
                ?: "")
    }

    override fun showOrder(orderModelView: OrderModelView?) {
        // The listener hides Next while a confirmed step is reopened and shows it again once the
        // step is confirmed.
        val fragment = RefundReasonFragment.newInstance(orderModelView, object : RefundReasonFragment.RefundReasonListener {
            override fun onStepReopened() {
                binding.confirmButton.hide()
            }

            override fun onStepConfirmed() {
                binding.confirmButton.setVisible()
            }

            override fun onSubmitted() {
                binding.scrollContainer.fullScroll(33)
            }
        })
        // Points at the new instance first; the restore branch below may swap it for the restored
        // fragment.
        reasonFragment = fragment
        val contentFragment = fragment as RefundReasonFragment
        val fragmentTag = RefundReasonFragment::class.simpleName
        val tempFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? RefundReasonFragment

        // On a first launch, or when no fragment with this tag survived, the new fragment replaces
        // whatever is in the content container.
        if (savedState == null || tempFragment == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.layout_refund_content, contentFragment, fragmentTag)
                    .commit()
        } else {
            // The restored fragment gets the listener, and the reasons when it was recreated before
            // they came (it has no passenger forms yet); restored forms are kept as they are.
            tempFragment.listener = fragment.listener
            if (tempFragment.childFragmentManager.fragments.isEmpty()) reasonFragment = tempFragment
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun getLayoutId(): Int = R.layout.activity_refund_reason

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedState = savedInstanceState
        // The cast uses as?, so a missing or differently typed extra gives the presenter null.
        presenter.setOrderHolder(intent.getSerializableExtra("refundOrderModelViewExtra") as? RefundState)
        addStepFragment(savedInstanceState)
        bindNextButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        // Runs on every resume, not only the first, so presenter callbacks can repeat after
        // returning from a later screen.
        presenter.openRefundReason()
    }

    override fun showReason(reasonModelView: ReasonModelView) {
        // isTrue treats a null reasonFragment as not added, so a reason that arrives before
        // showOrder, or before the fragment attaches, is not passed on.
        if (reasonFragment?.isAdded.isTrue()) {
            reasonFragment?.onReasonPicked(reasonModelView)
        }
    }

    private fun bindNextButton() {
        binding.confirmButton.setOnClickListener(this::onNextClicked)
    }

    private fun onNextClicked(view: View) {
        presenter.openOrder()
    }

    /**
     * Null until showOrder runs; after a recreation it may reference the restored fragment instead
     * of the new one.
     */
    private var reasonFragment: RefundReasonFragment? = null

    private fun addStepFragment(savedInstanceState: Bundle?) {
        // Header for this step of the refund, built with fixed summary values.
        val fragment = RefundStepFragment.create(RefundSummary(
                count = 2,
                total = 25,
                iconRes = 50,
                subTitle = getString(R.string.flight_refund_step_choose_reason)
        ))
        val fragmentTag = RefundStepFragment::class.simpleName
        val tempFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? RefundStepFragment

        // Same rule as showOrder: the fragment is added only on a fresh launch or when none is
        // found, so a restored step header is kept.
        if (savedInstanceState == null || tempFragment == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.layout_step, fragment, fragmentTag)
                    .commit()
        }

    }
}
