/*
 * Retrofit declarations for hotel review calls; each call takes its full URL and its headers from
 * the caller. The highlight call returns the raw Retrofit Response, so the caller can check the
 * HTTP status before reading the body. Reviews and review photos come back as parsed bodies.
 */
package app.hotelreview2

import app.carousel.HomeBannerResponse
import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.hotel.review.model.HotelHeaderReviewResponse
import com.valteria.android.data.hotel.review.model.HotelReviewAllPhotoResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HotelReviewApi {
    /**
     * Fetches the review highlight for one hotel from the given URL, with hotelId sent in the
     * query string.
     */
    @GET
    fun fetchReviewHighlight(
        @Url highlightUrl: String,
        @HeaderMap header: Map<String, String>,
        @Query("hotelId") hotelId: String
    ): Single<Response<HomeBannerResponse>>

    /**
     * A page of a hotel's guest reviews (app.hotel.review2.HotelReviewServiceImpl).
     */
    @GET
    fun fetchReviews(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Observable<HotelHeaderReviewResponse>

    /**
     * A page of the photos that guests added to their reviews of a hotel.
     */
    @GET
    fun fetchReviewPhotos(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("hotelId") hotelId: String,
        @Query("page") page: Int
    ): Single<BaseDataResponse<HotelReviewAllPhotoResponse>>
}
