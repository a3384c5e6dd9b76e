/*
 * Converts a review summary response into a serializable view model holding an overall score,
 * eight category averages, a review count and a score label. The from factory is the only path
 * shown: it reads each field once, passes numeric fields through the doubleOrZero or intOrZero
 * helpers, and turns a missing reviewName into an empty string.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.ReviewSummaryResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

/**
 * Every field is a var with a default, so an instance built with no arguments starts at zero
 * scores, zero reviews and an empty label.
 */
data class HotelReviewModelView(
    var score: Double = 0.0,
    var scoreCategory1: Double = 0.0,
    var scoreCategory2: Double = 0.0,
    var scoreCategory3: Double = 0.0,
    var scoreCategory4: Double = 0.0,
    var scoreCategory5: Double = 0.0,
    var scoreCategory6: Double = 0.0,
    var scoreCategory7: Double = 0.0,
    var scoreCategory8: Double = 0.0,
    var reviewCount: Int = 0,
    var scoreName: String = ""
) : Serializable {
    companion object {
        /**
         * Reads averageCategoryN into scoreCategoryN one to one, for example averageCategory3 into
         * scoreCategory3.
         */
        fun from(response: ReviewSummaryResponse): HotelReviewModelView {
            val score = response.averageReviewScore.doubleOrZero()
            val scoreName = response.reviewName ?: ""
            val scoreCategory1 = response.averageCategory1.doubleOrZero()
            val scoreCategory2 = response.averageCategory2.doubleOrZero()
            val scoreCategory3 = response.averageCategory3.doubleOrZero()
            val scoreCategory4 = response.averageCategory4.doubleOrZero()
            val scoreCategory5 = response.averageCategory5.doubleOrZero()
            val scoreCategory6 = response.averageCategory6.doubleOrZero()
            val scoreCategory7 = response.averageCategory7.doubleOrZero()
            val scoreCategory8 = response.averageCategory8.doubleOrZero()
            val reviewCount = response.totalNumberReview.intOrZero()

            // Arguments are positional and must follow the constructor order; the nine score
            // values are all Double, so a swapped pair would still compile but would put a value
            // in the wrong field.
            return HotelReviewModelView(
                score, scoreCategory1, scoreCategory2, scoreCategory3, scoreCategory4,
                scoreCategory5, scoreCategory6, scoreCategory7, scoreCategory8, reviewCount,
                scoreName
            )
        }
    }
}
