/*
 * Maps one entry of a cancellation policy's "rule" array; every value, including refundable, is
 * read as a nullable string rather than a boolean.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CancellationPolicyValueResponse(
        @SerializedName("refundable")
        var refundable: String? = "",
        @SerializedName("policy")
        var policy: String? = "",
        @SerializedName("cancel_fee_desc")
        var cancellationFeeDescription: String? = "",
        @SerializedName("cancel_note")
        var cancellationNote: String? = "",
        @SerializedName("tag_flag")
        var tagFlag: String? = "") : Serializable
