/*
 * Callbacks a presenter uses to attach the detail list and show one flight item.
 */
package flight.ui2

import com.valteria.android.presentation.model.flight.FlightItemModelView

interface FlightDetailView {
    fun showFlightDetail(item: FlightItemModelView?)
    fun setupRecyclerView()
}
