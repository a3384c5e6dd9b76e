/*
 * Pairs the cancellation wordings, read from the JSON key rule into rules, with the admin fee
 * amount.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CancellationPolicyPaymentResponse(
    @SerializedName("rule") val rules: List<CancelPolicyWordingResponse>? = null,
    @SerializedName("admin_fee") val fee: Long? = 0
): Serializable
