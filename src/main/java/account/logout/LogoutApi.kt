package account.logout

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import jy.t_2
import v10.j_2
import v10.o_2

interface LogoutApi {
    /**
     * The call has no body; the token travels only in the headers.
     */
    @o_2("https://account.travelapp.example/v1/auth/logout")
    fun logout(@j_2 headers: Map<String, String>): t_2<s10.t_2<SSOWrapperResponse<MessageResponse>>>
}
