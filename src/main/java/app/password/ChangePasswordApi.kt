/*
 * Declares the Retrofit POST that sends a password change request body with caller-built headers
 * to a fixed absolute endpoint, returning the raw Retrofit Response around an SSO envelope as a
 * Single.
 */
package app.password

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.changepassword.model.ChangePasswordRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ChangePasswordApi {
    @POST("https://account.travelapp.example/v1/auth/password/change")
    fun changePassword(
        @HeaderMap headers: Map<String, String>,
        @Body request: ChangePasswordRequest
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
