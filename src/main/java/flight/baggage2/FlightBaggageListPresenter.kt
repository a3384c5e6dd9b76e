/*
 * Turns an insurance-plan list model into one view call per plan. Each plan becomes a linked row
 * when it has a description URL and a plain row when it does not. A null model or list produces no
 * calls.
 */
package flight.baggage2

import app.booking.state.HistoryFlightListMultiInsuranceModelView
import flight.ui2.MultiInsuranceView

class FlightBaggageListPresenter(private val contract: MultiInsuranceView) {

    fun showBaggageOptions(model: HistoryFlightListMultiInsuranceModelView?) {
        model?.listMultiInsuranceModelView?.forEachIndexed { index, it ->
            val flightListData = arrayOf("${index.inc()}. ${it.planName}", it.providerName.toString())
            when {
                it.urlDescription != null -> contract.showInsuranceWithLink(flightListData, it.urlDescription
                        ?: "", it != model.listMultiInsuranceModelView.last())
                else -> contract.showInsuranceWithoutLink(flightListData, it != model.listMultiInsuranceModelView.last())
            }
        }
    }
}
