package bussearch

import app.bus.tripsearch.TripSearchSource
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import jy.r_2
import my.b_2

class BusTripSearchRepository(
    busDefaultSearchServiceLocal: TripSearchSource
) : BusTripSearchSource {
    private val defaultSearchService: TripSearchSource = busDefaultSearchServiceLocal
    private var observers: MutableSet<r_2<BusTripSearchModelView>> = hashSetOf()

    /**
     * The subscription is made once, at construction. Loads fired before any addObserver reach no
     * one.
     */
    init {
        defaultSearchService.subscribe(createObserver())
    }

    /**
     * Removing an observer that is not registered changes nothing.
     */
    override fun removeObserver(observer: r_2<BusTripSearchModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }
    private fun createObserver(): r_2<BusTripSearchModelView> {
        return object : r_2<BusTripSearchModelView> {
            override fun a(d: b_2) {}

            override fun b(busTripSearchModelView: BusTripSearchModelView) {
                dispatchView(busTripSearchModelView)
            }

            override fun onError(e: Throwable) {
                dispatchError(e)
            }

            override fun onComplete() {}
        }
    }

    private fun dispatchView(view: BusTripSearchModelView) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                // Each observer gets onComplete right after every view but stays registered for
                // the next load.
                observer.b(view)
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

    override fun addObserver(observer: r_2<BusTripSearchModelView>) {
        observers.add(observer)
    }


}
