/*
 * Stores a review total and a rating image reference in Realm; both may be null.
 */
package com.valteria.android.data.hotel.recentsearch.model.data

import io.realm.RealmObject

open class HotelTripAdvisorData: RealmObject() {
    var totalReview: Int? = null
    var ratingImage: String? = null
}
