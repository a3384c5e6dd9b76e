/*
 * Holds a hotel's review score, review count and wording, defaulting to 0.0, 0 and empty text.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable

class HotelValteRiaReviewResponse : Serializable {
    var score: Double = 0.0

    var totalCount: Int = 0

    var reviewWording: String = ""
}
