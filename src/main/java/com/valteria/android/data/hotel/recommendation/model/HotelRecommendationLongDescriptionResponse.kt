package com.valteria.android.data.hotel.recommendation.model

import serialization.JsonField
import java.io.Serializable

class HotelRecommendationLongDescriptionResponse : Serializable {

    /**
     * Each entry holds its own image, title and detail lines. The list defaults to empty.
     */
    @JsonField("desc")
    var desc: List<HotelRecommendationLongDescriptionDataResponse> = arrayListOf()

    @JsonField("footer")
    var footer: String = ""
}
