package app.flight.details

import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView

/**
 * Smart return and flight type are passed as flags, while the comparison gets its route labels as
 * preformatted strings.
 */
interface FlightItemView {
    fun showSmartInfo(viewModel: FlightItemModelView, smartInfoModel: SmartInfoItemModelView?, isSmartReflight: Boolean, isEmptyFlightType: Boolean)
    fun showEmpty()
    fun showError()
    fun showFlightCount(flightCount: Int)
    fun showFlightComparison(departViewModel: FlightItemModelView, returnViewModel: FlightItemModelView, smartInfoModel: SmartInfoItemModelView?, isSmartReflight: Boolean, departCity: String, returnCity: String)
}
