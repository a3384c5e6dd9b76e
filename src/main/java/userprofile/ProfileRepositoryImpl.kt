/*
 * Fetches the user profile through ProfileApi using BaseServiceAPI's header and unwrapping
 * helpers. fetchProfile uses the v1 endpoint, runs on the io scheduler, and fans the result out to
 * every registered observer on the main thread. getProfileObservable uses v2 and hands the
 * unsubscribed Single to the caller, who chooses the threads.
 */
package userprofile

import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import api.base.BaseServiceAPI
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.HashSet
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ProfileRepositoryImpl(
    private val api: ProfileApi
) : BaseServiceAPI(), ProfileRepository {

    private val observers = HashSet<Observer<ProfileInfoResponse>>()

    override fun addObserver(observer: Observer<ProfileInfoResponse>) {
        observers.add(observer)
    }

    override fun fetchProfile(token: String) {
        unwrapResponse(api.getProfileV1(this.getHeaderSSOv2(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ProfileInfoResponse> {
                override fun onSubscribe(d: Disposable) { }
                // Each observer gets onNext then onComplete, and this class never removes
                // observers.
                override fun onSuccess(t: ProfileInfoResponse) = notifySuccess(t)
                override fun onError(e: Throwable) = notifyError(e)
            })
    }

    override fun getProfileObservable(token: String): Single<ProfileInfoResponse> {
        // Nothing runs until the caller subscribes.
        return unwrapResponse(api.getProfileV2(this.getHeaderSSOv2(token)))
    }

    private fun notifySuccess(result: ProfileInfoResponse) {
        observers.forEach {
            it.onNext(result)
            it.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.forEach { it.onError(e) }
    }
}
