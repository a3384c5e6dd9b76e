/*
 * Contract for loading airports: register observers, start a fetch with load(), and cancel pending
 * fetches.
 */
package app.flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observer

interface AirportListPresenter {
    fun load()
    fun addObserver(observer: Observer<List<AirportModelResponse>>)
    fun cancel()
}
