package app.informationupdate

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.informationupdate.model.InfoUpdateItemResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Retrofit service provided by ApiServiceProvider.provideInfoUpdateApi: the home screen's
 * information updates (infoupdateapi.InfoUpdateApiImpl). The body is returned without a Response
 * wrapper; its status is checked by infoupdate.InfoUpdateRepository.
 */
interface InfoUpdateApi {

    @GET
    fun getInformationUpdates(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseDataResponse<List<InfoUpdateItemResponse>>>
}
