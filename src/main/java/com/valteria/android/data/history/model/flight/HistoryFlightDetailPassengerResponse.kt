/*
 * Holds one booked passenger: name, type, salutation, refund flag, id and add-ons.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class HistoryFlightDetailPassengerResponse(
    @SerializedName("fullname") val fullName: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("salutation") val salutation: String = "",
    @SerializedName("refundable") val isRefundable: Boolean? = false,
    @SerializedName("id") val id: Int = 0,
    val addOns: HistoryFlightDetailAddOns? = null
) : Serializable
