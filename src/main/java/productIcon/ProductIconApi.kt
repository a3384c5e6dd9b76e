/*
 * Declares the Retrofit call for product icons; the absolute URL in @GET replaces the base URL,
 * and the raw Response is returned so its status and body can be inspected.
 */
package productIcon

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.producticon.model.ProductIconDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface ProductIconApi {
    @GET("https://homepagecontent.travelapp.example/mainhome/v1/icons")
    fun fetchProductIcons(@HeaderMap headers: Map<String, String>): Single<Response<BaseDataResponse<MutableList<ProductIconDataResponse>>>>
}
