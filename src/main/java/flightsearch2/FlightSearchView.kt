/*
 * A screen implements this contract to show the flight-search title, loading state, messages, the
 * filter, the search form and details, the chosen destination name and preference-section results.
 */
package flightsearch2

import app.home.model.PreferenceSection
import booking.BookingState
import com.valteria.android.presentation.model.flight.FlightSearchModelView

interface FlightSearchView {

    fun showTitle(title: String)
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun showFilter(fromDeepLink: BookingState)
    fun showSearchDetails(searchModel: FlightSearchModelView)
    fun showSearchForm(searchModel: FlightSearchModelView)
    fun showDestinationName(toName: String)
    fun showSearchSelected(searchModel: FlightSearchModelView)
    fun showResults(state: PreferenceSection)

}
