/*
 * Contract for getting one hotel's review highlight as a Single.
 */
package app.hotelreview2

import app.carousel.HomeBannerResponse
import io.reactivex.Single

interface HotelReviewRepository {
    fun getReviewHighlight(hotelId: String): Single<HomeBannerResponse>
}
