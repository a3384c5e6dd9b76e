/*
 * A short description with a title, text and image URL, all nullable yet starting as empty
 * strings.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class HotelRecommendationShortDescriptionModelView : Serializable {
    var title: String? = ""
    var desc: String? = ""
    var imageUrl: String? = ""
}
