/*
 * Lists every screen update the seat presenter can request: drawing the seat map and pricing
 * legend, the done button's state, route and price titles, and moving to another segment, the
 * passenger list or the price summary. scrollToSeat, focusSeat and onSeatSelectedAt receive
 * positions in the presenter's flattened seat list. Head indexes are the presenter's pendingIndex,
 * with -1 for none, and the maps run from seat number to passenger index. The presenter holds a
 * nullable reference to this view and makes every call with a null-safe operator, so nothing is
 * sent while that reference is null.
 */
package app.flight.seat

import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.seat.FlightSeatMapPriceBreakdownPageModelView

interface SeatSelectionView {
    fun showPricingGroups(lists: List<FlightBuySeatPricingGroupModelView>)
    /**
     * visibility is a View visibility constant; the presenter passes View.VISIBLE or View.GONE.
     */
    fun showPricingGroup(price: String, backgroundColor: String, textColor: String, visibility: Int)
    fun showPassengers(passengers: List<PassengerModelView>)
    fun showPassengerHeader(passengers: List<PassengerModelView>, idPageSeat: String, isReturnFlight: Boolean)
    fun showLoading()
    fun showSegment(passengers: List<PassengerModelView>, tripDetails: List<FlightTripDetailModelView>, baggageData: List<FlightBuyBaggageDataAddOnsModelView>, isReturnFlight: Boolean, segmentIndex: Int)
    fun showSummary(priceBreakdown: FlightSeatMapPriceBreakdownPageModelView)
    fun showDone()
    fun hideDone()
    fun enableDone()
    fun disableDone()
    fun showSeatMap(selectedSeats: Map<String, Int>)
    fun showSeatOptions(items: List<FlightBuySeatOptionsModelView>)
    fun clearSelection()
    /**
     * Takes a string resource id, not text.
     */
    fun setPriceTitle(priceTitle: Int)
    fun setActionTitle(title: String)
    fun hideActionTitle()
    fun setRouteTitle(shortForm: String, longForm: String)
    fun setNextTitle(title: String)
    fun onSegmentChanged(previousIndex: Int, currentIndex: Int)
    fun scrollToSeat(index: Int)
    fun onPassengerFocus(index: Int)
    fun onSeatIndexChanged(index: Int)
    fun onIndexesChanged(currentIndex: Int, headIndex: Int)
    fun setColumnCountView(columnCount: Int)
    fun onSeatDeselected(headIndex: Int, selectedSeats: Map<String, Int>)
    fun onSeatChangedFull(previousIndex: Int, previousHead: Int, currentIndex: Int, headIndex: Int, selectedSeats: Map<String, Int>)
    fun onSeatSelectedAt(pendingIndex: Int, selectedSeats: Map<String, Int>)
    fun onSeatSelected(pendingIndex: Int, pendingHead: Int, currentIndex: Int, selectedSeats: Map<String, Int>)
    fun focusSeat(index: Int)
    fun onBack()
    fun resetUi()
}
