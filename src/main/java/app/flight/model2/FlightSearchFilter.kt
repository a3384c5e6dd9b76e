/*
 * Mutable, serializable holder of flight search filter choices, whose defaults are empty lists,
 * zero minimum and maximum prices, empty sort strings and false.
 */
package app.flight.model2

import java.io.Serializable

class FlightSearchFilter : Serializable {
    var airlines: List<String> = ArrayList()
    var airports: List<String> = ArrayList()
    var departureHours: List<Int> = ArrayList()
    var arrivalHours: List<Int> = ArrayList()
    var transitAirports: List<String> = listOf()
    var flightClasses: List<String> = ArrayList()
    var minPrice = 0.0
    var maxPrice = 0.0
    var sortBy = ""
    var sortOrder = ""
    var directOnly = false
}
