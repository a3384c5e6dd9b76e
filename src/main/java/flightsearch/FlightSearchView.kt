/*
 * Declares what the flight search screen must be able to show. This covers titles, trip and date
 * details, airports, passenger counts, seat classes and the full search form. It also covers
 * progress, toast, error and warning feedback. The interface holds no state; implementations
 * decide how each item is rendered.
 */
package flightsearch

import app.flight.model.SearchParams
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Date

interface FlightSearchView {
    fun showTitle(tripType: String, dates: String)
    fun showTripDetails(title: String, subtitle: String, description: String)
    fun showReturnDate(text: String)
    fun setRoundTrip(show: Boolean)
    fun showFromAirport(title: String)
    fun openSearchResults()
    fun showPassengerCount(adultCount: Int, childrenCount: Int, infantCount: Int)
    fun showSeatClasses(seatClassList: List<FlightSeatClassModelView>, selectedCode: String)
    /**
     * minDate is the first day the calendar offers; departureDate and returnDate are the dates
     * chosen so far.
     */
    fun showSearchForm(
        title: String,
        seatClass: FlightSeatClassModelView,
        planeParams: SearchParams,
        customTripPosition: Int,
        roundTrip: Boolean,
        pageRoundTripSearch: Boolean,
        minDate: Date,
        departureDate: Date,
        returnDate: Date,
        fromCode: String,
        toCode: String,
        searchModel: FlightSearchModelView?,
        showTripType: Boolean
    )
    fun showToast(message: String)
    fun hideProgress()
    /**
     * Unlike showToast and showWarning, error feedback carries both a title and a message.
     */
    fun showErrorMessage(title: String, message: String)
    fun showWarning(message: String)
}
