/*
 * Stores a review summary in Realm: an overall score, eight numbered category scores, a score
 * label and a review count.
 */
package com.valteria.android.data.hotel.recentsearch.model.data

import io.realm.RealmObject

open class HotelReviewData: RealmObject() {
    /**
     * Every number defaults to 0, so an unset score reads as 0.0 and cannot be told apart from a
     * real zero.
     */
    var score: Double = 0.0
    var scoreCategory1: Double = 0.0
    var scoreCategory2: Double = 0.0
    var scoreCategory3: Double = 0.0
    var scoreCategory4: Double = 0.0
    var scoreCategory5: Double = 0.0
    var scoreCategory6: Double = 0.0
    var scoreCategory7: Double = 0.0
    var scoreCategory8: Double = 0.0
    var scoreName: String? = null
    var reviewCount: Int = 0
}
