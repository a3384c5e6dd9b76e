/*
 * Converts review detail models into display-ready, serializable review page models. The Factory
 * companion maps each detail through fromUserReview, which copies most fields directly, formats
 * the check-in date with the "d MMM yyyy" pattern through DateHelper, and turns the numeric score
 * into text. It builds the photo items from the whole source review.
 */
package app.hotel.model

import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.hotel.HotelUserReviewDetailModelView
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import java.io.Serializable
import util.Identified

data class HotelUserReviewPageModelView(
        val username: String,
        val travelType: String,
        val title: String,
        val description: String,
        val checkInDate: String,
        val score: String,
        val avatarColor: String,
        val avatarTextColor: String,
        val reviewPhotos: List<HotelReviewPhotoItemModelView>
) : Identified, Serializable {

    /**
     * Two reviews with the same username share an identifier.
     */
    override fun getIdentifier(): String = username

    companion object Factory {
        /**
         * The source's textColor fills avatarTextColor. A score of 8.5 becomes "8.5", and 10.0
         * becomes "10".
         */
        fun fromUserReview(userReview: HotelUserReviewDetailModelView): HotelUserReviewPageModelView {
            with(userReview) {
                return HotelUserReviewPageModelView(
                        username,
                        travelType,
                        title,
                        description,
                        DateHelper.dateParseToString(checkInDate, "d MMM yyyy"),
                        score.formatScore(),
                        avatarColor,
                        textColor,
                        HotelReviewPhotoItemModelView.from(userReview)
                )
            }
        }

        /**
         * Keeps input order with one output per review, and an empty list gives an empty list.
         */
        fun fromUserReviews(userReviews: List<HotelUserReviewDetailModelView>): List<HotelUserReviewPageModelView> = userReviews.map(::fromUserReview)

        // Whole scores (0 and 10) are shown without a decimal part
        private fun Double.formatScore(): String = if (this == 10.0 || this == 0.0) toInt().toString() else toString()
    }
}
