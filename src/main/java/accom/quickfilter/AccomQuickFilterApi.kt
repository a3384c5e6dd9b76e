/*
 * Declares the Retrofit call that fetches quick-filter accommodation data; the caller supplies the
 * full URL and the headers for each request.
 */
package accom.quickfilter

import com.valteria.android.data.accomodation.accom.model.AccomResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface AccomQuickFilterApi {

    @GET
    fun fetchQuickFilter(
        @Url quickFilterUrl: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<AccomResponse>
}
