package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaListResponse
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response
import retrofit2.http.Query
import io.reactivex.Single

interface ZalvoLiaApi {

    /**
     * Every caller in ZalvoLiaRepositoryImpl passes a full address as path and "android" as
     * deviceOrigin.
     */
    @GET
    fun getZalvoLia(@Url path: String,
                      @HeaderMap headersMap: Map<String, String>,
                      @Query("deviceOrigin") param: String): Single<Response<ZalvoLiaResponse>>

    @GET
    fun getZalvoLiaList(@Url path: String,
                          @HeaderMap headersMap: Map<String, String>,
                          @QueryMap params: Map<String, String>): Single<Response<ZalvoLiaListResponse>>
}
