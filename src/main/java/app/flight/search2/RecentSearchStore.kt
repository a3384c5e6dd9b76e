/*
 * Declares a store of recent flight searches that loads, saves and deletes by index, and pushes
 * the resulting list to registered observers.
 */
package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.reactivex.Observer

interface RecentSearchStore {

    fun getData()

    fun saveRecentSearch(flightSearchModelView: FlightSearchModelView)

    fun deleteRecentSearch(index: Int)

    fun addObserver(observer: Observer<List<FlightSearchModelView>>)

    fun removeObserver(observer: Observer<List<FlightSearchModelView>>)
}
