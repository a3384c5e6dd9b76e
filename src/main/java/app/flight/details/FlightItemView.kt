package app.flight.details

import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView

/**
 * Price visibility is passed as flags, while the comparison gets prices as preformatted strings.
 */
interface FlightItemView {
    fun showSmartInfo(flightItemModelView: FlightItemModelView, smartInfoItemModelView: SmartInfoItemModelView?, originalPriceVisibility: Boolean, totalPricePlusInstallmentVisibility: Boolean)
    fun showEmpty()
    fun showError()
    fun showFlightCount(flightCount: Int)
    fun showFlightComparison(selectedFlightItem: FlightItemModelView, compareItem: FlightItemModelView, smartInfoItemModelView: SmartInfoItemModelView, showPriceVisibility: Boolean, originalPrice: String, totalPricePlusInstallment: String)
}
