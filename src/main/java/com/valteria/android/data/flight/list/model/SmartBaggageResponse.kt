/*
 * Holds one baggage option as three nullable integers, each read from a JSON key equal to its
 * property name and defaulting to 0.
 */
package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class SmartBaggageResponse(
    @SerializedName("luggage")
    val luggage: Int? = 0,
    @SerializedName("pieces")
    val pieces: Int? = 0,
    @SerializedName("piecesWeight")
    val piecesWeight: Int? = 0
) : Serializable
