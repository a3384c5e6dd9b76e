/*
 * Holds a date string with its timezone type and timezone name, all kept exactly as Gson reads
 * them, with no parsing.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryTrainCreatedResponse(
    @SerializedName("date")
    var date: String? = "",

    @SerializedName("timezone_type")
    var timezoneType: Int? = 0,

    @SerializedName("timezone")
    var timezone: String? = ""
) : Serializable
