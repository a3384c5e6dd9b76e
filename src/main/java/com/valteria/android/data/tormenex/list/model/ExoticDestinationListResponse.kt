/*
 * Gson envelope for the destination list reply, holding a status code, a message and the entries.
 */
package com.valteria.android.data.tormenex.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It has the same shape as the detail envelope; only the entry type differs.
 */
data class ExoticDestinationListResponse(
        @SerializedName("status")
        val status: Int? = 0,

        @SerializedName("message")
        val message: String? = "",

        @SerializedName("data")
        val data: List<ExoticDestinationListDataResponse>? = mutableListOf()
) : Serializable
