/*
 * Relays recent bus searches from a source to this repository's own observers. At construction it
 * subscribes an inner observer to the source, and each list or error the source pushes is passed
 * on to every registered observer. Saving goes straight to the source, so any updated list comes
 * back only through that subscription.
 */
package bussearch

import app.bus.tripsearch.RecentSearchSource
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BusRecentSearchRepository(
    busRecentServiceLocal: RecentSearchSource,
) : BusRecentSearchSource {
    private val recentService: RecentSearchSource = busRecentServiceLocal
    private val observers = hashSetOf<Observer<List<BusTripSearchModelView>>>()

    init {
        recentService.subscribe(createObserver())
    }

    override fun saveRecent(busTripSearchModelView: BusTripSearchModelView) {
        recentService.saveSearch(busTripSearchModelView)
    }


    private fun createObserver(): Observer<List<BusTripSearchModelView>> {
        return object : Observer<List<BusTripSearchModelView>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(busTripSearchModelView: List<BusTripSearchModelView>) {
                notifyRecent(busTripSearchModelView)
            }

            override fun onError(error: Throwable) {
                notifyError(error)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Each observer is completed straight after every list it receives, and errors below are
     * followed by onComplete in the same way.
     */
    private fun notifyRecent(busTripSearchModelView: List<BusTripSearchModelView>) {
        for (observer in observers) {
            observer.onNext(busTripSearchModelView)
            observer.onComplete()
        }
    }

    private fun notifyError(error: Throwable) {
        for (observer in observers) {
            observer.onError(error)
            observer.onComplete()
        }
    }


}
