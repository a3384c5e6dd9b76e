/*
 * Groups the long-description blocks, kept in JSON order, with a footer string; both stay empty
 * when their keys are absent.
 */
package com.valteria.android.data.hotel.recommendation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationLongDescriptionResponse : Serializable {

    @SerializedName("desc")
    var desc: List<HotelRecommendationLongDescriptionDataResponse> = arrayListOf()

    @SerializedName("footer")
    var footer: String = ""
}
