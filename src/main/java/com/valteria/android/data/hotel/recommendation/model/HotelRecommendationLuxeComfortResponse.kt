/*
 * Image link and text for a comfort or luxe section; the property desc is read from the JSON key
 * description.
 */
package com.valteria.android.data.hotel.recommendation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationLuxeComfortResponse : Serializable {

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("description")
    var desc: String = ""
}
