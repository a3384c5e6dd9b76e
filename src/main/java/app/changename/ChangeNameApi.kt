package app.changename

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import jy.t_2
import v10.a_2
import v10.j_2
import v10.p

/**
 * The URL is absolute and the headers are supplied by the caller on every call.
 */
interface ChangeNameApi {
    /**
     * Keeps the headers map type free of Java wildcards in the generated signature.
     */
    @JvmSuppressWildcards
    @p("https://account.travel-booking.example/v1/users/profile/name-phonenumber")
    fun changeName(
        @j_2 headers: Map<String, String>,
        @a_2 request: ChangeNameRequest
    ): t_2<s10.t_2<SSOWrapperResponse<ChangeNameResponse>>>
}
