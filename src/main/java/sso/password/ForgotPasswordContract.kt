package sso.password

import com.valteria.android.data.base.model.response.MessageResponse
import jy.t_2

interface ForgotPasswordContract {
    /**
     * Requests a password reset for this email and yields its message.
     */
    fun requestPasswordReset(email: String): t_2<MessageResponse>
}
