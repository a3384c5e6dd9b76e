/*
 * Top-level recommendation payload that nests the other model classes: a title, short text and
 * image, an optional long description, the favourite-city list, and optional comfort and luxe
 * sections that share one type.
 */
package com.valteria.android.data.hotel.recommendation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationResponse : Serializable {

    @SerializedName("title")
    var title: String = ""

    @SerializedName("homeShortDesc")
    var homeShortDesc: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("homeLongDesc")
    var homeLongDesc: HotelRecommendationLongDescriptionResponse? = null

    /**
     * The Kotlin name differs from its JSON key favCities; renaming the property is harmless, but
     * changing the annotation string breaks parsing.
     */
    @SerializedName("favCities")
    var recommendationList: List<HotelRecommendationDataResponse> = arrayListOf()

    @SerializedName("comfort")
    var comfortDesc: HotelRecommendationLuxeComfortResponse? = null

    @SerializedName("luxe")
    var luxeDesc: HotelRecommendationLuxeComfortResponse? = null
}
