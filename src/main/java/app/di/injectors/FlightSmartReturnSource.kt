/*
 * Contract for a smart-return flight search that pushes its responses to observers added
 * beforehand.
 */
package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightSmartReturnListResponse
import com.valteria.android.data.flight.list.model.FlightSmartReturnRequest
import io.reactivex.Observer

interface FlightSmartReturnSource {
    fun searchSmartReturn(request: FlightSmartReturnRequest)
    fun addObserver(observer: Observer<FlightSmartReturnListResponse>)
}
