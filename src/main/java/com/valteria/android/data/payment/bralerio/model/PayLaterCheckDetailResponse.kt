/*
 * Serializable, Gson-mapped pay-later check detail: merchant and order codes, payment status and
 * type, creation date.
 */
package com.valteria.android.data.payment.bralerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to an empty string when constructed directly.
 */
class PayLaterCheckDetailResponse(
    @SerializedName("merchant_code")
    val merchantCode: String? = "",
    @SerializedName("order_code")
    val order_code: String? = "",
    @SerializedName("payment_status")
    val payment_status: String? = "",
    @SerializedName("payment_type")
    val payment_type: String? = "",
    @SerializedName("create_date")
    val create_date: String? = ""
): Serializable
