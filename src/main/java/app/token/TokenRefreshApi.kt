/*
 * Retrofit declaration of the POST that sends a refresh request body and returns the raw Response
 * around the SSO envelope.
 */
package app.token

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.token.model.TokenRefreshRequest
import com.valteria.android.data.sso.token.model.TokenRefreshResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TokenRefreshApi {
    /**
     * An absolute URL, so the configured base URL is ignored for this call.
     */
    @POST("https://account.travel.example/v1/auth/token/refresh")
    fun refreshToken(@HeaderMap headers: MutableMap<String, String>,
                     @Body tokenRefreshRequest: TokenRefreshRequest?): Single<Response<SSOWrapperResponse<TokenRefreshResponse>>>
}
