/*
 * Gson parses the submit response into this object: a message and status, nested payment URLs
 * under "data", and an error code under "error".
 */
package com.valteria.android.data.hotel.payment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HotelSubmitResponse(
        val message: String? = "",
        var status: String? = "",
        @SerializedName("data") var hotelWebViewPaymentResponse: HotelWebViewPaymentResponse? = null,
        @SerializedName("error") var errorCodeFromWebView: String? = ""
) : Serializable
