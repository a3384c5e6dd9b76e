/*
 * Lists the display calls the tab presenter makes: section visibility, divider elevation,
 * cancellation and free antigen states, and opening booking or details.
 */
package app.flight.details

import androidx.annotation.StringRes
import com.valteria.android.presentation.model.flight.FlightItemModelView

/**
 * Display operations driven by FlightDetailsTabPresenter; the visibility values it passes are only
 * View.VISIBLE or View.GONE.
 */
interface FlightDetailsView {
    fun setPriceDetailVisibility(visibility: Int)
    fun showFreeAntigenMessage(@StringRes messageRes: Int, airlineName: String)
    fun setFlightDetailsVisibility(visibility: Int)
    fun showSmartFlightInfo(
        flight: FlightItemModelView?,
        isSmartReturn: Boolean
    )
    /**
     * Receives 0f, 4f or 8f, chosen from the page position.
     */
    fun setDividerElevation(elevation: Float)
    fun showCancellationAvailable()
    fun showFreeCancellation()
    fun hideFreeAntigen()
    fun openBooking(flight: FlightItemModelView?)
    fun openFlightDetails(flight: FlightItemModelView?)
}
