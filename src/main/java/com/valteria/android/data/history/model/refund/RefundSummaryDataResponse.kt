/*
 * Says whether a refund exists and gives a total; both may be null.
 */
package com.valteria.android.data.history.model.refund

data class RefundSummaryDataResponse(
    val hasRefund: Boolean? = null,
    val total: Int? = null
)
