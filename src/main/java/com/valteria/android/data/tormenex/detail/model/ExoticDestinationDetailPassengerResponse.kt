/*
 * Holds passenger counts split into adult, child and infant, each read as an integer and
 * defaulting to 0 when its key is absent.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExoticDestinationDetailPassengerResponse(

    @SerializedName("adult")
    val adult: Int? = 0,

    @SerializedName("child")
    val child: Int? = 0,

    @SerializedName("infant")
    val infant: Int? = 0

) : Serializable
