/*
 * Retrofit endpoint that fetches app version data from a full URL supplied by the caller.
 */
package app.version

import com.valteria.android.data.versioning.model.response.VersionAppsResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface VersionApi {
    @GET
    fun getVersionApps(@Url url: String): io.reactivex.Observable<VersionAppsResponse>
}
