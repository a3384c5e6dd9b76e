/*
 * Pairs FAQ text and its link with a waiting timestamp, with JSON keys that match the property
 * names.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only waitingTimestamp is non-nullable, and no field has a default.
 */
data class HistoryFlightIssuanceDelayInfoResponse(
    @SerializedName("faqText")
    val faqText: String?,
    @SerializedName("faqUrl")
    val faqUrl: String?,
    @SerializedName("waitingTimestamp")
    val waitingTimestamp: Long
) : Serializable
