/*
 * Declares the airport history contract: observers register first and then receive the lists that
 * loading or adding produces, while clearing only changes stored state.
 */
package flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observer

interface AirportHistoryStore {

    fun addObserver(observer: Observer<List<AirportModelResponse>>)

    fun clearHistory()

    fun loadHistory()

    fun addToHistory(data: AirportModelResponse)

}
