/*
 * Models a booking reply with an order number, code, cause and messages, a list of hypermedia
 * entries, and a nested detail object that is null by default.
 */
package com.valteria.android.data.flight.booking.model

import com.valteria.android.data.base.model.response.HypermediaResponse

data class FlightBookingResponse(
    var orderNumber: String? = "",
    var code: Int? = 0,
    var cause: String? = "",
    var message: String? = "",
    var description: String? = "",
    var hypermedia: List<HypermediaResponse>? = listOf(),
    var detail: FlightBookingDetailResponse? = null
)
