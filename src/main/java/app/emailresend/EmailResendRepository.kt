package app.emailresend

import com.valteria.android.data.base.model.response.MessageResponse
import jy.t_2

interface EmailResendRepository {

    /**
     * Asks the server to send the verification email to this address again.
     */
    fun resendEmail(email: String): t_2<MessageResponse>
}
