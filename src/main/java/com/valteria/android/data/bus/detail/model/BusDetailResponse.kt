/*
 * Wraps a single schedule under the "schedule" key, so Gson can decode a bus detail reply into it.
 */
package com.valteria.android.data.bus.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valteria.android.data.bus.model.BusListScheduleResponse
import java.io.Serializable

@Keep
data class BusDetailResponse(
        @SerializedName("schedule")
        var schedule: BusListScheduleResponse? = null
) : Serializable
