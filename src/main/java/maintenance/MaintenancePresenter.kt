/*
 * Fetches maintenance status for a product on the io scheduler and relays the result on the
 * Android main thread to the registered Observers. Observers must be registered with subscribe
 * before requestStatus, since each result goes only to the observers present when it arrives.
 * dispose clears pending requests but keeps the observers.
 */
package maintenance

import api.base.BaseServiceAPI
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MaintenancePresenter(private val api: MaintenanceApi) : BaseServiceAPI(), MaintenanceStatusContract {
    private val statusUrl: String = "https://status.travelsite.example/status/v1"

    /**
     * A set, so registering the same observer twice still delivers once, and no code here removes
     * observers.
     */
    private var observers = hashSetOf<Observer<MaintenanceBaseResponse>>()
    private var disposables = CompositeDisposable()

    override fun subscribe(observer: Observer<MaintenanceBaseResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        // clear disposes current requests but leaves the container usable for later requestStatus
        // calls, unlike CompositeDisposable.dispose.
        disposables.clear()
    }

    override fun requestStatus(product: String) {
        val disposable = api.fetchMaintenanceStatus(buildStatusUrl(statusUrl, product), getUserAuthHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { notifyObservers(it) },
                        {
                            notifyErrors(
                                it ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4))
                            )
                        }
                )
        // Tracked so dispose can cancel a request still in flight, which stops callbacks after the
        // caller is gone.
        disposables.add(disposable)
    }

    // Yields an empty url when no product is given
    private fun buildStatusUrl(url: String, product: String?): String =
            if (product?.isNotEmpty() == true) {
                "${url}?device=android&product=$product"
            } else {
                ""
            }

    /**
     * Each observer gets onNext then onComplete per response; a null response still yields
     * onComplete, with no onNext.
     */
    private fun notifyObservers(response: MaintenanceBaseResponse?) {
        if (observers.isNotEmpty()) {
            observers.forEach { observer ->
                response?.apply {
                    observer.onNext(this)
                }
                observer.onComplete()
            }
        }
    }

    /**
     * An error reaches each registered observer via onError, and with none registered it is
     * dropped.
     */
    private fun notifyErrors(error: Throwable) {
        observers.forEach { observer ->
            observer.onError(error)
        }
    }
}
