/*
 * Station code and name, read by Gson from the JSON keys stationCode and stationName.
 */
package com.valteria.android.data.train.detail.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainDetailStationResponse(
    @SerializedName("stationCode")
    val code: String?,
    @SerializedName("stationName")
    val name: String?
) : Serializable
