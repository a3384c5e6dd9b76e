/*
 * Fetches bank data for a refund and pushes each result, or error, to every registered observer on
 * the Android main thread. Work runs on the io scheduler, and each subscription is kept in a
 * CompositeDisposable until dispose() cancels them all.
 */
package app.refund5

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.refund.bank.model.BankRequest
import com.valteria.android.data.refund.bank.model.BankResponse
import api.base.BaseServiceAPI
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BankRepositoryImpl(private val api: BankApi) : BaseServiceAPI(), BankRepository {

    private var baseUrl: String = "https://authservice.travelapp.example/api/v1/refund/flight/bank"
    /**
     * A set, so adding the same observer twice does not deliver twice; observers are never
     * removed.
     */
    private var observers: MutableSet<Observer<BankResponse>> = HashSet()
    private val disposables: CompositeDisposable = CompositeDisposable()

    private fun notifyError(e: Throwable) {
        for (observer in observers) observer.onError(e)
    }

    private fun notifyObservers(response: BankResponse) {
        for (observer in observers) observer.onNext(response)
    }

    override fun submitRequest(request: BankRequest) {
        // The order code is sent as the orderCode query parameter, and the request token goes into
        // the bearer headers.
        val params = hashMapOf(
            "orderCode" to request.orderCode
        )

        // Observers registered before the main-thread callback runs receive the result, even if
        // they were added after this call.
        val disposable = api.fetchBanks(baseUrl, getFormBearerHeaders(request.token), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> notifyObservers(response) }, { e ->
                notifyError(
                    e ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4))
                )
            })

        // Once dispose() has run, CompositeDisposable disposes any later subscription immediately
        // on add, so further requests deliver nothing.
        disposables.add(disposable)
    }

    override fun addObserver(observer: Observer<BankResponse>) {
        observers.add(observer)
    }

    /**
     * Cancels in-flight requests without notifying observers; observers stay registered.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
