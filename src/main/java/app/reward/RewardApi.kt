/*
 * Retrofit endpoint for the user's reward points. Headers are supplied per call, and the full HTTP
 * Response is kept so the caller can unwrap the wrapped body.
 */
package app.reward

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.reward.model.response.RewardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RewardApi {
    @GET("https://account.booking.example/v1/users/profile/point")
    fun getRewardPoints(@HeaderMap headers: Map<String, String>): io.reactivex.Single<Response<SSOWrapperResponse<RewardResponse>>>
}
