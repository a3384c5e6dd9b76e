/*
 * Wraps the hygiene payload with trace ID, time and message, and the SerializedName keys fix the
 * JSON names Gson reads whatever the properties are called.
 */
package com.valteria.android.data.hotel.hygiene.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelHygieneWrapperResponse(
    @SerializedName("traceId")
    val traceId: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("data")
    val data: HotelHygieneResponse?,
    @SerializedName("message")
    val message: String?,
) : Serializable
