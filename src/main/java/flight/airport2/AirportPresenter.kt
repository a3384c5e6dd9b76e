/*
 * Declares the airport presenter contract: callers register RxJava observers for airport lists and
 * history lists, start popular, default or history loads, save or clear history entries, and
 * release resources.
 */
package flight.airport2

import com.valteria.android.presentation.model.flight.AirportModelView
import io.reactivex.Observer

interface AirportPresenter {

    fun addDataObserver(observer: Observer<List<AirportModelView>>)
    fun removeDataObserver(observer: Observer<List<AirportModelView>>)

    fun loadPopularAirports()
    fun saveToHistory(view: AirportModelView?)
    fun clearHistory()
    fun removeHistoryObserver(observer: Observer<List<AirportModelView>>)
    fun refreshHistory()
    fun getData()
    fun addHistoryObserver(observer: Observer<List<AirportModelView>>)
    fun loadDefaultAirports()
    fun release()

}
