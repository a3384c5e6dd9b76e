/*
 * Declares a password reset request for an email, emitting one message response.
 */
package sso.password

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Single

interface ForgotPasswordContract {
    fun requestPasswordReset(email: String): Single<MessageResponse>
}
