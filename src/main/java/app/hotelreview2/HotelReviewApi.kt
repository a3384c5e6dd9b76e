package app.hotelreview2

import app.carousel.HomeBannerResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The full URL is passed on each call, and hotelId is sent as a query parameter.
 */
interface HotelReviewApi {
    @GET
    fun fetchReviewHighlight(
        @Url highlightUrl: String,
        @HeaderMap header: Map<String, String>,
        @Query("hotelId") hotelId: String
    ): Single<Response<HomeBannerResponse>>
}
