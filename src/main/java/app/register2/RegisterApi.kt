/*
 * Retrofit POST to a fixed absolute registration URL with caller headers and a request body. The
 * Single emits the raw Retrofit Response, which keeps the HTTP status available alongside the
 * SSOWrapperResponse body.
 */
package app.register2

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.register.model.RegisterRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RegisterApi {
    @POST("https://account.travelsite.example/v1/auth/register")
    fun registerAccount(
        @HeaderMap headers: MutableMap<String, String>,
        @Body request: RegisterRequest,
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>

}
