/*
 * Carries a booking's order status and its status messages as Gson parses them.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON stay empty strings.
 */
class HistoryBookingStatusResponse(
    @SerializedName("order_status")
    val status: String? = "",
    @SerializedName("status_message")
    val statusMessage: String? = "",
    @SerializedName("inventory")
    val inventory: String? = "",
    @SerializedName("status_message_second")
    val statusMessageSecond: String? = ""
) : Serializable
