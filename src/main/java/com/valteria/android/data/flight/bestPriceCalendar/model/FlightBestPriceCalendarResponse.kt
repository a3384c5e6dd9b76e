/*
 * Gson wrapper for the calendar reply: status and message strings plus a nullable list of day
 * entries.
 */
package com.valteria.android.data.flight.bestPriceCalendar.model

import androidx.annotation.Keep

@Keep
class FlightBestPriceCalendarResponse {

    var status: String? = null

    var message: String? = null

    var data: List<FlightBestPriceCalendarDataResponse>? = null

}
