package insurance

import com.valteria.android.data.insurance.model.InsuranceResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The URL and query parameters are passed on every call, so this interface does not fix a host or
 * path.
 */
interface InsuranceApi {
    @GET
    fun fetchProduct(
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): Observable<InsuranceResponse>

}
