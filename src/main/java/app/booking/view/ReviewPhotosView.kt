/*
 * Receives photos grouped into lists, the selected group index and the position within it.
 */
package app.booking.view

import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

interface ReviewPhotosView {
    fun showGroupedPhotos(
        photos: List<List<HotelReviewPhotoItemModelView>>,
        selectedIndex: Int,
        selectedPosition: Int
    )
}
