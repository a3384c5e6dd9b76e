package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightRankingResponse
import jy.v_2

/**
 * Rankings are delivered to the observer set before load is called.
 */
interface FlightRankingSource {
    fun load()
    fun setObserver(observer: v_2<List<FlightRankingResponse>>)
}
