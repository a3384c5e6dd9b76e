/*
 * Turns a flight search into a serializable recent-search entry. from copies the airport codes and
 * names, the passenger counts and the seat class, and fills missing dates with the current time.
 * It asks one shared FlightSearchLogic for the route and date labels.
 */
package com.valteria.android.presentation.model.flight

import app.flight.search.FlightSearchLogic
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import java.io.Serializable
import java.util.Date

class FlightRecentSearchModelView: Serializable {
    var departureAirportName: String? = ""
    var arrivalAirportName: String? = ""
    var date = ""
    var departureAirportCode: String? = ""
    var arrivalAirportCode: String? = ""
    var routeName = ""
    var flightType: String? = ""
    var departureDate: Date? = Date()
    var returnDate: Date? = Date()
    var numberPassenger: Int? = 1
    var adultNumber: Int? = 0
    var childNumber: Int? = 0
    var infantNumber: Int? = 0
    var seatClass: FlightSeatClassModelView = FlightSeatClassModelView.defaultFlightSeatClass

    companion object {
        /**
         * Created once with the companion object and reused by every from call.
         */
        private val flightHomeLogic = FlightSearchLogic()

        fun from(data: FlightSearchModelView): FlightRecentSearchModelView {
            val recentSearch = FlightRecentSearchModelView()
            recentSearch.arrivalAirportName = data.toName
            recentSearch.arrivalAirportCode = data.to
            recentSearch.departureAirportName = data.fromName
            recentSearch.departureAirportCode = data.from
            recentSearch.routeName = flightHomeLogic.formatRouteLabel(data)
            recentSearch.flightType = data.flightType
            // Sum of the three counts; for example, 2 adults, 1 child and 1 infant give 4.
            recentSearch.numberPassenger = data.numAdult.intOrZero() + data.numChild.intOrZero() + data.numInfant.intOrZero()
            recentSearch.adultNumber = data.numAdult.intOrZero()
            recentSearch.childNumber = data.numChild.intOrZero()
            recentSearch.infantNumber = data.numInfant.intOrZero()
            // A missing date falls back to the moment of the call; the label below builds its own
            // fallback Date objects rather than reading these fields.
            recentSearch.departureDate = data.departureDate ?: Date()
            recentSearch.returnDate = data.returnDate ?: Date()
            recentSearch.date = flightHomeLogic.formatTravelDates(
                data.departureDate ?: Date(),
                data.returnDate ?: Date(),
                data.flightType
            )
            // This always replaces the default seat class; a missing code, name or description
            // becomes an empty string.
            recentSearch.seatClass = FlightSeatClassModelView(
                data.seatClassCode ?: "",
                data.seatClassName ?: "",
                data.seatClassDesc ?: ""
            )

            return recentSearch;
        }

    }
}
