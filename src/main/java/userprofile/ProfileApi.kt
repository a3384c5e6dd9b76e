package userprofile

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import jy.t_2
import v10.f_2
import v10.j_2

/**
 * V2 backs getProfileObservable and V1 backs fetchProfile in the repository; both take the same
 * SSO headers.
 */
interface ProfileApi {
    @f_2("https://account.travel.example/v2/users/profile")
    fun getProfileV2(@j_2 headers: Map<String, String>): t_2<s10.t_2<SSOWrapperResponse<ProfileInfoResponse>>>

    @f_2("https://account.travel.example/v1/users/profile")
    fun getProfileV1(@j_2 headers: Map<String, String>): t_2<s10.t_2<SSOWrapperResponse<ProfileInfoResponse>>>
}
