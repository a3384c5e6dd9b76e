package com.valteria.android.data.garbenix.list.model

import androidx.annotation.Keep
import ia.c_2

@Keep
class GarbeNixDataResponse {
    @c_2("flight_destination_id")
    var flightDestinationId: String? = ""

    @c_2("flight_destination_name")
    var flightDestinationName: String? = ""

    @c_2("flight_destination_photo")
    var flightDestinationPhoto: String? = ""

    /**
     * Nullable with a 0 default, so code that sorts by it must handle null.
     */
    @c_2("order_id")
    var orderId: Int? = 0

    @c_2("is_active")
    var isActive: Boolean? = false
}
