package app.emailresend

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.email.resend.model.EmailResendRequest
import jy.t_2
import v10.a_2
import v10.j_2
import v10.o_2

interface EmailResendApi {

    /**
     * The full URL is given in the annotation.
     */
    @o_2("https://account.booking-app.example/v1/auth/email/verify/resend")
    fun resendVerificationEmail(
        @j_2 headers: Map<String, String>,
        @a_2 request: EmailResendRequest
    ): t_2<s10.t_2<SSOWrapperResponse<MessageResponse>>>
}
