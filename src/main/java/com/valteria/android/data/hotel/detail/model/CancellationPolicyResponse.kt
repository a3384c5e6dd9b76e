package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * administrationFee can still be null despite its 0.0 default, so copying it into a non-null
 * Double needs a fallback.
 */
class CancellationPolicyResponse(
        @c_2("rule")
        var cancellationPolicyValues: List<CancellationPolicyValueResponse>? = ArrayList(),
        @c_2("admin_fee")
        var administrationFee: Double? = 0.0,
        @c_2("policy")
        var policy: String? = "",
        @c_2("description")
        var description: String? = "",
        @c_2("tag_flag")
        var tagFlag: String? = "",
        @c_2("cancel_fee_desc")
        var cancelFeeDescription: String? = "") : Serializable
