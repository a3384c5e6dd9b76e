/*
 * Common display properties of the journey and segment seat selection rows.
 */
package flight.seat

import util.Identified

interface SeatSelectionItem : Identified {
    val departureAirport: String
    val arrivalAirport: String
    val airline: String
    val isSeatSelectionError: Boolean
    val summary: String
    val isShowFlightType: Boolean
}
