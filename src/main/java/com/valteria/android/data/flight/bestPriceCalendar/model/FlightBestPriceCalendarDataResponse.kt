/*
 * Gson-mapped entry for one calendar day, kept under @Keep, holding a date string, a fare, a
 * nested date breakdown and a cheapest flag.
 */
package com.valteria.android.data.flight.bestPriceCalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBestPriceCalendarDataResponse {

    var date: String? = null

    var fare: Int? = null

    @SerializedName("dateObj")
    var dateObject: FlightBestPriceDateResponse? = null

    var cheapest: Boolean? = null

}
