package com.valteria.android.presentation.model.hotel

import ia.c_2
import java.io.Serializable

class HotelRecommendationLongDescriptionModelView: Serializable {
    /**
     * desc starts empty, and each element is itself Serializable, as this model needs.
     */
    @c_2("desc")
    var desc: List<HotelRecommendationLongDescriptionDataModelView> = ArrayList()

    @c_2("footer")
    var footer: String = ""
}
