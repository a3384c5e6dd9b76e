/*
 * Builds a request body from the address, calls the API with the default headers inherited from
 * BaseServiceAPI, and passes the resulting Single through the inherited wrapResponse.
 */
package app.emailresend

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.email.resend.model.EmailResendRequest
import io.reactivex.Single

class EmailResendRepositoryImpl(
    private val api: EmailResendApi
) : BaseServiceAPI(), EmailResendRepository {

    override fun resendEmail(email: String): Single<MessageResponse> {
        val request = EmailResendRequest(email)
        return wrapResponse(api.resendVerificationEmail(
            headers = getDefaultHeaders(),
            request = request
        ))
    }
}
