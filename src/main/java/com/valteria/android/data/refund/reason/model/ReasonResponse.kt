/*
 * Wraps a status string with nullable reason data and error; data and error have private setters.
 */
package com.valteria.android.data.refund.reason.model

import androidx.annotation.Keep
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

@Keep
class ReasonResponse {
    val status: String? = ""

    var data: ReasonDataResponse? = null
        private set

    var error: BaseSsoErrorResponse? = null
        private set
}
