package app.bus.tripsearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.Observer

/**
 * Contract for a store of recent bus trip searches: observers register through subscribe, and
 * saveSearch records a new search.
 */
interface RecentSearchSource {
    fun subscribe(observer: Observer<List<BusTripSearchModelView>>)
    fun saveSearch(busTripSearchModelView: BusTripSearchModelView)
}
