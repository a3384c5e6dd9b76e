/*
 * Contract for a newest-first list of saved flight searches, delivered to observers after load,
 * save and removeAt.
 */
package flight.recentsearch

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.reactivex.Observer

interface RecentFlightSearches {
    fun subscribe(observer: Observer<List<FlightSearchModelView>>)
    fun load()
    fun removeAt(position: Int)
    fun save(view: FlightSearchModelView)
}
