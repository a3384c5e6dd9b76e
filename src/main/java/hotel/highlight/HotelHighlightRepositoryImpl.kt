/*
 * Fetches a hotel's review highlight banners and fails the Single when the response carries error
 * text. Otherwise it maps each banner to a model view, and the list is sorted by its order value.
 */
package hotel.highlight

import app.carousel.HomeBanner
import app.carousel.HomeBannerResponse
import app.hotelreview2.HotelReviewRepository
import com.valteria.android.presentation.model.hotel.HotelHighlightModelView
import io.reactivex.Single

class HotelHighlightRepositoryImpl(private val service: HotelReviewRepository) :
    HotelHighlightRepository {

    class HighlightOrderComparator: Comparator<HotelHighlightModelView> {
        override fun compare(left: HotelHighlightModelView, right: HotelHighlightModelView): Int {
            // Sorts ascending by order, and compareValues ranks a null order before any value;
            // orders 3, 1, 2 come out as 1, 2, 3.
            return compareValues(left.order, right.order)
        }
    }

    private fun toModelView(carousel: HomeBanner): HotelHighlightModelView {
        return HotelHighlightModelView(
            carousel.order,
            carousel.image.orEmpty(),
            carousel.title.orEmpty(),
            carousel.subtitle.orEmpty()
        )
    }

    private fun toHighlightList(response: HomeBannerResponse): List<HotelHighlightModelView> {
        // an error message in the response fails the stream
        if(!response.error.isNullOrEmpty()) {
            throw Throwable(response.error)
        }

        return response.data.orEmpty().map { toModelView(it) }.sortedWith(HighlightOrderComparator())
    }

    override fun fetchHighlights(hotelId: String): Single<List<HotelHighlightModelView>> {
        return service.getReviewHighlight(hotelId)
            .map { response -> toHighlightList(response) }
    }
}
