package com.valteria.android.data.hotel.payment.model

import ia.c_2

import java.io.Serializable

/**
 * Defaults are non-null, but every type is nullable, so check for null before use.
 */
class HotelSubmitResponse(
        val message: String? = "",
        var status: String? = "",
        @c_2("data") var hotelWebViewPaymentResponse: HotelWebViewPaymentResponse? = null,
        @c_2("error") var errorCodeFromWebView: String? = ""
) : Serializable
