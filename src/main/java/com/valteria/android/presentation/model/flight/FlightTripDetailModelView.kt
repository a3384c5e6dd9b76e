/*
 * Extends TripDetailModelView with per-segment flight data: the flight number, airline, airports
 * and terminals, class codes, baggage and transit counts, stop-over details and online check-in
 * info. Nested models stay null until set, strings start empty and numbers start at zero.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.common.TripDetailModelView

class FlightTripDetailModelView : TripDetailModelView() {

    var flightNumber: String = ""
    var airline: AirlineModelView? = null
    var departTerminal: String = ""
    var arrivalTerminal: String = ""
    var isMeal: Boolean = false
    var baggage: Int = 0
    var transit: Int = 0
    var isInternational: Boolean = false
    var transitDuration: String = ""
    var isTax: Boolean = false
    /**
     * stopInfo is a separate nullable object from the stopOver flag, and nothing here keeps the
     * two in step.
     */
    var stopInfo: FlightStopOverModelView? = null
    var stopOver: Boolean = false
    var departAirport: AirportModelView? = null
    var arrivalAirport: AirportModelView? = null
    var duration: String = ""
    var flightId: String = ""
    var flightKey: String = ""
    var flightClass: String = ""
    var flightClassName: String = ""
    var subClass: String = ""
    var airlineClass: String = ""
    var cabinClassKey: String = ""
    var extra: String = ""
    var onlineCheckin: OnlineCheckInModelView? = null
}
