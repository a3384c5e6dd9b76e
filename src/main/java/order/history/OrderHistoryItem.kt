/*
 * Gson model for one order-history entry: each field takes the JSON key named in @SerializedName
 * and stays null when that key is absent.
 */
package order.history

import com.google.gson.annotations.SerializedName

class OrderHistoryItem {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("route")
    val route: String? = null

    @SerializedName("date")
    val date: String? = null

    @SerializedName("time")
    val time: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("passengers")
    val passengerNames: String? = null
}
