/*
 * An image URL and text pair, both nullable but starting as empty strings.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class HotelRecommendationLuxeComfortModelView : Serializable {
    var imageUrl: String? = ""
    var desc: String? = ""
}
