package flight.baggage2

import app.booking.state.HistoryFlightListBrariLixModelView
import flight.ui2.BrariLixView

class FlightBaggageListPresenter(private val contract: BrariLixView) {

    fun showBaggageOptions(model: HistoryFlightListBrariLixModelView?) {
        // A null model or null items shows nothing. Numbering starts at one, so index 0 gives "1.
        // planName".
        model?.listBrariLixModelView?.forEachIndexed { index, it ->
            val flightListData = arrayOf("${index.inc()}. ${it.planName}", it.providerName.toString())
            when {
                // The last argument is false only for an item equal to the final item.
                it.urlDescription != null -> contract.showInsuranceWithLink(flightListData, it.urlDescription
                        ?: "", it != model.listBrariLixModelView.last())
                else -> contract.showInsuranceWithoutLink(flightListData, it != model.listBrariLixModelView.last())
            }
        }
    }
}
