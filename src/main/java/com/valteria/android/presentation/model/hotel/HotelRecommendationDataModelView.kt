/*
 * One recommendation entry made of a city, picture, link and description, each non-null and
 * starting empty.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class HotelRecommendationDataModelView: Serializable {
    var city: String = ""
    var picture: String = ""
    var url: String = ""
    var desc: String = ""
}
