/*
 * Holds one cancellation rule's wording read from JSON; Gson maps each snake_case key, and a
 * missing key keeps its empty-string default.
 */
package com.valteria.android.data.payment.method.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CancelPolicyWordingResponse(
        @SerializedName("policy") val policy: String? = "",
        @SerializedName("cancel_fee_desc") val cancelFeeDesc: String? = "",
        @SerializedName("cancel_note") val cancelNote: String? = ""
): Serializable
