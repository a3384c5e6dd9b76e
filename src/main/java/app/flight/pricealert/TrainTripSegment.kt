/*
 * This is the train TripSegment. It forwards arguments by name because TripSegment lists the dates
 * before the point codes, and it leaves the point names at their empty defaults.
 */
package app.flight.pricealert

import java.util.Date

class TrainTripSegment(
    id: String,
    name: String,
    seatClass: String,
    price: Double,
    departurePointCode: String,
    arrivalPointCode: String,
    departureDate: Date,
    arrivalDate: Date
) : TripSegment(
    id = id,
    name = name,
    seatClass = seatClass,
    price = price,
    departurePointCode = departurePointCode,
    arrivalPointCode = arrivalPointCode,
    departureDate = departureDate,
    arrivalDate = arrivalDate
)
