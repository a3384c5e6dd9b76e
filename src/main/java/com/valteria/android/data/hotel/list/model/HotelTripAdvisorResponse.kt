/*
 * Serializable, mutable holder of three rating and review strings, all defaulting empty.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable

class HotelTripAdvisorResponse(
    var medianUserRating : String = "",
    var totalReview : String = "",
    var ratingImage : String = ""
): Serializable
