/*
 * Relays flight search data from a FlightRecentSearchSource to a set of registered RxJava
 * observers. The constructor subscribes one internal observer to the source. getData() asks the
 * source to load, and each emitted value or error is forwarded to the observers registered at that
 * moment. Nothing is cached, so an observer added after an emission misses it.
 */
package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight.recentsearch.FlightRecentSearchSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlightSearchStoreImpl(
    private val flightDefaultSearchServiceLocal: FlightRecentSearchSource
) : FlightSearchStore {

    /**
     * Registered consumers. Because this is a HashSet, adding the same observer twice keeps a
     * single entry.
     */
    private val observers: MutableSet<Observer<FlightSearchModelView>>

    init {
        flightDefaultSearchServiceLocal.subscribe(createObserver())
        observers = hashSetOf()
    }

    private fun createObserver() = object : Observer<FlightSearchModelView> {
        override fun onNext(flightSearchModelView: FlightSearchModelView) {
            notifyResult(flightSearchModelView)
        }

        override fun onError(e: Throwable) {
            notifyError(e)
        }

        override fun onComplete() = Unit

        override fun onSubscribe(d: Disposable) = Unit
    }

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onError(e)
            }
        }
    }

    private fun notifyResult(flightSearchModel: FlightSearchModelView) {
        if (observers.isNotEmpty()) {
            observers.forEach {
                it.onNext(flightSearchModel)
                // Each value is followed at once by onComplete, so every registered observer sees
                // one value and a completion per emission.
                it.onComplete()
            }
        }
    }

    override fun addObserver(observer: Observer<FlightSearchModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<FlightSearchModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun release() {
        flightDefaultSearchServiceLocal.clear()
    }

    override fun getData() {
        flightDefaultSearchServiceLocal.load()
    }
}
