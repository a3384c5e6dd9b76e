/*
 * Declares the two Retrofit PUT calls that update a user profile; they differ only in the API
 * version in their absolute URLs and share the request body and the wrapped response type.
 */
package sso.profile

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface ProfileApi {
    @PUT("https://account.travelapp.example/v2/users/profile")
    fun updateProfileV2(
        @HeaderMap headers: Map<String, String>,
        @Body profileRequest: ProfileRequest
    ): Single<Response<SSOWrapperResponse<ProfileInfoResponse>>>

    /**
     * ProfileRepository.updateProfile uses this call, while fetchProfile uses the v2 call.
     */
    @PUT("https://account.travelapp.example/v1/users/profile")
    fun updateProfileV1(
        @HeaderMap headers: Map<String, String>,
        @Body profileRequest: ProfileRequest
    ): Single<Response<SSOWrapperResponse<ProfileInfoResponse>>>
}
