/*
 * Retrofit declaration of a GET request for a Firebase custom token, returning the raw Response
 * around the SSO envelope.
 */
package app.token

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.token.model.FirebaseCustomTokenDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface FirebaseTokenApi {
    /**
     * An absolute URL overrides Retrofit's base URL, so this call always targets this host.
     */
    @GET("https://account.travel.example/v1/auth/firebase/custom-token")
    fun fetchFirebaseCustomToken(
        @HeaderMap headers: MutableMap<String, String>
    ): Single<Response<SSOWrapperResponse<FirebaseCustomTokenDataResponse>>>
}
