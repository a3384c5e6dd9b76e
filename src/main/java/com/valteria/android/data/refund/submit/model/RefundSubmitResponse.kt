/*
 * Serializable data class of status, string data and optional error, with generated equals and
 * copy.
 */
package com.valteria.android.data.refund.submit.model

import androidx.annotation.Keep
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import java.io.Serializable

@Keep
data class RefundSubmitResponse(
    var status: String? = "",

    var data: String? = "",

    var error: BaseSsoErrorResponse? = null

)  : Serializable
