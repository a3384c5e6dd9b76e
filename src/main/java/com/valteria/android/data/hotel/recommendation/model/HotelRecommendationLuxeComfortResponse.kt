package com.valteria.android.data.hotel.recommendation.model

import serialization.JsonField
import java.io.Serializable

class HotelRecommendationLuxeComfortResponse : Serializable {

    @JsonField("imageUrl")
    var imageUrl: String = ""

    /**
     * The JSON key is "description", but the property is named desc.
     */
    @JsonField("description")
    var desc: String = ""
}
