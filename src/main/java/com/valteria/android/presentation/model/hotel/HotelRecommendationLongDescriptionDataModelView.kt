/*
 * One long-description block that Gson reads under keys matching the property names. detail starts
 * as an empty list but may become null.
 */
package com.valteria.android.presentation.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationLongDescriptionDataModelView: Serializable {
    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("detail")
    var detail: List<String>? = ArrayList()
}
