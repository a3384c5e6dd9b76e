package flight.seat

import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import java.io.Serializable

/**
 * Seat selection of one segment route, which runs from a departure airport to an arrival airport.
 */
data class SegmentSeatSelectionPageModelView(
    override val departureAirport: String,
    override val arrivalAirport: String,
    override val airline: String,
    private val selectedSeat: List<FlightBuySeatOptionsModelView>,
    val isSeatSelectionUnavailable: Boolean,
    override val isSeatSelectionError: Boolean,
    override val isShowFlightType: Boolean
) : Serializable, SeatSelectionItem {

    /**
     * Seat numbers joined by commas, for example "12A, 12B". This is empty when no seat is
     * selected.
     */
    override val summary: String
        get() = selectedSeat.joinToString(separator = ", ") { it.seatNo }

    /**
     * Same scheme as the journey row: the departure code followed by the arrival code, with no
     * separator.
     */
    override fun getIdentifier(): String = departureAirport + arrivalAirport

}
