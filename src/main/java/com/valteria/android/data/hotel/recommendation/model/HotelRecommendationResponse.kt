package com.valteria.android.data.hotel.recommendation.model

import serialization.JsonField
import java.io.Serializable

class HotelRecommendationResponse : Serializable {

    @JsonField("title")
    var title: String = ""

    @JsonField("homeShortDesc")
    var homeShortDesc: String = ""

    @JsonField("imageUrl")
    var imageUrl: String = ""

    @JsonField("homeLongDesc")
    var homeLongDesc: HotelRecommendationLongDescriptionResponse? = null

    /**
     * Filled from the "favCities" key, so the property name differs from the key.
     */
    @JsonField("favCities")
    var recommendationList: List<HotelRecommendationDataResponse> = arrayListOf()

    /**
     * Comfort and luxe share one type and may be null, unlike the string fields.
     */
    @JsonField("comfort")
    var comfortDesc: HotelRecommendationLuxeComfortResponse? = null

    @JsonField("luxe")
    var luxeDesc: HotelRecommendationLuxeComfortResponse? = null
}
