/*
 * Describes one order in a history list as Gson reads it from JSON: its name, info lines, number,
 * status and status message, payment page link, time to live, trip start date and refund details.
 */
package com.valteria.android.data.history.model.list

import com.valteria.android.data.bus.model.DateTimeResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the payload keeps its default value, while
 * an explicit JSON null still gives null.
 */
class HistoryDataItemResponse(
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("orderName")
    val orderName: String? = "",
    @SerializedName("orderInfo")
    val orderInfo: String? = "",
    @SerializedName("orderAdditionalInfo")
    val orderAdditionalInfo: List<String>? = listOf(),
    @SerializedName("orderNumber")
    val orderNumber: String? = "",
    @SerializedName("orderStatus")
    val orderStatus: String? = "",
    @SerializedName("orderStatusMessage")
    val orderStatusMessage: String? = "",
    @SerializedName("paymentPageUrl")
    val paymentPageUrl: String? = "",
    @SerializedName("timeToLive")
    val ttl: Long? = 0L,
    @SerializedName("tripStartDate")
    val tripStartDate: DateTimeResponse? = null,
    @SerializedName("isRefunded")
    val isRefunded: Boolean? = false,
    @SerializedName("isRefundPostIssuance")
    val isRefundPostIssuance: Boolean? = false,
    @SerializedName("refundDescription")
    val refundDescription: String? = ""
) : Serializable
