/*
 * Mutable serializable list of itineraries with passenger and count totals.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightTripModelView : Serializable {
    var trips: List<HistoryFlightItineraryModelView>? = null
    var totalPassengers: Int? = 0
    var totalCount: Int? = 0
}
