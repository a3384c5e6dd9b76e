/*
 * Holds one flight leg for price alerts: ten constructor values pass to TripSegment, reordered so
 * dates precede point codes, while airline code, first arrival point, area codes and vendor code
 * stay here.
 */
package app.flight.pricealert

import java.util.Date

class FlightSegmentDetail(
    id: String,
    val airlineCode: String,
    name: String,
    seatClass: String,
    price: Double,
    departurePointCode: String,
    arrivalPointCode: String,
    departureDate: Date,
    arrivalDate: Date,
    private val firstArrivalPointCode: String,
    val departureAirportAreaCode: String,
    val arrivalAirportAreaCode: String,
    departureAirportAreaName: String,
    arrivalAirportAreaName: String,
    val vendorCode: String = ""
) : TripSegment(
    id,
    name,
    seatClass,
    price,
    departureDate,
    arrivalDate,
    departurePointCode,
    arrivalPointCode,
    departureAirportAreaName,
    arrivalAirportAreaName
)
