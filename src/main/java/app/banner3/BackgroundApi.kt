/*
 * Retrofit declaration of a GET call to a fixed absolute background endpoint, with caller-supplied
 * headers, returning the raw Retrofit response wrapped in an RxJava Observable.
 */
package app.banner3

import com.valteria.android.data.banner.mainhome.model.MainHomeBackgroundDataResponse
import com.valteria.android.data.base.model.response.BaseDataResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BackgroundApi {
    @GET("https://homepagecontent.travelapp.example/mainhome/v1/background")
    fun fetchBackground(@HeaderMap headers: Map<String, String>): Observable<Response<BaseDataResponse<MainHomeBackgroundDataResponse>>>
}
