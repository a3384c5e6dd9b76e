/*
 * Gson-mapped time window read from the JSON keys "start" and "end", each a nested
 * hour/minute/second/nanosecond object; either side is null when its key is absent.
 */
package com.valteria.android.data.hotel.backdate.model

import com.google.gson.annotations.SerializedName

data class BackDateResponse(
    @SerializedName("start")
    val startTime: BackDateTimeResponse?,
    @SerializedName("end")
    val endTime: BackDateTimeResponse?
) {

    companion object {
        /**
         * Fallback window from 00:00:00.0 to 06:00:00.0 with every part set, so callers of this
         * value never see a null field.
         */
        fun createDefault(): BackDateResponse {
            return BackDateResponse(
                startTime = BackDateTimeResponse(
                    hour = 0,
                    minute = 0,
                    second = 0,
                    nanosecond = 0
                ),
                endTime = BackDateTimeResponse(
                    hour = 6,
                    minute = 0,
                    second = 0,
                    nanosecond = 0
                ))
        }
    }
}
