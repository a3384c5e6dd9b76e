/*
 * Declares the Retrofit GET for the campaign list, where the caller supplies the full URL and
 * headers and the wrapped response arrives as a Single.
 */
package app.campaign

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.campaign.model.CampaignDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface CampaignApi {

    @GET
    fun getCampaignList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<BaseDataResponse<List<CampaignDataResponse>>>>
}
