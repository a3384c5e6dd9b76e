package app.insurance.multi

import com.valteria.android.data.brarilix.model.MultiInsuranceDetailResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceRequest
import com.valteria.android.data.brarilix.model.MultiInsuranceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service provided by ApiServiceProvider.provideMultiInsuranceApi: the travel insurance plans
 * offered for a trip and the detail of one plan (MultiInsuranceService), on the insurance host that
 * ApiRequestRewriter knows.
 */
interface MultiInsuranceApi {

    @POST("https://insurance.travelsite.example/v1/insurance/plans")
    fun getPlans(@Body request: MultiInsuranceRequest): Single<Response<MultiInsuranceResponse>>

    @GET("https://insurance.travelsite.example/v1/insurance/plans/{planId}")
    fun getPlanDetail(@Path("planId") planId: String): Single<Response<MultiInsuranceDetailResponse>>
}
