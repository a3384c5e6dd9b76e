/*
 * Loads one refund's detail through the injected RefundDetailFetcher and pushes it into RefundView
 * in groups: statuses, histories, order code, routes and passengers. start stores the order and
 * refund ids so that refresh can reload the same pair. The loading indicator is hidden on both
 * success and error. Each group's clear call comes before its adds, so a refresh replaces what is
 * shown. A local expanded flag follows user toggles.
 */
package app.refund9

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundDetailModelView
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.presentation.model.refund.RefundRouteModelView
import com.valteria.android.presentation.model.refund.RefundStatusModelView
import com.valteria.android.presentation.model.refund.RefundTripModelView
import app.core.BaseComponent
import javax.inject.Inject
import refund2.RefundDetailFetcher

class RefundPresenter(
    private val contract: RefundView
) : BaseComponent() {

    @Inject lateinit var factory: RefundDetailFetcher

    private var refundDetail: RefundDetailModelView? = null
    private var isExpanded: Boolean = false
    /**
     * Both ids stay empty until start runs, so calling refresh before start passes two empty
     * strings.
     */
    private var orderId: String = ""
    private var refundId: String = ""

    init {
        AppController.appComponent.inject(this)
    }

    fun start(orderId: String, refundId: String) {
        this.orderId = orderId
        this.refundId = refundId
        contract.showLoading()
        contract.resetState()
        contract.showRefundInfo()
        loadRefundDetail(orderId, refundId)
    }

    fun cancelRequest() {
        // Hands cancellation to the fetcher; the success and error callbacks below are the
        // fetcher's to stop.
        factory.dispose()
    }

    fun refresh() {
        contract.showLoading()
        loadRefundDetail(orderId, refundId)
    }

    fun toggleExpanded() {
        // The flag starts false, so the first toggle sets it to true and picks the up chevron, and
        // the second toggle returns to the down chevron.
        isExpanded = !isExpanded
        val iconRes = if (isExpanded) R.drawable.ic_chevron_up_black else R.drawable.ic_chevron_down_black
        contract.setExpandIcon(isExpanded, iconRes)
    }

    private fun loadRefundDetail(orderId: String, refundId: String) {
        factory.fetchRefundDetail(
            orderId,
            refundId,
            onSuccess = { detail ->
                contract.hideLoading()
                bindStatuses(detail.statuses, detail.currentStatus)
                contract.showHistories(detail.histories)
                bindTrip(detail.orderCode, detail.routes, detail.trip)
                this.refundDetail = detail
            },
            onError = { _ ->
                contract.hideLoading()
                contract.showError()
            }
        )
    }

    private fun bindStatuses(statuses: List<RefundStatusModelView>, currentStatus: String) {
        contract.clearStatuses()
        statuses.forEach { status ->
            if (status.status == currentStatus) {
                contract.showActiveStatus(status.iconUrl, status.status)
            } else {
                contract.showInactiveStatus(status.iconUrl, status.status)
            }
        }
    }

    private fun bindTrip(orderCode: String, routes: List<RefundRouteModelView>, trip: RefundTripModelView) {
        contract.showOrderCode(orderCode)

        contract.clearRoutes()
        routes.forEach { route ->
            contract.addRoute(route)
        }
        contract.clearPassengers()

        val departList = trip.departPassengers
        // An empty passenger list hides its section instead of showing nothing under a header.
        if (departList.isNotEmpty()) {
            departList.forEach { contract.showDepartPassenger(it.name, it.reason) }
        } else {
            contract.hideDepartPassengers()
        }

        val returnList = trip.returnPassengers
        if (returnList.isNotEmpty()) {
            returnList.forEach { contract.showReturnPassenger(it.name, it.reason) }
        } else {
            contract.hideReturnPassengers()
        }
    }

    fun onHistoryClick(item: RefundHistoryModelView) {
        // Histories without a url do nothing when clicked.
        item.url?.let { contract.openUrl(it) }
    }
}
