package app.insurance.multi

import com.valteria.android.data.brarilix.model.BrariLixDetailResponse
import com.valteria.android.data.brarilix.model.BrariLixRequest
import com.valteria.android.data.brarilix.model.BrariLixResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service provided by ApiServiceProvider.provideBrariLixApi: the travel insurance plans
 * offered for a trip and the detail of one plan (BrariLixService), on the insurance host that
 * ApiRequestRewriter knows.
 */
interface BrariLixApi {

    @POST("https://insurance.travelsite.example/v1/insurance/plans")
    fun getPlans(@Body request: BrariLixRequest): Single<Response<BrariLixResponse>>

    @GET("https://insurance.travelsite.example/v1/insurance/plans/{planId}")
    fun getPlanDetail(@Path("planId") planId: String): Single<Response<BrariLixDetailResponse>>
}
