package app.hotelreview2

import app.carousel.HomeBannerResponse
import jy.t_2

/**
 * The result is the highlight body for one hotel, not the raw HTTP response.
 */
interface HotelReviewRepository {
    fun getReviewHighlight(hotelId: String): t_2<HomeBannerResponse>
}
