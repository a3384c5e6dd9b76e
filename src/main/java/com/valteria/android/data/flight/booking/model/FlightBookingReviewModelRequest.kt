/*
 * Serializable holder for the order number of a booking review request.
 */
package com.valteria.android.data.flight.booking.model

import java.io.Serializable

class FlightBookingReviewModelRequest(
    var orderNumber: String? = ""
) : Serializable
