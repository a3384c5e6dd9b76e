package flight.airport2

import com.valteria.android.presentation.model.flight.AirportModelView
import jy.r_2

interface AirportPresenter {

    fun addDataObserver(observer: r_2<List<AirportModelView>>)
    fun removeDataObserver(observer: r_2<List<AirportModelView>>)

    fun loadPopularAirports()
    /**
     * A null view is ignored and nothing is saved.
     */
    fun saveToHistory(view: AirportModelView?)
    fun clearHistory()
    fun removeHistoryObserver(observer: r_2<List<AirportModelView>>)
    fun refreshHistory()
    fun getData()
    fun addHistoryObserver(observer: r_2<List<AirportModelView>>)
    fun loadDefaultAirports()
    /**
     * Disposes the local store and cancels any pending API request.
     */
    fun release()

}
