package app.bus.tripsearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import jy.r_2

/**
 * Implemented by RecentSearchPresenter; saveSearch also deletes stored searches with the same
 * route and trip type.
 */
interface RecentSearchSource {
    fun subscribe(observer: r_2<List<BusTripSearchModelView>>)
    fun saveSearch(busTripSearchModelView: BusTripSearchModelView)
}
