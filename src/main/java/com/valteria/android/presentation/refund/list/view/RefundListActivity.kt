/*
 * Shows the refunds of an order and lets the user ask for one, as a passive view that
 * RefundPresenter drives. onCreate hands the launching intent to the presenter, which then calls
 * the show and hide methods to switch between loading, error, empty and list layouts. Item clicks,
 * the request button and the retry button all report back to the presenter, the last two through
 * listeners that drop repeated taps. The adapter reaches the recycler only when showRefundSection
 * is called, and onDestroy releases it and detaches the presenter.
 */
package com.valteria.android.presentation.refund.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.core.BindingActivity
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.RefundModelView
import com.valteria.android.presentation.refund.detail.view.RefundDetailActivity
import com.valteria.android.presentation.refund.view.RefundTocWebViewActivity
import app.databinding.GroupRecyclerBinding
import app.booking.state.HistoryFlightViewModel
import refund5.RefundAdapter
import refund.detail.RefundPresenter
import refund.detail.RefundView

class RefundListActivity :
    BindingActivity<GroupRecyclerBinding>(),
    RefundView,
    RefundAdapter.RefundClickListener {

    /**
     * Built with the activity as its view; the nested click listeners also reach it through
     * activity.presenter.
     */
    private val presenter = RefundPresenter(this)
    private val adapter = RefundAdapter(this)

    override fun getLayoutId(): Int = R.layout.activity_refund_list

    /**
     * The activity keeps no selection of its own; each item click goes straight to the presenter.
     */
    override fun onRefundClick(refund: RefundModelView) {
        presenter.requestRefund(refund)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives the whole intent, including the extras set by Starter.start, and
        // picks the first screen state from it.
        presenter.loadFromIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter removes the RecyclerView's link to the adapter field before the
        // presenter is detached.
        binding.recyclerView.adapter = null
        presenter.detach()
    }

    /**
     * The header is left as it is, and hideLoading restores the dividers, footer and group but not
     * the summary.
     */
    override fun showLoading() {
        binding.dividerBottom.visible()
        binding.dividerTop.visible()
        binding.footer.root.hide()
        binding.group.hide()
        binding.summary.root.hide()
    }

    override fun showError() {
        binding.group.hide()
        binding.header.root.hide()
        binding.footer.root.hide()
        binding.summary.root.visible()
        // Each showError call attaches a new listener whose lastClickTime starts at 0, so the
        // first retry tap after it is handled.
        binding.summary.actionButton.setOnClickListener(RetryClickListener(1000, this))
    }

    override fun showEmptyRefunds() {
        binding.group.hide()
        // Only the group and header change here; the footer and summary keep whatever state
        // earlier calls left.
        binding.header.root.visible()
    }

    override fun showRefunds(refunds: List<RefundModelView>) {
        // Rows only appear once showRefundSection has set this adapter on the recycler.
        adapter.submitList(refunds)
    }

    override fun showPageHeader() {
        window.setBackgroundDrawableResource(R.color.pale_grey_two)
    }

    override fun hideLoading() {
        binding.dividerBottom.hide()
        binding.dividerTop.hide()
        binding.footer.root.visible()
        binding.group.visible()
    }

    override fun showRefundConfirmation(order: OrderModelView) {
        RefundTocWebViewActivity.start(this, order)
    }

    override fun showRefundSection() {
        binding.recyclerView.adapter = adapter
    }

    override fun showRefundButton() {
        // A new listener is attached on every call; hideRefundButton only disables the button and
        // leaves that listener in place.
        binding.footer.buttonRequestRefund.run {
            isEnabled = true
            setOnClickListener(RequestRefundClickListener(1000, this@RefundListActivity))
        }
    }

    override fun hideRefundButton() {
        binding.footer.buttonRequestRefund.isEnabled = false
    }

    override fun openRefundRequest(orderId: String, refundId: String) {
        RefundDetailActivity.start(this, orderId, refundId)
    }

    // Ignores clicks that arrive within [delay] ms of the last handled one.
    class RequestRefundClickListener(
        private val delay: Long,
        private val activity: RefundListActivity
    ) : View.OnClickListener {

        /**
         * With 0 the first tap passes. Example: a tap handled at 5000 ms sets this, a tap at 5600
         * gives 600 < 1000 and is dropped, and one at 6100 is handled.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }

            activity.presenter.onRefundConfirm()
            // Stamped after the presenter call, so the window counts from when handling finished.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that arrive within [delay] ms of the last handled one.
    class RetryClickListener(
        private val delay: Long,
        private val activity: RefundListActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }

            activity.presenter.retry()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Puts the eligibility flag, the order and the page type under the keys that reach the
     * presenter through loadFromIntent.
     */
    companion object Starter {
        fun start(
            activity: Activity,
            refundEligible: Boolean,
            order: HistoryFlightViewModel,
            pageType: String
        ) {
            val i = Intent(activity, RefundListActivity::class.java)
            i.apply {
                putExtra("extraRefundEligibility", refundEligible)
                putExtra("HISTORY_ORDER_DETAIL_EXTRA", order)
                putExtra("pageType", pageType)
            }
            activity.startActivity(i)
        }
    }
}
