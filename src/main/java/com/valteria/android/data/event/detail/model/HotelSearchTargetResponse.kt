/*
 * Gson model for a hotel search target that pairs a nested autocomplete result with stay details.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.valteria.android.data.bus.model.DateResponse
import com.google.gson.annotations.SerializedName

@Keep
data class HotelSearchTargetResponse(
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("autocomplete") val autocomplete: HotelAutoCompleteTargetResponse,
        @SerializedName("stay_date") val stayDate: DateResponse?,
        @SerializedName("night") val night: Int?,
        @SerializedName("room") val room: Int?,
        @SerializedName("num_guest") val numGuest: Int?
)
