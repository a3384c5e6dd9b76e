/*
 * Mutable query parameters for a best-price calendar lookup; unset fields stay zero or empty.
 */
package com.valteria.android.data.flight.bestPriceCalendar.model

class FlightBestPriceCalendarRequest {

    var year: Int = 0

    var month: Int = 0

    var flightClass: String = ""

    var from: String = ""

    var to: String = ""

}
