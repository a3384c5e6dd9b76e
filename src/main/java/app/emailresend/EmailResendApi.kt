/*
 * Declares the Retrofit call that asks the server to resend a verification email, sending
 * caller-supplied headers and a JSON request body.
 */
package app.emailresend

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.email.resend.model.EmailResendRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Response

interface EmailResendApi {

    /**
     * Because the result is wrapped in Response, non-2xx replies arrive as values, not errors.
     */
    @POST("https://account.booking-app.example/v1/auth/email/verify/resend")
    fun resendVerificationEmail(
        @HeaderMap headers: Map<String, String>,
        @Body request: EmailResendRequest
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
