/*
 * Contract for a source that runs smart-return flight searches from a request and pushes the
 * resulting item lists to registered RxJava observers.
 */
package app.flight.smartreturn

import com.valteria.android.data.flight.list.model.FlightSmartReturnRequest
import com.valteria.android.presentation.model.flight.FlightItemModelView
import io.reactivex.Observer

interface FlightSmartReturnFactory {

    fun addObserver(observer: Observer<List<FlightItemModelView>>)

    fun removeObserver(observer: Observer<List<FlightItemModelView>>)

    fun fetch(flightSmartReturnRequest: FlightSmartReturnRequest)
}
