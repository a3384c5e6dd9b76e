package flight.recentsearch

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import jy.r_2

/**
 * Recent flight searches delivered to subscribed observers as one list. A position indexes into
 * that list.
 */
interface RecentFlightSearches {
    fun subscribe(observer: r_2<List<FlightSearchModelView>>)
    fun load()
    fun removeAt(position: Int)
    fun save(view: FlightSearchModelView)
}
