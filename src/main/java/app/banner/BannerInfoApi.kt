/*
 * Retrofit declaration for banner loading: a GET to a full URL and header map supplied by the
 * caller, with the raw Response emitted by a Single.
 */
package app.banner

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import retrofit2.Response

interface BannerInfoApi {

    @GET
    fun fetchBanners(
        @Url url: String,
        @HeaderMap queryParam: Map<String, String>
    ): Single<Response<BannerInfoMainResponse>>

}
