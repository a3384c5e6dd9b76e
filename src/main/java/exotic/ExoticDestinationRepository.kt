/*
 * Loads the exotic destination list and pushes each result or error to every registered RxJava
 * Observer. subscribe adds observers to a set, load starts a request whose outcome is fanned out
 * on the main thread, and dispose cancels requests still running. An observer registered after the
 * response arrives does not receive it.
 */
package exotic

import api.base.BaseServiceAPI
import com.valteria.android.data.tormenex.list.model.ExoticDestinationListResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ExoticDestinationRepository(private val api: ExoticDestinationApi) : BaseServiceAPI(), ExoticDestinationView {

    private var observers = HashSet<Observer<ExoticDestinationListResponse>>()
    private var baseUrl = "https://homepagecontent.travelapp.example/mainhome/v2/exotic-destinations/"
    private var disposables = CompositeDisposable()

    override fun subscribe(observer: Observer<ExoticDestinationListResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        // clear cancels pending requests but leaves the container usable for later loads, and
        // registered observers stay in the set.
        disposables.clear()
    }

    override fun load() {
        val path = "/mainhome/v2/exotic-destinations/"
        // The token is signed over the path alone, while the request itself uses the full base
        // URL.
        val headers = getSignedTokenHeaders("GET", path, null)
        val disposable = api
            .fetchList(baseUrl, headers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dispatchSuccess(it) }, { dispatchError(it) })
        disposables.add(disposable)
    }

    private fun dispatchSuccess(response: ExoticDestinationListResponse) {
        notifySuccess(response)
    }

    private fun dispatchError(error: Throwable) {
        notifyError(error)
    }

    fun notifySuccess(response: ExoticDestinationListResponse) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onNext(response)
            }
        }
    }

    fun notifyError(error: Throwable) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onError(error)
            }
        }
    }

}
