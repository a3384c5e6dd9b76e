/*
 * Loads a hotel's review highlight from a fixed endpoint using browser headers, and hands the raw
 * Retrofit response to handleResponse from BaseServiceAPI to unwrap it.
 */
package app.hotelreview2

import api.base.BaseServiceAPI
import app.carousel.HomeBannerResponse
import io.reactivex.Single

class HotelReviewDataSource(private val api: HotelReviewApi) : BaseServiceAPI(), HotelReviewRepository {

    private val highlightUrl = "https://api.travel.example/htlreview-api/HotelUniqueReview/v2/hotel/review/highlight"
    override fun getReviewHighlight(hotelId: String): Single<HomeBannerResponse> {
        return handleResponse(api.fetchReviewHighlight(highlightUrl, browserHeaders, hotelId))
    }
}
