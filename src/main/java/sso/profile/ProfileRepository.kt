package sso.profile

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import jy.r_2
import jy.t_2
import jy.v_2

class ProfileRepository(private val api: ProfileApi) : BaseServiceAPI(), ProfileSource {

    /**
     * A hash set: duplicates are ignored and notification order is unspecified.
     */
    private val observers: MutableSet<r_2<ProfileInfoResponse>> = hashSetOf()

    override fun fetchProfile(profileRequest: ProfileRequest, token: String): t_2<ProfileInfoResponse> {
        return unwrapSsoResponse(api.updateProfileV2(getHeaderSSOv2(token), profileRequest))
    }

    private fun notifySuccess(response: ProfileInfoResponse) {
        for (observer in observers) {
            // Every observer gets onComplete after each success.
            observer.b(response)
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    /**
     * Nothing is returned, so only observers registered before this call see the result.
     */
    override fun updateProfile(profileRequest: ProfileRequest, token: String) {
        unwrapSsoResponse(api.updateProfileV1(getHeaderSSOv2(token), profileRequest))
            .p(ez.a_2.b())
            .i(ly.b_2.c())
            .a(object : v_2<ProfileInfoResponse> {
                // The subscription handle is not kept
                override fun a(d: my.b_2) {}
                override fun onSuccess(t: ProfileInfoResponse) {
                    notifySuccess(t)
                }

                // Errors go to every observer unchanged; with none registered they are dropped.
                override fun onError(e: Throwable) {
                    notifyError(e)
                }
            })
    }

    override fun addObserver(observer: r_2<ProfileInfoResponse>) {
        observers.add(observer)
    }
}
