/*
 * Sends a password reset for an email with the base service headers and, through the inherited
 * unwrapResponse, turns the wrapped Retrofit response into a Single of MessageResponse.
 */
package sso.password

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.forgotpassword.model.ResetPasswordRequest
import io.reactivex.Single

class ForgotPasswordRepository(private val api: PasswordResetApi) : BaseServiceAPI(), ForgotPasswordContract {
    override fun requestPasswordReset(email: String): Single<MessageResponse> {
        val request = ResetPasswordRequest(email)
        return unwrapResponse<MessageResponse>(api.resetPassword(getHeaders(), request))
    }
}
