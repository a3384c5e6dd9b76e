/*
 * Display contract for a review photo screen: photos with a selected index, and the reviewer's
 * colours, name, travel type, rating and text.
 */
package app.booking.view

import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

interface ReviewContract {
    fun showPhotos(photos: List<HotelReviewPhotoItemModelView>, selectedIndex: Int)
    fun showReviewer(
        avatarColor: Int,
        textColor: Int,
        nickName: String,
        travelType: String,
        rating: Double,
        review: String
    )
}
