/*
 * Maps one station from JSON, accepting camelCase or snake_case keys for most fields.
 */
package com.valteria.android.data.train.station.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainStationResponse(
    @SerializedName(value = "stationCode", alternate = ["station_code"])
    var stationCode: String = "",
    @SerializedName(value = "stationName", alternate = ["station_name"])
    var stationName: String = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName(value = "areaCode", alternate = ["area_code"])
    var areaCode: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName(value = "cityId", alternate = ["city_id"])
    var cityId: String = "",
    @SerializedName("type")
    var type: String = ""
) : Serializable
