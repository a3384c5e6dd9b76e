package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * waitingTimestamp has no default and is non-null, so construction always requires it.
 */
data class HistoryFlightIssuanceDelayInfoResponse(
    @c_2("faqText")
    val faqText: String?,
    @c_2("faqUrl")
    val faqUrl: String?,
    @c_2("waitingTimestamp")
    val waitingTimestamp: Long
) : Serializable
