/*
 * A Retrofit GET whose full request URL comes from the locale argument through @Url, returning the
 * raw Response in a Single.
 */
package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.TravelBlogItemResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.Response

interface TravelBlogApi {
    @GET
    fun getContent(@Url locale: String): Single<Response<BaseDataResponse<List<TravelBlogItemResponse>>>>
}
