/*
 * Passenger counts for a flight search target.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Adult is a required Int, while child and infant are nullable, so a missing count is null rather
 * than zero.
 */
@Keep
data class FlightPassengerTargetResponse(
        @SerializedName("adult")
        val adult: Int,

        @SerializedName("child")
        val child: Int?,

        @SerializedName("infant")
        val infant: Int?
)
