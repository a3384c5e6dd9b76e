/*
 * Offers profile data two ways: pushed to registered observers by fetchProfile, or returned as a
 * Single.
 */
package userprofile

import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import io.reactivex.Observer
import io.reactivex.Single

interface ProfileRepository {
    fun addObserver(observer: Observer<ProfileInfoResponse>)
    fun fetchProfile(token: String)
    fun getProfileObservable(token: String): Single<ProfileInfoResponse>
}
