/*
 * Wraps the plan detail payload with a timestamp and an integer status.
 */
package com.valteria.android.data.brarilix.model

data class MultiInsuranceDetailResponse(
    val data: MultiInsuranceDetailDataResponse?,
    val timestamp: String?,
    val status: Int?
)
