package com.valteria.android.data.hotel.payment.model

import ia.c_2

import java.io.Serializable

/**
 * Both URLs start non-null, yet their types still allow null.
 */
class HotelWebViewPaymentResponse: Serializable {
    @c_2("payment_list_url")
    var webViewUrl: String? = ""
    @c_2("payment_instruction_url")
    var paymentInstructionUrl: String? = ""
}
