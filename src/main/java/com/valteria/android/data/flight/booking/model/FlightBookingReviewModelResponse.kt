/*
 * Holds a booking review reply: the order number, booking info, a list of flight items, status and
 * error fields, and price change data with old and new prices.
 */
package com.valteria.android.data.flight.booking.model

import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPriceChangeDetailResponse
import com.valteria.android.data.flight.list.model.FlightItemResponse
import java.io.Serializable

/**
 * The class is open and Serializable, so it can be subclassed and passed whole. Detail is typed
 * Any, so readers must cast it before use.
 */
open class FlightBookingReviewModelResponse(
    var type: String? = "",
    var statusSeqReview: Int? = 0,
    var orderNumber: String? = "",
    var bookingInfo: BookingInfoResponse? = null,
    var embeded: List<FlightItemResponse>? = null,
    var detail: Any? = null,
    var status: Int = 0,
    var code: String? = null,
    var error: Boolean? = false,
    var errorMessage: FlightBookingPriceChangeDetailResponse? = null,
    var isPriceChanged: Boolean? = false,
    var priceOld: Double? = 0.0,
    var priceNew: Double? = 0.0,
    var message: String? = ""
) : Serializable
