/*
 * Maps a cancellation policy from JSON, pairing the fee and wording fields with the per-rule
 * entries read from the "rule" key.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fee is a nullable Double here, so a JSON null can reach it, unlike the view model's fee.
 */
class CancellationPolicyResponse(
        @SerializedName("rule")
        var cancellationPolicyValues: List<CancellationPolicyValueResponse>? = ArrayList(),
        @SerializedName("admin_fee")
        var administrationFee: Double? = 0.0,
        @SerializedName("policy")
        var policy: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("tag_flag")
        var tagFlag: String? = "",
        @SerializedName("cancel_fee_desc")
        var cancelFeeDescription: String? = "") : Serializable
