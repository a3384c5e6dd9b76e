/*
 * Retrofit declaration for the PUT call that updates a user's name and phone number, returning an
 * RxJava Single of the raw response around an SSO wrapper.
 */
package app.changename

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.Response

interface ChangeNameApi {
    /**
     * Keeps wildcards out of the header map's type so Retrofit accepts it.
     */
    @JvmSuppressWildcards
    @PUT("https://account.travel-booking.example/v1/users/profile/name-phonenumber")
    fun changeName(
        @HeaderMap headers: Map<String, String>,
        @Body request: ChangeNameRequest
    ): Single<Response<SSOWrapperResponse<ChangeNameResponse>>>
}
