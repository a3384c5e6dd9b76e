/*
 * Fetches the airport list over the network and passes the result to each registered RxJava
 * Observer. load() subscribes to AirportApi on the IO scheduler, delivers on the Android main
 * thread, and routes success or failure into notifyObservers. Results are not cached, so observers
 * should be added before load() is called. cancel() disposes any fetches still in flight.
 */
package app.flight.airport

import api.base.BaseServiceAPI
import app.endpoint.UrlResolver
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import com.valteria.android.domain.base.MessageException
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AirportListPresenterImpl(private val airportApi: AirportApi) : BaseServiceAPI(), AirportListPresenter {

    /**
     * Resolved once at construction, so every load() reuses the same URL.
     */
    private var airportListUrl = UrlResolver.getInstance().resolveSearchUrl("https://api.travel.example/airport/v1/list")
    private var disposables = CompositeDisposable()
    /**
     * A HashSet, so adding the same observer twice registers it once and it is notified once.
     */
    private val observers = HashSet<Observer<List<AirportModelResponse>>>()

    private fun onAirportsLoaded(airportList: List<AirportModelResponse>) {
        notifyObservers(airportList, null)
    }

    private fun onAirportsError(throwable: Throwable?) {
        // A null throwable is replaced by a generic error built from a string resource, so
        // observers never get a null error.
        notifyObservers(null, throwable ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4)))
    }

    private fun notifyObservers(airportList: List<AirportModelResponse>?, throwable: Throwable?) {
        if (observers.isNotEmpty()) {
            if (throwable != null) {
                for (observer in observers) {
                    observer.onError(throwable)
                }
            } else {
                for (observer in observers) {
                    // An empty or null list counts as a failure: each observer gets a
                    // MessageException instead of onNext, even though the request succeeded.
                    if (airportList != null && airportList.isNotEmpty()) {
                        observer.onNext(airportList)
                        observer.onComplete()
                    } else {
                        val message = AppController.instance.getString(R.string.common_error_system_error_v4)
                        val exception = MessageException(message)
                        observer.onError(exception)
                    }
                }
            }
        }
    }

    override fun addObserver(observer: Observer<List<AirportModelResponse>>) {
        observers.add(observer)
    }

    override fun load() {
        val disposable = airportApi.fetchAirports(airportListUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.onAirportsLoaded(it) },
                { this.onAirportsError(it) }
            )

        // Kept so that cancel() can dispose the subscription if it is still pending.
        disposables.add(disposable)
    }

    override fun cancel() {
        // clear() disposes the held subscriptions but leaves the container usable, so a later
        // load() still works; dispose() would make it reject new additions.
        disposables.clear()
    }

}
