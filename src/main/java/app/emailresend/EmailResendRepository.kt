/*
 * Contract for asking the server to resend a verification email.
 */
package app.emailresend

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Single

interface EmailResendRepository {

    fun resendEmail(email: String): Single<MessageResponse>
}
