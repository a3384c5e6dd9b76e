/*
 * Gson model of one flight leg: the airline id and name, the departure date, and the departure and
 * arrival airports read from the keys departure and arrival.
 */
package app.order

import com.google.gson.annotations.SerializedName

class OrderRoute {
    @SerializedName("airlineId")
    val airlineId: String? = null

    @SerializedName("airlineName")
    val airlineName: String? = null

    @SerializedName("departureDate")
    val departureDate: String? = null

    @SerializedName("departure")
    val departureAirport: String? = null

    @SerializedName("arrival")
    val arrivalAirport: String? = null
}
