/*
 * Gson model for a travel inspiration group, with its name, code and a list of image URLs.
 */
package com.valteria.android.data.flight.welleVex.model

import com.google.gson.annotations.SerializedName

data class TravelInspirationGroupItemResponse (
    @SerializedName("groupName")
    val groupName: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: List<String>? = null,

    @SerializedName(value = "groupCode")
    val groupCode: String? = null
)
