/*
 * Lists the calls a flight order detail screen takes, on top of the page-state calls it inherits
 * from PageStateView. Order data reaches it as HistoryFlightViewModel, trip legs and passengers as
 * separate lists, and prices as a breakdown page model.
 */
package app.booking.view2

import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightViewModel
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * View for a flight order detail screen, driven by FlightHistoryDetailPresenter.
 */
interface FlightDetailView : PageStateView {
    fun showPriceBreakdown(pricePageModelView: FlightPriceBreakdownPageModelView)
    fun showFlightItem(flightItemModelView: FlightItemModelView)
    fun showRouteText(orderCode: String, pageType: String)
    fun showOrderStatus(historyFlightOrderDetailModelView: HistoryFlightViewModel, tripType: String, pageType: String)
    fun showMessage(time: String)
    fun showOrder(historyDetail: HistoryFlightViewModel)
    fun hideMultiInsuranceInfo()
    fun showBooking(historyFlightListMultiInsuranceModelView: HistoryFlightListMultiInsuranceModelView)
    /**
     * The two Int arguments are separate values for the depart and the return part.
     */
    fun showPassengerCount(departActivityVisibility: Int, returnActivityVisibility: Int)
    /**
     * returnTripDetails is nullable while departTripDetails is not, so a call may pass no return
     * legs.
     */
    fun showTripDetails(
        passengers: List<PassengerModelView>,
        departTripDetails: List<FlightTripDetailModelView>,
        returnTripDetails: List<FlightTripDetailModelView>?
    )
    /**
     * Every argument is nullable, including the countdown given in milliseconds.
     */
    fun showPaymentInfo(issuingTitle: String?, subtitle: String?, faqText: String?, faqUrl: String?, countdownMillis: Long?)
}
