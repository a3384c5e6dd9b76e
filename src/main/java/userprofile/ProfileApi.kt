/*
 * Retrofit declarations for v1 and v2 of the profile endpoint. The absolute URLs bypass any base
 * URL, headers come from the caller, and Response keeps the HTTP status visible.
 */
package userprofile

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Response

interface ProfileApi {
    @GET("https://account.travel.example/v2/users/profile")
    fun getProfileV2(@HeaderMap headers: Map<String, String>): Single<Response<SSOWrapperResponse<ProfileInfoResponse>>>

    @GET("https://account.travel.example/v1/users/profile")
    fun getProfileV1(@HeaderMap headers: Map<String, String>): Single<Response<SSOWrapperResponse<ProfileInfoResponse>>>
}
