/*
 * Retrofit declaration of a multipart POST whose full URL, form parts and headers are all supplied
 * by the caller.
 */
package rating

import com.valteria.android.data.rating.model.response.RatingPermissionResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RatingPermissionApi {

    @Multipart
    @POST
    fun getRatingPermission(@Url requestUrl: String,
                            @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
                            @HeaderMap headers: Map<String, String>): Observable<RatingPermissionResponse>
}
