/*
 * Declares the password reset POST, sending the reset request as its body with a caller-supplied
 * header map and emitting the raw Retrofit Response so callers can read status and the SSO
 * wrapper.
 */
package sso.password

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.forgotpassword.model.ResetPasswordRequest
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.http.Body

interface PasswordResetApi {
    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call.
     */
    @POST("https://account.travelsite.example/v1/auth/password/reset")
    fun resetPassword(
        @HeaderMap headers: MutableMap<String, String>?,
        @Body request: ResetPasswordRequest
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
