/*
 * Sends the logout request and pushes its outcome to registered RxJava observers instead of
 * returning it. logout builds headers from the token and passes the call through the inherited
 * parseSsoResponse. It then runs the request on the IO scheduler and delivers on the Android main
 * thread. Only observers already in the set when the response arrives are notified, so addObserver
 * must come before the result lands.
 */
package account.logout

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LogoutRepositoryImpl(private val api: LogoutApi) : BaseServiceAPI(), LogoutRepository {

    /**
     * A HashSet holds one entry per equal observer, so adding the same observer twice still
     * notifies it once.
     */
    private val observers: MutableSet<Observer<MessageResponse>> = HashSet()

    fun addObserver(observer: Observer<MessageResponse>) {
        observers.add(observer)
    }

    /**
     * Each observer receives onNext followed by onComplete, which matches a stream that carries a
     * single value.
     */
    private fun notifySuccess(response: MessageResponse) {
        for (o in observers) {
            o.onNext(response)
            o.onComplete()
        }
    }

    private fun notifyError(error: Throwable) {
        for (o in observers) {
            o.onError(error)
        }
    }

    override fun logout(token: String) {
        parseSsoResponse(api.logout(getHeaderSSOv2(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MessageResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(value: MessageResponse) {
                    notifySuccess(value)
                }

                override fun onError(e: Throwable) {
                    notifyError(e)
                }
            })
    }
}
