/*
 * Gson model of an order: its id, code, status, routes, history entries, status icons and
 * passenger trip. Some Kotlin names differ from their JSON keys, e.g. refundIcons is read into
 * statuses and status into currentStatus.
 */
package app.order

import com.google.gson.annotations.SerializedName

class OrderDetail {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("routes")
    val routes: List<OrderRoute>? = null

    @SerializedName("status")
    val currentStatus: String? = null

    @SerializedName("histories")
    val histories: List<ErrorDetailResponse>? = null

    @SerializedName("orderCode")
    val orderCode: String? = null

    @SerializedName("refundIcons")
    val statuses: List<OrderStatusIcon>? = null

    @SerializedName("passengerTrip")
    val trip: PassengerTrip? = null
}
