package login2

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.login.model.request.LoginProviderRequest
import com.valteria.android.data.sso.login.model.response.LoginResponse
import jy.t_2
import v10.a_2
import v10.j_2
import v10.o_2

interface LoginApi {

    /**
     * login menggunakan id token provider
     */
    @o_2("https://account.travel.example/v1/auth/login")
    fun login(@j_2 query: Map<String, String?>, @a_2 request: LoginProviderRequest): t_2<s10.t_2<SSOWrapperResponse<LoginResponse>>>
}
