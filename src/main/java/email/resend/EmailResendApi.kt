/*
 * Declares a callback-based email resend operation and a clear() hook for dropping pending
 * requests.
 */
package email.resend

import com.valteria.android.data.base.model.response.MessageResponse

interface EmailResendApi {
    fun resendEmail(email: String, onSuccess: (MessageResponse) -> Unit, onError: (Throwable) -> Unit)
    fun clear()
}
