/*
 * Contract for loading one stored flight search and pushing it to registered RxJava observers.
 */
package flight.recentsearch

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.reactivex.Observer

interface FlightRecentSearchSource {
    fun subscribe(observer: Observer<FlightSearchModelView>)
    fun load()
    fun clear()
}
