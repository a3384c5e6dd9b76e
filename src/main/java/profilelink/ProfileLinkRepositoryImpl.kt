/*
 * Sends the link-provider request and fans the result out to the registered observers.
 * linkProvider builds the request body and SSO headers and runs the call through callSSOApi on the
 * IO scheduler. Success or failure is then delivered on the Android main thread to notifyObservers
 * or notifyError, which walk the shared observer set. Observers present in the set when the
 * response arrives receive it, and none are ever removed.
 */
package profilelink

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.profile.provider.model.ProfileLinkProviderRequest
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProfileLinkRepositoryImpl(private val api: ProfileLinkApi) : BaseServiceAPI(), ProfileLinkRepository {
    /**
     * A HashSet, so adding an equal observer twice keeps one entry, and that observer is notified
     * once per result.
     */
    private val observers = HashSet<Observer<MessageResponse>>()

    override fun addObserver(observer: Observer<MessageResponse>) {
        observers.add(observer)
    }

    override fun linkProvider(ssoToken: String?, provider: String) {
        val profileLinkProviderRequest = ProfileLinkProviderRequest(provider)
        val token = getHeaderSSOv2(ssoToken)
        // The SingleObserver type below shows that callSSOApi yields the inner MessageResponse
        // rather than the raw Response or the SSO wrapper.
        callSSOApi(api.linkProvider(token, profileLinkProviderRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<MessageResponse> {
                    override fun onSuccess(messageResponse: MessageResponse) {
                        notifyObservers(messageResponse)
                    }

                    override fun onError(t: Throwable) {
                        notifyError(t)
                    }

                    override fun onSubscribe(d: Disposable) {}

                })
    }


    /**
     * For each successful call, every observer gets one onNext followed by onComplete.
     */
    private fun notifyObservers(response: MessageResponse) {
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * Failures reach every observer through onError only, with no onNext or onComplete.
     */
    private fun notifyError(t: Throwable) {
        observers.forEach {
            it.onError(t)
        }
    }
}
