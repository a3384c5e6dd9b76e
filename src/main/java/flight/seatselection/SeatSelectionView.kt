/*
 * Lists the calls a seat selection screen accepts. These are the passengers, trip items and
 * add-ons for one segment, and the loading, empty, retry and error states. They also cover depart
 * and return price lists, a price breakdown model, a passenger count prompt given as three Int
 * values, the passenger list and closing.
 */
package flight.seatselection

import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.seat.SeatSelectionItem
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView

interface SeatSelectionView {
    fun showSeatSelection(
        passengers: List<PassengerModelView>,
        tripItems: List<FlightTripDetailModelView>,
        addOns: List<FlightBuyBaggageDataAddOnsModelView>,
        isReturn: Boolean,
        currentSegmentId: Int
    )
    fun showEmptyState()
    fun showLoading()
    fun hideLoading()
    fun showRetry()
    fun showError(message: String)
    fun closeView()
    fun showDepartPrices(prices: List<SeatSelectionItem>)
    fun showReturnPrices(prices: List<SeatSelectionItem>)
    fun showPriceBreakdown(data: FlightSeatSelectionPriceBreakdownPageModelView)
    fun showPassengerCount(title: Int, message: Int, positiveResId: Int)
    fun showPassengers(dataList: List<PassengerModelView>)
}
