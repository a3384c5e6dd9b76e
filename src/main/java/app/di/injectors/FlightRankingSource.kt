/*
 * Contract for loading flight rankings and handing them to one observer set beforehand.
 */
package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightRankingResponse
import io.reactivex.SingleObserver

interface FlightRankingSource {
    fun load()
    fun setObserver(observer: SingleObserver<List<FlightRankingResponse>>)
}
