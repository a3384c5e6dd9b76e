/*
 * Gson-mapped entry for one recommended city: name, picture, link and description, each an empty
 * string when its key is absent.
 */
package com.valteria.android.data.hotel.recommendation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationDataResponse : Serializable {
    @SerializedName("city")
    var city: String = ""

    @SerializedName("picture")
    var picture: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("desc")
    var desc: String = ""
}
