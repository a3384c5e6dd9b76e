/*
 * Holds a flight booking's order and message fields, plus optional price, schedule and add-on
 * change details.
 */
package com.valteria.android.data.flight.booking.model

import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPriceChangeDetailResponse

/**
 * Every field has a default, so the object can be built empty; addOnsDetail is the only read-only
 * field.
 */
data class FlightBookingDetailResponse(
    var orderNumber: String? = "",
    var alert: String? = "",
    var warning: String? = "",
    var image: String? = "",
    var priceChangeDetail: FlightBookingPriceChangeDetailResponse? = null,
    var scheduleChangeDetail: List<FlightBookingScheduleChangeDetailResponse>? = emptyList(),
    val addOnsDetail: FlightBookingAddOnsChangeResponse? = null
)
