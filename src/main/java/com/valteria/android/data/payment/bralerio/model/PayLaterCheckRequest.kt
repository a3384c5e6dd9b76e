/*
 * Serializable request carrying one order code, serialized by Gson as order_code.
 */
package com.valteria.android.data.payment.bralerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayLaterCheckRequest(
    @SerializedName("order_code")
    val orderCode: String
): Serializable
