package app.flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import jy.r_2

interface AirportListPresenter {
    fun load()
    /**
     * Results are not replayed, so add observers before load() or they miss the outcome.
     */
    fun addObserver(observer: r_2<List<AirportModelResponse>>)
    fun cancel()
}
