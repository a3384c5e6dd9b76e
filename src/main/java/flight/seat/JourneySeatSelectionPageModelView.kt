/*
 * View model for a whole-journey row in the seat selection list; it joins several airline names
 * into one comma-separated line and shows the transit info as its summary.
 */
package flight.seat

import java.io.Serializable

data class JourneySeatSelectionPageModelView(
    override val departureAirport: String,
    override val arrivalAirport: String,
    private val airlines: List<String>,
    private val transitInfo: String,
    val isSeatSelectionUnavailable: Boolean,
    val unavailableSeatSelectionSegments: List<String>,
    override val isSeatSelectionError: Boolean
) : Serializable, SeatSelectionItem {

    override val airline: String
        get() = airlines.joinToString(separator = ", ")

    override val summary: String
        get() = transitInfo

    override val isShowFlightType: Boolean
        get() = true

    /**
     * The two airport codes are concatenated, so CGK to DPS gives CGKDPS.
     */
    override fun getIdentifier(): String = departureAirport + arrivalAirport

}
