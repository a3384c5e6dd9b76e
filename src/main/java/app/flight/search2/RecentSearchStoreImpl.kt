package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight.recentsearch.RecentFlightSearches
import jy.r_2

class RecentSearchStoreImpl(
    private val flightRecentSearchLocal: RecentFlightSearches
) : RecentSearchStore {

    /**
     * A set, so adding the same observer twice still delivers once per emission.
     */
    private var observers: MutableSet<r_2<List<FlightSearchModelView>>> = hashSetOf()

    init {
        // Registered once, at construction. Load results reach observers only through this
        // observer.
        flightRecentSearchLocal.subscribe(createObserver())
    }

    private fun createObserver() = object : r_2<List<FlightSearchModelView>> {
        override fun b(flightRecentSearchModelView: List<FlightSearchModelView>) {
            notifyObservers(flightRecentSearchModelView, null)
        }

        override fun onError(e: Throwable) {
            notifyObservers(null, e)
        }

        override fun onComplete() = Unit

        override fun a(d: my.b_2) = Unit
    }

    /**
     * An error takes precedence: observers get onError only and no onComplete. Otherwise each
     * observer gets the list, when it is non-null, and then onComplete.
     */
    private fun notifyObservers(list: List<FlightSearchModelView>?, throwable: Throwable?) {
        if (observers.isNotEmpty()) {
            if (throwable != null) {
                observers.forEach { it.onError(throwable) }
            } else {
                observers.forEach {
                    if (list != null) it.b(list)
                    it.onComplete()
                }
            }
        }
    }

    override fun addObserver(observer: r_2<List<FlightSearchModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: r_2<List<FlightSearchModelView>>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun deleteRecentSearch(index: Int) {
        flightRecentSearchLocal.removeAt(index)
    }

    override fun getData() {
        flightRecentSearchLocal.load()
    }

    override fun saveRecentSearch(flightSearchModelView: FlightSearchModelView) {
        flightRecentSearchLocal.save(flightSearchModelView)
    }
}
