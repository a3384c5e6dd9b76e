/*
 * Gson model that splits passengers into departure and return lists, read from the JSON keys
 * departure and return.
 */
package app.order

import com.google.gson.annotations.SerializedName

class PassengerTrip {
    @SerializedName("departure")
    val departPassengers: List<RefundPassenger>? = null

    @SerializedName("return")
    val returnPassengers: List<RefundPassenger>? = null
}
