/*
 * Screen callbacks that RefundPresenter drives through the refund-reason flow. They cover route
 * labels and titles for depart and return flights, per-passenger refund rows with their reason
 * lists, passenger counts, section visibility, error messages and moving to the next step.
 */
package app.refund.reason

import app.refund.RefundReasonModel
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface RefundFlowView {
    fun showDepartFlights(label: String)
    fun showReturnFlights(label: String)
    fun showDepartRefund(passenger: PassengerModelView, account: RefundReasonModel, reasons: List<ReasonDataModelView>)
    fun showReturnRefund(passenger: PassengerModelView, account: RefundReasonModel, reasons: List<ReasonDataModelView>)
    fun showReturnSubmit()
    fun showError(message: String)
    fun showNextButton()
    fun hideDepartError()
    fun hideReturnSection()
    fun hideDepartSection()
    fun showDepartPassengerCount(s: String)
    fun showReturnPassengerCount(s: String)
    fun showNextStep()
    fun showAllFlightsReady()
    fun showDepartTitle(title: String)
    fun showReturnSection()
    fun setReturnTitle(title: String)
}
