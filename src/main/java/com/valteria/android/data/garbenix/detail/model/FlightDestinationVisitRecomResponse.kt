package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import ia.c_2

/**
 * Fields start non-null but stay nullable, so readers must null-check.
 */
@Keep
class FlightDestinationVisitRecomResponse {
    @c_2("icon")
    var icon: String? = ""

    @c_2("month_name")
    var monthName: String? = ""

    @c_2("is_recommended")
    var isRecommended: Boolean? = false
}
