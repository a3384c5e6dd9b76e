/*
 * Carries a calendar date as three separate integers, read by Gson from the day, month and year
 * keys.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExoticDestinationDetailDateResponse(

    @SerializedName("day")
    val day: Int? = 0,

    @SerializedName("month")
    val month: Int? = 0,

    @SerializedName("year")
    val year: Int? = 0

) : Serializable
