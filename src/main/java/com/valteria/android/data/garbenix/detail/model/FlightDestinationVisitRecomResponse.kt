/*
 * Gson model for a month entry: an icon, a month name and whether that month is recommended.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightDestinationVisitRecomResponse {
    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("month_name")
    var monthName: String? = ""

    @SerializedName("is_recommended")
    var isRecommended: Boolean? = false
}
