/*
 * Holds two payment URLs from the response's data object, each set to "" by its initializer when
 * its key is absent.
 */
package com.valteria.android.data.hotel.payment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HotelWebViewPaymentResponse: Serializable {
    @SerializedName("payment_list_url")
    var webViewUrl: String? = ""
    @SerializedName("payment_instruction_url")
    var paymentInstructionUrl: String? = ""
}
