/*
 * View contract implemented by FlightQuickFilterFragment: strip visibility, adding and clearing
 * chips, and reporting the selection together with the chip just clicked.
 */
package flight.quickfilter

import com.valteria.android.presentation.model.flight.FlightFilterModelView

interface FlightQuickFilterView {
  fun setQuickFilterVisibility(visibility: Int)

  fun onFilterSelected(listOfSelected: List<FlightFilterModelView>, itemClicked: FlightFilterModelView)

  fun addFilterChip(item: FlightFilterModelView)

  fun clearFilterChips()
}
