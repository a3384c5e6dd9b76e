/*
 * Relays bus trip search views from a search source to registered observers. The constructor
 * subscribes an inner observer to the source, and getData asks the source to load. Results then
 * come back through that subscription and go out to each observer. The observers live in a
 * HashSet, so delivery order is unspecified and the same observer instance is held once.
 */
package bussearch

import app.bus.tripsearch.TripSearchSource
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BusTripSearchRepository(
    busDefaultSearchServiceLocal: TripSearchSource
) : BusTripSearchSource {
    private val defaultSearchService: TripSearchSource = busDefaultSearchServiceLocal
    private var observers: MutableSet<Observer<BusTripSearchModelView>> = hashSetOf()

    init {
        defaultSearchService.subscribe(createObserver())
    }

    /**
     * Removing an observer that is not registered leaves the set unchanged.
     */
    override fun removeObserver(observer: Observer<BusTripSearchModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }
    private fun createObserver(): Observer<BusTripSearchModelView> {
        return object : Observer<BusTripSearchModelView> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(busTripSearchModelView: BusTripSearchModelView) {
                dispatchView(busTripSearchModelView)
            }

            override fun onError(e: Throwable) {
                dispatchError(e)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Every observer is completed after each view, while errors below are sent with no completion.
     */
    private fun dispatchView(view: BusTripSearchModelView) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onNext(view)
                observer.onComplete()
            }
        }
    }

    private fun dispatchError(throwable: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(throwable)
            }
        }
    }

    override fun getData() {
        defaultSearchService.load()
    }

    override fun addObserver(observer: Observer<BusTripSearchModelView>) {
        observers.add(observer)
    }


}
