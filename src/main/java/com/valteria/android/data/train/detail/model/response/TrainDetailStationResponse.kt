package com.valteria.android.data.train.detail.model.response

import json.JsonFieldName
import java.io.Serializable

/**
 * Keys stationCode and stationName fill code and name; both nullable.
 */
data class TrainDetailStationResponse(
    @JsonFieldName("stationCode")
    val code: String?,
    @JsonFieldName("stationName")
    val name: String?
) : Serializable
