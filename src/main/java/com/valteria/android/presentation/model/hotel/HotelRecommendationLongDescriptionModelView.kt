/*
 * A long description made of a list of Gson-mapped blocks plus a footer string, both non-null and
 * starting empty.
 */
package com.valteria.android.presentation.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationLongDescriptionModelView: Serializable {
    @SerializedName("desc")
    var desc: List<HotelRecommendationLongDescriptionDataModelView> = ArrayList()

    @SerializedName("footer")
    var footer: String = ""
}
