/*
 * Holds one nearby attraction entry that Gson reads from JSON, filling each property from its
 * annotated key, with distance kept as text.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, because an explicit JSON null is stored over the empty-string default.
 */
class AccessInfoResponse (
        @SerializedName("attractionCatCd")
        var attractionCategoryCode: String? = "",
        @SerializedName("catName")
        var categoryName: String? = "",
        @SerializedName("attractionTypeCd")
        var attractionTypeCode: String? = "",
        @SerializedName("attractionTypeName")
        var attractionTypeName: String? = "",
        @SerializedName("attractionCd")
        var attractionCode: String? = "",
        @SerializedName("attractionName")
        var attractionName: String? = "",
        @SerializedName("distance")
        var distance: String? = ""
): Serializable
