package app.refund9

import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.presentation.model.refund.RefundRouteModelView

/**
 * RefundPresenter calls clearStatuses, clearRoutes and clearPassengers before showActiveStatus,
 * showInactiveStatus, addRoute and the passenger calls, so those calls add to what is already shown.
 */
interface RefundView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun resetState()
    fun showRefundInfo()
    fun clearStatuses()
    fun showActiveStatus(iconUrl: String?, name: String)
    fun showInactiveStatus(iconUrl: String?, name: String)
    fun showHistories(histories: List<RefundHistoryModelView>)
    fun showOrderCode(code: String)
    fun clearRoutes()
    fun addRoute(route: RefundRouteModelView)
    fun clearPassengers()
    fun hideDepartPassengers()
    fun showDepartPassenger(name: String, reason: String)
    fun hideReturnPassengers()
    fun showReturnPassenger(name: String, reason: String)
    /**
     * iconRes is chosen by the presenter: the up chevron when expanded, the down chevron when
     * collapsed.
     */
    fun setExpandIcon(isExpanded: Boolean, iconRes: Int)
    fun openUrl(url: String)
}
