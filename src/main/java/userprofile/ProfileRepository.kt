package userprofile

import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import jy.r_2
import jy.t_2

/**
 * Profile data is either pushed to registered observers or returned for the caller to subscribe.
 */
interface ProfileRepository {
    fun addObserver(observer: r_2<ProfileInfoResponse>)
    fun fetchProfile(token: String)
    fun getProfileObservable(token: String): t_2<ProfileInfoResponse>
}
