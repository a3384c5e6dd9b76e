/*
 * Contract for requesting a flight's cancellation policy, given the flight, optional smart info
 * and whether the fare was renewed. Results go to registered observers.
 */
package flight.ui

import com.valteria.android.presentation.model.flight.FlightCancellationPolicyModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import io.reactivex.Observer

interface FlightCancellationPolicySource {
    fun addObserver(observer: Observer<FlightCancellationPolicyModelView>)
    fun removeObserver(observer: Observer<FlightCancellationPolicyModelView>)
    fun requestPolicy(flightItemModelView: FlightItemModelView, smartInfo: SmartInfoItemModelView?, isFareRenewed: Boolean)
}
