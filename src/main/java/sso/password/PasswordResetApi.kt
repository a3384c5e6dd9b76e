package sso.password

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.forgotpassword.model.ResetPasswordRequest
import jy.t_2
import v10.j_2
import v10.o_2

interface PasswordResetApi {
    /**
     * Fixed absolute address. The header map may be null, and the result nests the wrapper
     * response.
     */
    @o_2("https://account.travelsite.example/v1/auth/password/reset")
    fun resetPassword(
        @j_2 headers: MutableMap<String, String>?,
        @v10.a_2 request: ResetPasswordRequest
    ): t_2<s10.t_2<SSOWrapperResponse<MessageResponse>>>
}
