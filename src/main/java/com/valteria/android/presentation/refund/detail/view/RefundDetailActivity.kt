/*
 * Shows the details of one refund, which RefundPresenter loads from the orderCode and
 * extraRefundId extras, each defaulting to an empty string. The presenter drives the view through
 * the RefundView callbacks: it switches between the loading, content and error layouts, empties
 * the route, status and passenger containers with the clear methods, then refills them one row per
 * add or show call. Refund history goes into a recycler adapter, and a tapped history item goes
 * back to the presenter. Two debounced listeners send the expand toggle and the retry to the
 * presenter, and the pending request is cancelled in onDestroy.
 */
package com.valteria.android.presentation.refund.detail.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.databinding.ItemRefundStatusBinding
import app.databinding.RecyclerSectionBinding
import app.databinding.RefundPassengerBinding
import app.databinding.RefundRouteItemBinding
import app.refund9.RefundPresenter
import app.refund9.RefundView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHide
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.presentation.model.refund.RefundRouteModelView
import imageload.GlideImageLoader
import refund.history2.RefundHistoryAdapter
import refund.history2.RefundHistoryListener

class RefundDetailActivity : BindingActivity<RecyclerSectionBinding>(), RefundView, RefundHistoryListener {

    private val presenter = RefundPresenter(this)

    private val historyAdapter = RefundHistoryAdapter(this)

    override fun getLayoutId(): Int = R.layout.activity_refund_detail

    override fun showError() {
        // The scroll view is hidden and the header view shown with a retry button, which is
        // debounced to one second.
        binding.scrollView.hide()
        binding.headerView.root.setVisible()
        binding.headerView.actionButton.setOnClickListener(RetryClickListener(1000L, this))
    }

    override fun showLoading() {
        // Leaves only the scroll view and divider visible, hiding both the content and any earlier
        // error header.
        binding.scrollView.setVisible()
        binding.divider.setVisible()
        binding.rootConstraint.hide()
        binding.linear2.hide()
        binding.headerView.root.hide()
    }

    override fun showHistories(histories: List<RefundHistoryModelView>) {
        // The list reaches the screen only once showRefundInfo has attached the adapter to the
        // recycler view.
        historyAdapter.submitList(histories)
    }

    override fun showDepartPassenger(name: String, refundReason: String) {
        // Appends one row per call; clearPassengers removes the rows of both legs.
        val view = RefundPassengerBinding.inflate(layoutInflater, binding.linear1, false)
        view.nameText.text = name
        view.typeText.text = refundReason
        binding.linear1.addView(view.root)
    }

    override fun showOrderCode(orderCode: String) {
        binding.text2.text = getString(R.string.common_message_order_number_tmpl, orderCode)
    }

    override fun hideReturnPassengers() {
        binding.group2.hide()
    }

    override fun showInactiveStatus(iconUrl: String?, status: String) {
        val item = ItemRefundStatusBinding.inflate(layoutInflater, binding.linear6, false)
        // A weight of 1 gives every status item an equal share of linear6, so three statuses take
        // a third each; the cast holds because inflating with linear6 as parent yields
        // LinearLayout params.
        item.root.layoutParams = (item.root.layoutParams as LinearLayout.LayoutParams).apply { weight = 1f }
        // A null iconUrl is handed to the loader as is.
        GlideImageLoader
            .loadDrawable(iconUrl, item.root.context)
            .into(item.statusIcon)
        item.statusText.text = status

        binding.linear6.addView(item.root)
    }

    override fun onItemClicked(item: RefundHistoryModelView) {
        presenter.onHistoryClick(item)
    }

    override fun clearRoutes() {
        // Routes and statuses are removed in one go, so the presenter can rebuild them without
        // leaving duplicate rows.
        binding.linear5.removeAllViews()
    }

    override fun clearStatuses() {
        binding.linear6.removeAllViews()
    }

    override fun clearPassengers() {
        binding.linear1.removeAllViews()
        binding.linear4.removeAllViews()
    }

    override fun showReturnPassenger(name: String, refundReason: String) {
        // With attachToRoot false, linear1 only supplies the layout params; the row is added to
        // the return-leg container linear4.
        val view = RefundPassengerBinding.inflate(layoutInflater, binding.linear1, false)
        view.nameText.text = name
        view.typeText.text = refundReason
        binding.linear4.addView(view.root)
    }

    override fun addRoute(
        route: RefundRouteModelView
    ) {
        val view = RefundRouteItemBinding.inflate(layoutInflater, binding.linear5, false)
        // Shows departure and arrival airports in an arrow template, and the next field shows the
        // airline name and id in a dashed template.
        view.routeText.text = getString(
            R.string.common_message_2_texts_arrow_tmpl,
            route.departureAirport, route.arrivalAirport
        )

        view.nameText.text = getString(
            R.string.common_message_2_texts_dashed_tmpl,
            route.airlineName, route.airlineId
        )

        view.priceText.text = route.departureDate

        binding.linear5.addView(view.root)
    }

    override fun showRefundInfo() {
        // Attaching the adapter here means the history list appears only when the presenter asks
        // for the refund info.
        binding.recyclerView.adapter = historyAdapter
    }

    override fun openUrl(url: String) {
        TOSActivity.launchWithAnalytics(this, url)
    }

    override fun showActiveStatus(iconUrl: String?, status: String) {
        val item = ItemRefundStatusBinding.inflate(layoutInflater, binding.linear6, false)
        item.root.layoutParams = (item.root.layoutParams as LinearLayout.LayoutParams).apply { weight = 1f }
        GlideImageLoader
            .loadDrawable(iconUrl, item.root.context)
            .into(item.statusIcon)
        item.statusText.text = status
        // The active status differs from an inactive one only in its black, bold text.
        item.statusText.setTextColor(ContextCompat.getColor(this, R.color.black_text_default))
        item.statusText.setTypeface(item.statusText.typeface, Typeface.BOLD)

        binding.linear6.addView(item.root)
    }

    override fun hideLoading() {
        binding.divider.hide()
        binding.rootConstraint.setVisible()
        binding.linear2.setVisible()
    }

    override fun setExpandIcon(expanded: Boolean, iconRes: Int) {
        // The detail section is visible exactly when expanded is true, and the presenter supplies
        // the matching icon.
        binding.contentConstraint.setVisibleOrHide(expanded)
        binding.image1.setImageResource(iconRes)
    }

    override fun hideDepartPassengers() {
        binding.group1.hide()
    }

    override fun resetState() {
        window.setBackgroundDrawableResource(R.color.pale_grey_two)
        // The expand listener is set each time the presenter resets the state; a new listener
        // replaces the old one and starts with a fresh debounce time.
        binding.linear3.setOnClickListener(DetailClickListener(1000L, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the presenter always gets two non-null ids.
        presenter.start(intent.getStringExtra("orderCode") ?: "", intent.getStringExtra("extraRefundId") ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the request keeps a late response from updating views of a destroyed
        // activity.
        presenter.cancelRequest()
    }

    companion object {

        fun start(
            activity: Activity,
            orderId: String,
            refundId: String
        ) {
            val intent = Intent(activity, RefundDetailActivity::class.java)
            intent.putExtra("orderCode", orderId)
            intent.putExtra("extraRefundId", refundId)
            activity.startActivity(intent)
        }
    }

    // Ignores clicks that come within debounceMs of the last handled one.
    private class DetailClickListener(
        private val debounceMs: Long,
        private val activity: RefundDetailActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // Example: a toggle handled at 8000 ms blocks taps until 9000 ms, so a double tap
            // toggles only once.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMs) return

            activity.presenter.toggleExpanded()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that come within debounceMs of the last handled one.
    private class RetryClickListener(
        private val debounceMs: Long,
        private val activity: RefundDetailActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceMs) return

            // The time is stamped after refresh returns, so a second tap within a second of that
            // is ignored.
            activity.presenter.refresh()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
