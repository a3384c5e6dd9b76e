/*
 * Serializable holder for one direction of a trip. It copies its constructor arguments into fixed
 * fields under shorter names, and the point names default to empty. name is private, so outside
 * code cannot read it.
 */
package app.flight.pricealert

import java.io.Serializable
import java.util.Date

open class TripSegment(
    id: String,
    name: String,
    seatClass: String,
    price: Double,
    departureDate: Date,
    arrivalDate: Date,
    departurePointCode: String,
    arrivalPointCode: String,
    departurePointName: String = "",
    arrivalPointName: String = ""
) : Serializable {
    val id: String = id
    private val name: String = name
    val seatClass: String = seatClass
    val price: Double = price
    val departDate: Date = departureDate
    val arriveDate: Date = arrivalDate
    val departCode: String = departurePointCode
    val arriveCode: String = arrivalPointCode
    val departName: String = departurePointName
    val arriveName: String = arrivalPointName
}
