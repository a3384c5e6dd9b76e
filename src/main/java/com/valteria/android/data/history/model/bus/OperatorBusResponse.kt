/*
 * Carries a bus operator's refund and reschedule flags, terms texts and identity as one
 * Serializable value.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field is nullable but defaults to false or an empty string, so callers can leave any of
 * them out.
 */
@Keep
data class OperatorBusResponse(
    var operatorIsRefundable: Boolean? = false,
    var operatorIsReschedulable: Boolean? = false,
    var operatorCode: String? = "",
    var operatorName: String? = "",
    var operatorTermsLong: String? = "",
    var operatorTermsRefund: String? = "",
    var operatorTermsReschedule: String? = "",
    var operatorLogo: String? = ""
) : Serializable
