/*
 * Rendering callbacks that FlightDetailPresenter invokes for a flight item; each receives the
 * FlightItemBinding to write into, so one implementation can serve many rows.
 */
package app.flight.details

import app.databinding.FlightItemBinding
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightStopOverModelView

interface FlightDetailView {
    fun showFlightDirect(binding: FlightItemBinding)
    /**
     * Called only for segments after the first; layoverDuration is empty when either date or the
     * previous segment is missing.
     */
    fun showTransitInfo(binding: FlightItemBinding, flightTransitWording: String, layoverDuration: String)
    fun showFlightConnecting(binding: FlightItemBinding)
    fun showStopOverInfo(binding: FlightItemBinding, formatAirportCode: String, formatDurationMinutes: String, flightStopOverModelView: FlightStopOverModelView)
    fun showRefundable(binding: FlightItemBinding)
    /**
     * Called instead of either refund method when the flight is cancelled.
     */
    fun showFlightCancelled(binding: FlightItemBinding)
    fun showNonRefundable(binding: FlightItemBinding)
    /**
     * flightInfo is a string resource id picked by the luggage checks; baggageFacility may be
     * null.
     */
    fun showLuggageInfo(binding: FlightItemBinding, flightInfo: Int, baggageFacility: FlightInfoFacilityModelView?)
    fun showOperatedBy(binding: FlightItemBinding, operatedBy: String)
    fun hideStopOverInfo(binding: FlightItemBinding)
    fun hidePromoTags(binding: FlightItemBinding)
    fun hideTransitInfo(binding: FlightItemBinding)
    fun showPromoTags(binding: FlightItemBinding)
    fun showDisclaimer(binding: FlightItemBinding)
    fun showSummary(binding: FlightItemBinding, departDuration: String, totalPax: String, departDate: String)
}
