package flight.ui

import com.valteria.android.presentation.model.flight.FlightCancellationPolicyModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import jy.r_2

interface FlightCancellationPolicySource {
    fun addObserver(observer: r_2<FlightCancellationPolicyModelView>)
    fun removeObserver(observer: r_2<FlightCancellationPolicyModelView>)
    /**
     * Results arrive through the added observers; a null smartInfo makes the request fall back to
     * trip data.
     */
    fun requestPolicy(flightItemModelView: FlightItemModelView, smartInfo: SmartInfoItemModelView?, isFareRenewed: Boolean)
}
