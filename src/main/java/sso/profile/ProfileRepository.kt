/*
 * Sends profile updates in two ways: fetchProfile returns the v2 call as a Single for the caller
 * to subscribe to, while updateProfile subscribes to the v1 call itself and pushes the result to
 * observers. Both build headers from the token with getHeaderSSOv2 and pass the response through
 * the base class's unwrapSsoResponse.
 */
package sso.profile

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ProfileRepository(private val api: ProfileApi) : BaseServiceAPI(), ProfileSource {

    /**
     * Being a hash set, adding the same observer twice still notifies it once.
     */
    private val observers: MutableSet<Observer<ProfileInfoResponse>> = hashSetOf()

    override fun fetchProfile(profileRequest: ProfileRequest, token: String): Single<ProfileInfoResponse> {
        return unwrapSsoResponse(api.updateProfileV2(getHeaderSSOv2(token), profileRequest))
    }

    private fun notifySuccess(response: ProfileInfoResponse) {
        for (observer in observers) {
            observer.onNext(response)
            // Each observer gets onComplete right after onNext, so one update counts as one
            // finished stream.
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    override fun updateProfile(profileRequest: ProfileRequest, token: String) {
        // Runs the request on the IO scheduler and calls observers on the Android main thread;
        // with no observers, the result is discarded.
        unwrapSsoResponse(api.updateProfileV1(getHeaderSSOv2(token), profileRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ProfileInfoResponse> {
                // The subscription handle is not kept
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: ProfileInfoResponse) {
                    notifySuccess(t)
                }

                override fun onError(e: Throwable) {
                    notifyError(e)
                }
            })
    }

    override fun addObserver(observer: Observer<ProfileInfoResponse>) {
        observers.add(observer)
    }
}
