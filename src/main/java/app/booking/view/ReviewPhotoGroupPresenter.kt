/*
 * Groups review photos by hashCd, keeping first-appearance order, and passes them to
 * ReviewPhotosView. Selection picks the group whose first photo matches hashCd, then the photo in
 * it matching photoUrl720. A miss falls back to 0. Hashes A, B, A give groups [[A1, A3], [B2]],
 * and hashCd B selects group 1. Null photos keep the previous groups.
 */
package app.booking.view

import app.core.BaseComponent
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class ReviewPhotoGroupPresenter(private val contract: ReviewPhotosView) : BaseComponent() {

    private var groups = emptyList<List<HotelReviewPhotoItemModelView>>()

    /**
     * With no groups at all, groups[0] throws, so at least one group must exist.
     */
    private fun findPhotoIndex(groupIndex: Int, photoUrl: String?): Int =
        groups[groupIndex].indexOfFirst { it.photoUrl720 == photoUrl }
            .takeIf { it != -1 } ?: 0

    private fun findGroupIndex(hashCd: String?): Int =
        groups.indexOfFirst { it[0].hashCd == hashCd }
            .takeIf { it != -1 } ?: 0

    private fun groupByHash(photos: List<HotelReviewPhotoItemModelView>?) {
        photos?.let { items ->
            val grouped = items.groupBy { it.hashCd }
            val groupedValues = grouped.values.map { it }
            groups = groupedValues
        }
    }

    fun showGroups(photos: List<HotelReviewPhotoItemModelView>?, hashCd: String?, photoUrl: String?) {
        groupByHash(photos)
        val groupIndex = findGroupIndex(hashCd)
        val photoIndex = findPhotoIndex(groupIndex, photoUrl)
        contract.showGroupedPhotos(groups, groupIndex, photoIndex)
    }

}
