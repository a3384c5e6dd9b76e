/*
 * Declares a Retrofit POST to a fixed absolute logout URL with caller-supplied headers, emitting
 * the whole HTTP response once through a Single.
 */
package account.logout

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Response

interface LogoutApi {
    @POST("https://account.travelapp.example/v1/auth/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
