/*
 * Day, month and year parts of a calendar date, each kept as a string.
 */
package com.valteria.android.data.flight.bestPriceCalendar.model

import androidx.annotation.Keep

@Keep
class FlightBestPriceDateResponse {

    var month: String? = ""

    var year: String? = ""

    var day: String? = ""

}
