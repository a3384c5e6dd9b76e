/*
 * Extends the booking review response with a cumulative booking number and the address of the
 * payment page to open in a web view.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingWebViewPaymentResponse(
    @SerializedName("flight_booking_no_cum")
    var flightBookingNoCum: Int? = 0,
    @SerializedName("token_url")
    var paymentWebViewUrl: String? = "",
) : FlightBookingReviewModelResponse()
