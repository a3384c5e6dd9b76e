package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * refundable is text, not a Boolean; every field defaults to empty but may be null.
 */
class CancellationPolicyValueResponse(
        @c_2("refundable")
        var refundable: String? = "",
        @c_2("policy")
        var policy: String? = "",
        @c_2("cancel_fee_desc")
        var cancellationFeeDescription: String? = "",
        @c_2("cancel_note")
        var cancellationNote: String? = "",
        @c_2("tag_flag")
        var tagFlag: String? = "") : Serializable
