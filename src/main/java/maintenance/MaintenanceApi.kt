/*
 * Retrofit GET whose full URL and headers are supplied per call, emitting the maintenance status
 * response as an Observable.
 */
package maintenance

import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface MaintenanceApi {
    @GET
    fun fetchMaintenanceStatus(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<MaintenanceBaseResponse>
}
