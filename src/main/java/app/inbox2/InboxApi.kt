/*
 * Retrofit GET for inbox entries as an RxJava 3 Observable; the caller passes the full URL and
 * headers.
 */
package app.inbox2

import com.valteria.android.data.inbox.model.InboxResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface InboxApi {
    @GET
    fun fetchInbox(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<List<InboxResponse>>
}
