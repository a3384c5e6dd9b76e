package app.booking.view2

import app.core.BaseComponent
import com.valteria.android.presentation.model.flight.FlightItemModelView
import flight.ui2.FlightDetailView

/**
 * Presenter for displaying flight item details.
 */
class FlightItemPresenter(
        private var view: FlightDetailView?
) : BaseComponent() {

  /**
   * Shows flight detail for the selected item.
   */
  fun onItemSelected(item: FlightItemModelView?) {
    // Recycler setup runs before the detail is shown.
    view?.setupRecyclerView()
    view?.showFlightDetail(item)
  }

  /**
   * Detaches the view reference.
   */
  fun detach() {
    // Later calls then do nothing; the view is never reattached.
    view = null
  }
}
