/*
 * Gson model of a destination detail reply, holding a status code, a message and a list of detail
 * entries.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON keep these values, while an
 * explicit JSON null still gives null.
 */
data class ExoticDestinationDetailResponse(
        @SerializedName("status")
        val status: Int? = 0,

        @SerializedName("message")
        val message: String? = "",

        @SerializedName("data")
        val data: List<ExoticDestinationDetailDataResponse>? = mutableListOf()
) : Serializable
