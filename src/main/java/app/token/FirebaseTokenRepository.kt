/*
 * Requests a Firebase custom token using an SSO token and broadcasts the outcome to registered
 * RxJava Observers. requestFirebaseToken runs the call on the I/O scheduler and delivers the
 * result on the main thread. Observers must be added before the result arrives, since only those
 * in the set at that moment are notified.
 */
package app.token

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.token.model.FirebaseCustomTokenDataResponse
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FirebaseTokenRepository(private val api: FirebaseTokenApi) : BaseServiceAPI(), FirebaseTokenSource {
    /**
     * A HashSet ignores duplicate registrations and has no notification order. There is no
     * removal, so a registered observer is notified on every later request too.
     */
    private val observers = HashSet<Observer<FirebaseCustomTokenDataResponse>>()

    override fun requestFirebaseToken(token: String) {
        api.fetchFirebaseCustomToken(getHeaderSSOv2(token)).unwrapSsoResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<FirebaseCustomTokenDataResponse> {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(response: FirebaseCustomTokenDataResponse) {
                        notifySuccess(response)
                    }

                    override fun onError(throwable: Throwable) {
                        notifyError(throwable)
                    }
                })
    }

    override fun addObserver(observer: Observer<FirebaseCustomTokenDataResponse>) {
        observers.add(observer)
    }

    private fun notifySuccess(customTokenDataResponse: FirebaseCustomTokenDataResponse) {
        // On success, each observer gets onNext with the token data, immediately followed by
        // onComplete.
        for (observer in observers) {
            observer.onNext(customTokenDataResponse)
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }
}
