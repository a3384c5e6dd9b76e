package app.flight.pricealert

import java.util.Date

/**
 * Bus leg of an order summary, carrying the departure and arrival city ids and the bus name.
 */
class BusTripLeg(
    id: String,
    name: String,
    seatClass: String,
    price: Double,
    departurePointCode: String,
    arrivalPointCode: String,
    departureDate: Date,
    arrivalDate: Date,
    val departureCityId: String,
    val arrivalCityId: String,
    private val busName: String
) : TripSegment(
    id = id,
    name = name,
    seatClass = seatClass,
    price = price,
    departureDate = departureDate,
    arrivalDate = arrivalDate,
    departurePointCode = departurePointCode,
    arrivalPointCode = arrivalPointCode
)
