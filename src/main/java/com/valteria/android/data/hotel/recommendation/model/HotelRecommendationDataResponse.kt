package com.valteria.android.data.hotel.recommendation.model

import serialization.JsonField
import java.io.Serializable

/**
 * All four fields default to empty strings rather than null.
 */
class HotelRecommendationDataResponse : Serializable {
    @JsonField("city")
    var city: String = ""

    @JsonField("picture")
    var picture: String = ""

    @JsonField("url")
    var url: String = ""

    @JsonField("desc")
    var desc: String = ""
}
