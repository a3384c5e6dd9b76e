/*
 * Wraps a pick point in a map-page model for the filter listener, and logs analytics strings under
 * the BusDetail event.
 */
package app.busdetail2

import app.bus.detail.BusFilterListener
import app.core.BaseComponent
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.presentation.model.bus.PickPointModelView
import model.MapsPageModelView

class BusDetailMapPresenter(private val contract: BusFilterListener) : BaseComponent() {

    fun showOnMap(viewModel: PickPointModelView?) {
        // A null point sends nothing; longitude is passed before latitude.
        viewModel?.apply { contract.onFilterSelected(MapsPageModelView(name, address, long.toDouble(), lat.toDouble())) }
    }

    fun logMessage(value: String) {
        AnalyticsTracker.logStringPairEventRx("BusDetail", value)
    }
}
