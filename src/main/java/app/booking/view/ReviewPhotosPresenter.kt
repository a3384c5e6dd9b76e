/*
 * Pushes a review's photos with the selected index unchanged, then the reviewer details from the
 * first photo. Colours that fail to parse fall back to yellow_candle_300 and white. A null list
 * does nothing.
 */
package app.booking.view

import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.helpers.parseColorOrDefault
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class ReviewPhotosPresenter(private val contract: ReviewContract) : BaseComponent() {

    /**
     * Requires a non-empty list, since first() throws on empty.
     */
    private fun showReviewer(photos: List<HotelReviewPhotoItemModelView>) {
        photos.first().let {
            contract.showReviewer(
                avatarColor = it.avatarColor.parseColorOrDefault(R.color.yellow_candle_300),
                textColor = it.textColor.parseColorOrDefault(R.color.white),
                nickName = it.nickName,
                travelType = it.travelType,
                rating = it.rating,
                review = it.review
            )
        }
    }

    fun showPhotoList(photos: List<HotelReviewPhotoItemModelView>?, selectedIndex: Int) {
        photos?.let { items ->
            val urls = items.map { it.photoUrl720 }

            contract.showPhotos(items, selectedIndex)
            if (items.isNotEmpty()) showReviewer(items)
        }
    }

}
