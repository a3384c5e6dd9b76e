package userprofile

import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import api.base.BaseServiceAPI
import jy.r_2
import jy.t_2
import jy.v_2
import my.b_2
import java.util.HashSet

class ProfileRepositoryImpl(
    private val api: ProfileApi
) : BaseServiceAPI(), ProfileRepository {

    /**
     * HashSet means registering the same observer twice has no effect, and notification order is
     * unspecified.
     */
    private val observers = HashSet<r_2<ProfileInfoResponse>>()

    override fun addObserver(observer: r_2<ProfileInfoResponse>) {
        observers.add(observer)
    }

    override fun fetchProfile(token: String) {
        unwrapResponse(api.getProfileV1(this.getHeaderSSOv2(token)))
            .p(ez.a_2.b())
            .i(ly.b_2.c())
            .a(object : v_2<ProfileInfoResponse> {
                override fun a(d: b_2) { }
                override fun onSuccess(t: ProfileInfoResponse) = notifySuccess(t)
                override fun onError(e: Throwable) = notifyError(e)
            })
    }

    /**
     * Returns the V2 stream directly, so observers added through addObserver are not notified by
     * this call.
     */
    override fun getProfileObservable(token: String): t_2<ProfileInfoResponse> {
        return unwrapResponse(api.getProfileV2(this.getHeaderSSOv2(token)))
    }

    /**
     * Each observer receives b and then onComplete, so one fetch gives one success per observer.
     */
    private fun notifySuccess(result: ProfileInfoResponse) {
        observers.forEach {
            it.b(result)
            it.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.forEach { it.onError(e) }
    }
}
