/*
 * Holds a bus search result: the schedule list, an alternative point, and the "totalAvailable"
 * count read into totalBusAvailable.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusListDataResponse(
    @SerializedName("alternativePoint")
    val alternativePoint: String? = "",
    @SerializedName("totalAvailable")
    val totalBusAvailable: Int? = 0,
    @SerializedName("listSchedule")
    val listSchedule: List<BusListScheduleResponse>? = listOf()
) : Serializable
