/*
 * Feeds a TermsView for one trip leg. bindTerms first sends the route with the leg's operator
 * name, then sends either the operator's refund terms or its reschedule terms, chosen by isRefund.
 * A missing leg, bus, operator or text becomes an empty string, and after clearListener later
 * calls do nothing.
 */
package app.bus.refund

import app.core.BaseComponent
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

internal class TermsPresenter(
        private var listener: TermsView?) : BaseComponent() {

    private fun sendOperatorName(route: String, view: BusTripDetailModelView?) {
        listener?.showOperatorName(route, view?.bus?.busOperator?.name ?: "")
    }

    private fun sendTerms(view: BusTripDetailModelView?, isRefund: Boolean) {
        if (isRefund) {
            listener?.showRefundTerms(view?.bus?.busOperator?.termsRefund ?: "")
        } else {
            listener?.showRescheduleTerms(view?.bus?.busOperator?.termsReschedule ?: "")
        }
    }

    fun bindTerms(route: String, view: BusTripDetailModelView?, isRefund: Boolean) {
        sendOperatorName(route, view)
        sendTerms(view, isRefund)
    }

    fun clearListener() {
        listener = null
    }

}
