/*
 * Contract for profile updates: fetchProfile hands back a Single for the caller, while
 * updateProfile returns nothing and reports only to observers added with addObserver, so those
 * must be registered first.
 */
package sso.profile

import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import io.reactivex.Observer
import io.reactivex.Single

interface ProfileSource {
    fun fetchProfile(
        profileRequest: ProfileRequest,
        token: String
    ): Single<ProfileInfoResponse>

    fun updateProfile(profileRequest: ProfileRequest, token: String)
    fun addObserver(observer: Observer<ProfileInfoResponse>)

}
