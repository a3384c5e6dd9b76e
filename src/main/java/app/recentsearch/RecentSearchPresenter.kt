/*
 * Loads recent flight searches from RecentSearchStore and shows them through RecentSearchView. Two
 * lists kept in the same order by position hold the raw search models and their display models; a
 * position from the view indexes both. The observer is registered in onStart and removed in
 * onStop, so loadRecentSearches shows progress and asks the store, and results arrive only through
 * onNext or onError while started. Opening a search first moves a past departure date to tomorrow
 * and drops that entry from the lists and the store.
 */
package app.recentsearch

import app.core.BaseComponent
import app.flight.search2.RecentSearchStore
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.FlightRecentSearchModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Calendar
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RecentSearchPresenter(private var view: RecentSearchView?) : BaseComponent() {
    @Inject
    lateinit var flightRecentSearchFactory: RecentSearchStore
    /**
     * Rebuilt from searchModels on every store emission.
     */
    private var recentSearches: MutableList<FlightRecentSearchModelView> = ArrayList()
    private var searchModels: List<FlightSearchModelView> = ArrayList()

    //====================================================================================
    // Update cycle events
    //====================================================================================
    override fun onStart() {
        flightRecentSearchFactory.addObserver(searchObserver)
    }

    override fun onStop() {
        flightRecentSearchFactory.removeObserver(searchObserver)
    }

    //====================================================================================
    // Data
    //====================================================================================
    fun loadRecentSearches() {
        view?.showProgress()
        flightRecentSearchFactory.getData()
    }

    fun onSearchClicked(position: Int) {
        view?.openSearch(getUpdatedSearch(position))
    }

    fun removeRecentSearch(position: Int) {
        // An out-of-range position throws here, before the store is touched.
        recentSearches.removeAt(position)
        // filterIndexed makes a new list without that index, keeping both lists aligned.
        searchModels = searchModels.filterIndexed { index, _ -> index != position }
        flightRecentSearchFactory.deleteRecentSearch(position)
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("FlightRecentSearch")
    }

    //====================================================================================
    // Presenter actions
    //====================================================================================
    private val searchObserver: Observer<List<FlightSearchModelView>> = object : Observer<List<FlightSearchModelView>> {
        override fun onNext(searchModelViews: List<FlightSearchModelView>) {
            view?.hideProgress()
            searchModels = searchModelViews
            // A fresh mutable copy each time, so removals never touch the emitted list.
            recentSearches = searchModelViews.map { FlightRecentSearchModelView.from(it) }.toMutableList()
            if (recentSearches.isNotEmpty()) {
                view?.showRecentSearches(recentSearches)
            } else {
                view?.showEmptyState()
            }
        }

        // A failed load is shown as the empty state, not as an error.
        override fun onError(e: Throwable) {
            view?.hideProgress()
            view?.showEmptyState()
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}
    }

    fun detachView() {
        view = null
    }

    //====================================================================================
    // Private actions
    //====================================================================================
    private fun getUpdatedSearch(position: Int): FlightSearchModelView {
        // The stored model is changed in place and the same object is returned.
        val search = searchModels[position]
        val departureDate = search.departureDate
        val calendar = Calendar.getInstance()
        // Example: now is 10 Mar, departure 5 Mar, return 8 Mar; departure becomes 11 Mar at the
        // current time of day, interval is 3 days, so return becomes 14 Mar.
        if (calendar.time.after(departureDate)) {
            val oldDepartureDate = search.departureDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            search.departureDate = calendar.time
            if ("return" == search.flightType) {
                val oldReturnDate = search.returnDate
                // Keep the original trip length, in whole days
                val interval = (oldReturnDate?.time.longOrZero() - oldDepartureDate?.time.longOrZero()) / 86400000
                calendar.add(Calendar.DAY_OF_MONTH, interval.toInt())
                search.returnDate = calendar.time
            }
            // The outdated entry leaves the lists and the store, yet the changed search is still
            // returned and opened.
            removeRecentSearch(position)
        }
        // Cleared for every opened search, updated or not.
        search.isSendBestPriceData = false
        return search
    }

    //====================================================================================
    // Constructors and initialization
    //====================================================================================
    init {
        // Runs after the property initializers above, so flightRecentSearchFactory is set before
        // onStart can use it.
        AppController.appComponent.inject(this)
    }
}
