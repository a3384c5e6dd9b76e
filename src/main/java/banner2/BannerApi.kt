/*
 * Declares the banner service endpoints with absolute URLs, which Retrofit uses in place of any
 * base URL. Each call sends caller-built headers and is wrapped in a Retrofit Response, so the
 * status and the body reach the caller before unwrapping. The slider and banner-list calls also
 * take a query map.
 */
package banner2

import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import com.valteria.android.data.base.model.response.BannerWrapperResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.Response

interface BannerApi {
    @GET("https://bannerapi.company.example/v1/slider")
    fun getBannerSlider(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Single<Response<BannerWrapperResponse<List<BannerResponse>>>>

    @GET("https://bannerapi.company.example/v1/banner-list")
    fun getBanners(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Single<Response<BannerWrapperResponse<List<BannerResponse>>>>

    /**
     * Takes headers only; no query parameters are sent for tags.
     */
    @GET("https://bannerapi.company.example/v1/tag")
    fun getBannerTag(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<BannerWrapperResponse<List<BannerTagResponse>>>>
}
