/*
 * Gson model of one destination entry in a list reply, holding an id, a name and a photo string.
 */
package com.valteria.android.data.tormenex.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to an empty string, but an explicit JSON null still comes through as null,
 * so callers must check.
 */
data class ExoticDestinationListDataResponse(
        @SerializedName("destination_id")
        val destinationId: String? = "",

        @SerializedName("destination_name")
        val destinationName: String? = "",

        @SerializedName("destination_photo")
        val destinationPhoto: String? = ""
) : Serializable
