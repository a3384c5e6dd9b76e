package exotic

import com.valteria.android.data.tormenex.list.model.TormeNexListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Callers pass the full request URL and the headers on every call.
 */
interface TormeNexApi {
    @GET
    fun fetchList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<TormeNexListResponse>
}
