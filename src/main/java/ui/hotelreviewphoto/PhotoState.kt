/*
 * Screen states for the review-photo list; only PhotoLoaded carries data, the photo items to
 * display.
 */
package ui.hotelreviewphoto

import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

sealed class PhotoState {
    object Idle : PhotoState()
    object Loading : PhotoState()
    object Failed : PhotoState()
    object Empty : PhotoState()
    data class PhotoLoaded(val hotelReviewPhoto: List<HotelReviewPhotoItemModelView>) : PhotoState()
}
