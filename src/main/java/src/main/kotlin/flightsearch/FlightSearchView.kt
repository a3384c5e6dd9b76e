package flightsearch

import app.flight.model.SearchParams
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Date

/**
 * Screen contract for flight search. The presenter hands over ready-made strings and models, and
 * the view only renders them.
 */
interface FlightSearchView {
    fun showTitle(tripType: String, dates: String)
    fun showInfo(title: String, subtitle: String, description: String)
    fun showReturnDate(text: String)
    fun setRoundTrip(show: Boolean)
    fun showFromAirport(title: String)
    fun openSearchResults()
    /**
     * Separate counts for each passenger type.
     */
    fun showPassengerCount(adultCount: Int, childrenCount: Int, infantCount: Int)
    fun showSeatClasses(seatClassList: List<FlightSeatClassModelView>, selectedCode: String)
    /**
     * Depart and return dates may be null when none is chosen yet, but tripDateLimit is always
     * required.
     */
    fun showSearchForm(
        title: String,
        seatClass: FlightSeatClassModelView,
        planeParams: SearchParams,
        customTripPosition: Int,
        dateChangeType: Boolean,
        isShowFooter: Boolean,
        tripDepartDate: Date?,
        tripReturnDate: Date?,
        tripDateLimit: Date,
        origin: String?,
        destination: String?,
        planeSearchParams: FlightSearchModelView?,
        isFromDeepLink: Boolean
    )
    fun showToast(message: String)
    fun hideProgress()
    fun showErrorMessage(title: String, message: String)
    fun showWarning(message: String)
}
