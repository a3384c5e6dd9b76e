/*
 * Carries a transaction's price figures; price has no @SerializedName, so Gson reads it from a
 * JSON key named price.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DetailTransactionResponse(
    @SerializedName("tax_sc") var taxSc: Double? = 0.0,
    @SerializedName("raw_price") var rawPrice: Double? = 0.0,
    var price: Double? = 0.0): Serializable
