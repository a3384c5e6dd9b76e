/*
 * Keeps a set of RxJava observers and forwards them the recent flight search lists emitted by
 * RecentFlightSearches. Commands go straight to the source through load, save and removeAt.
 * Updated lists come back asynchronously through the internal observer subscribed in init, not as
 * return values. Observers registered after an emission do not receive it.
 */
package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight.recentsearch.RecentFlightSearches
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RecentSearchStoreImpl(
    private val flightRecentSearchLocal: RecentFlightSearches
) : RecentSearchStore {

    private var observers: MutableSet<Observer<List<FlightSearchModelView>>> = hashSetOf()

    init {
        flightRecentSearchLocal.subscribe(createObserver())
    }

    private fun createObserver() = object : Observer<List<FlightSearchModelView>> {
        override fun onNext(flightRecentSearchModelView: List<FlightSearchModelView>) {
            notifyObservers(flightRecentSearchModelView, null)
        }

        override fun onError(e: Throwable) {
            notifyObservers(null, e)
        }

        override fun onComplete() = Unit

        override fun onSubscribe(d: Disposable) = Unit
    }

    /**
     * An error takes precedence. With a throwable, observers get only onError. Otherwise each
     * observer gets the list (if non-null) and then onComplete, so a call with both arguments null
     * yields just onComplete.
     */
    private fun notifyObservers(list: List<FlightSearchModelView>?, throwable: Throwable?) {
        if (observers.isNotEmpty()) {
            if (throwable != null) {
                observers.forEach { it.onError(throwable) }
            } else {
                observers.forEach {
                    if (list != null) it.onNext(list)
                    it.onComplete()
                }
            }
        }
    }

    override fun addObserver(observer: Observer<List<FlightSearchModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<FlightSearchModelView>>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun deleteRecentSearch(index: Int) {
        // The index is handed to removeAt unchanged. No range check is done here.
        flightRecentSearchLocal.removeAt(index)
    }

    override fun getData() {
        flightRecentSearchLocal.load()
    }

    override fun saveRecentSearch(flightSearchModelView: FlightSearchModelView) {
        flightRecentSearchLocal.save(flightSearchModelView)
    }
}
