/*
 * Declares Retrofit POST calls to one login endpoint; each sends caller-supplied headers and a
 * body and returns a Single of the raw Response that wraps the login result.
 */
package login2

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.login.model.request.LoginProviderRequest
import com.valteria.android.data.sso.login.model.response.LoginResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Response

/**
 * Both methods post to the same absolute address and differ only in body type: a typed provider
 * request or a free-form map.
 */
interface LoginApi {

    /**
     * login menggunakan id token provider
     */
    @POST("https://account.travel.example/v1/auth/login")
    fun login(@HeaderMap query: Map<String, String?>, @Body request: LoginProviderRequest): Single<Response<SSOWrapperResponse<LoginResponse>>>

    /**
     * login menggunakan email dan kata sandi (body: email, password, latitude, longitude)
     */
    @POST("https://account.travel.example/v1/auth/login")
    fun loginWithEmail(@HeaderMap query: Map<String, String?>, @Body request: HashMap<String, Any>): Single<Response<SSOWrapperResponse<LoginResponse>>>
}
