/*
 * Gson model for one destination in the list: id, name, photo, an ordering number and an active
 * flag.
 */
package com.valteria.android.data.garbenix.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InternationalFlightDataResponse {
    /**
     * The id is a string, matching InternationalFlightDetailRequest.flightDestinationId.
     */
    @SerializedName("flight_destination_id")
    var flightDestinationId: String? = ""

    @SerializedName("flight_destination_name")
    var flightDestinationName: String? = ""

    @SerializedName("flight_destination_photo")
    var flightDestinationPhoto: String? = ""

    @SerializedName("order_id")
    var orderId: Int? = 0

    @SerializedName("is_active")
    var isActive: Boolean? = false
}
