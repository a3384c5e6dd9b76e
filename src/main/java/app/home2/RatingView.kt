/*
 * The display contract that RatingPresenter drives: star flags with margin and image, the review
 * prompt, an error, and intents for store pages.
 */
package app.home2

import android.content.Intent

interface RatingView {
    fun showError()
    fun showReviewPrompt()
    fun showStars(rating: Int, margin: Int, image: Int, star1: Boolean, star2: Boolean, star3: Boolean, star4: Boolean, star5: Boolean)
    fun openMarket(intent: Intent)
    fun clearStars()
    fun openStoreReview(intent: Intent)

}
