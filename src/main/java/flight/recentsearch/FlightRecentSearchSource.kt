package flight.recentsearch

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import jy.r_2

/**
 * A source of the single latest flight search, which is passed to subscribed observers.
 */
interface FlightRecentSearchSource {
    fun subscribe(observer: r_2<FlightSearchModelView>)
    fun load()
    fun clear()
}
