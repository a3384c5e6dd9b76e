/*
 * Declares what a flight booking page must offer its caller: loading state, price display and
 * price-change handling, and dialogs and banners that take two click callbacks. It also covers
 * navigation to the flight list, payment and seat selection, and error reporting. getActivity
 * exposes the host Activity. Several baggage calls take old and new values, with wrapping pricing
 * given as maps from a string key to a list of strings.
 */
package app.flight.booking3

import android.app.Activity
import app.dialog2.CustomBottomSheetPageModelView
import app.dialog2.GeneralDialogModelView
import app.flight.pricealert.PriceChangeAlert
import com.valteria.android.presentation.model.common.TransportationBannerModelView
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface FlightBookingPageView {
    fun getActivity(): Activity
    fun showLoading()
    fun hideProgress()
    /**
     * Opens the price breakdown; isEnabled marks the price as a warning.
     */
    fun showPriceBreakdown(isEnabled: Boolean)
    fun isPageVisible(): Boolean
    fun openFlightList(flightSearchModelView: FlightSearchModelView)
    fun showSearchResult(flightSearchModelView: FlightSearchModelView, message: String)
    fun showTotalPrice(totalPrice: String)
    fun showToast(message: String)
    fun openPaymentPage(url: String, webViewFlightOrderPageModelView: PriceChangeAlert, description: String)
    fun showPassengers(passengers: List<PassengerModelView>)
    fun showPriceChange(flightBookingModel: FlightBookingModelView, priceChangeDetailModel: PriceChangeDetailModelView?)
    /**
     * onPrimaryClick and onSecondaryClick are the two dialog outcomes. The caller decides what
     * each one continues with.
     */
    fun showPriceDialog(dialogModelView: GeneralDialogModelView, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit)
    fun showDialog(popoverModelView: CustomBottomSheetPageModelView, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit)
    fun showBanner(bannerModelView: TransportationBannerModelView, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit)
    fun showOrderDetail(flightOrderDetailModelView: FlightOrderDetailModelView)
    fun showSystemError()
    /**
     * Unlike showSystemError, this call carries its own message and also asks for the forms to be
     * reset.
     */
    fun resetFormsAndShowError(message: String)
    fun onDetailsRefreshed()
    /**
     * Every parameter is nullable, so an implementation must cope with a missing order, baggage or
     * wrapping data.
     */
    fun openSeatSelectionPage(
        flightOrderDetailModelView: FlightOrderDetailModelView?,
        baggageModelView: FlightBuyBaggageDataModelView?,
        wrappingModelView: FlightBuyBaggageDataModelView?,
        firstWrappingPricing: Map<String, List<String>>?,
        lastWrappingPricing: Map<String, List<String>>?
    )
    /**
     * Old and new values are passed as pairs, and either side may be null.
     */
    fun showBaggageComparison(
        oldBaggage: FlightBuyBaggageDataModelView?,
        newBaggage: FlightBuyBaggageDataModelView?,
        oldWrapping: Map<String, List<String>>?,
        newWrapping: Map<String, List<String>>?
    )
    fun showBaggageDifference(
        oldBaggage: FlightBuyBaggageDataModelView?,
        newBaggage: FlightBuyBaggageDataModelView?,
        oldPricing: Map<String, List<String>>?,
        newPricing: Map<String, List<String>>?
    )
}
