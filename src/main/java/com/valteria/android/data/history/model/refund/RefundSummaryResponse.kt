/*
 * Pairs refund summary data with an optional error object; either may be null.
 */
package com.valteria.android.data.history.model.refund

import com.valteria.android.data.history.model.list.ErrorResponse

data class RefundSummaryResponse(
    val data: RefundSummaryDataResponse? = null,
    val error: ErrorResponse? = null
)
