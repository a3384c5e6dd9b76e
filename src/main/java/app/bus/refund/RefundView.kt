/*
 * Screen contract that RefundPresenter drives. For refund and for reschedule it offers a reset
 * call and four route messages, one for each mix of departure or return with allowed or not.
 * showRouteDetails receives two trip legs for a detail view, and showRefundTypeLabel receives the
 * combined label text.
 */
package app.bus.refund

import com.valteria.android.presentation.model.bus.BusTripDetailModelView

internal interface RefundView {

    // region refund info
    fun showRefundableDeparture(route: String)

    fun showNonRefundableDeparture(route: String)

    fun showRefundableReturn(route: String)

    fun showNonRefundableReturn(route: String)

    fun resetRefundInfo()
    // endregion refund info

    // region reschedule info
    fun showReschedulableDeparture(route: String)

    fun showNonReschedulableDeparture(route: String)

    fun showReschedulableReturn(route: String)

    fun showNonReschedulableReturn(route: String)

    fun resetRescheduleInfo()
    // endregion rescedule info

    // region detail
    fun showRouteDetails(
            route: String,
            departView: BusTripDetailModelView,
            returnView: BusTripDetailModelView,
            isRefund: Boolean)
    // endregion detail

    fun showRefundTypeLabel(labelType: String)

}
