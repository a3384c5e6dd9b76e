package sso.profile

import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import jy.r_2
import jy.t_2

interface ProfileSource {
    /**
     * fetchProfile returns a result to subscribe to; updateProfile returns nothing and reports
     * through observers.
     */
    fun fetchProfile(
        profileRequest: ProfileRequest,
        token: String
    ): t_2<ProfileInfoResponse>

    fun updateProfile(profileRequest: ProfileRequest, token: String)
    fun addObserver(observer: r_2<ProfileInfoResponse>)

}
