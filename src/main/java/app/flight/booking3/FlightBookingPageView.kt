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

/**
 * Implemented by the booking page. The presenter drives progress, dialogs and baggage rendering
 * through it.
 */
interface FlightBookingPageView {
    fun getActivity(): Activity
    fun showProgress3()
    fun hideProgress()
    fun setButtonEnabled(isEnabled: Boolean)
    fun isLoading(): Boolean
    fun showSearchSummary(item: FlightSearchModelView?)
    fun showSearchResult(data: FlightSearchModelView?, message: String)
    fun showTitle(title: String)
    fun showToast(message: String)
    fun showLink(message1: String, linkAlert: PriceChangeAlert, message2: String)
    fun showPassengers(data: List<PassengerModelView>)
    fun showPriceChange(flightBookingModelView: FlightBookingModelView, detailModelView: PriceChangeDetailModelView)
    /**
     * onSuccess and onCancel are the two dialog outcomes. The caller decides what each one
     * continues with.
     */
    fun showPriceDialog(dialogModel: GeneralDialogModelView, onSuccess: () -> Unit, onCancel: () -> Unit)
    fun showDialog(dialogModel: CustomBottomSheetPageModelView, onSuccess:() -> Unit, onCancel: () -> Unit)
    fun showBanner(bannerModelView: TransportationBannerModelView, onSuccess:() -> Unit, onCancel: () -> Unit)
    fun showOrderDetail(item: FlightOrderDetailModelView?)
    fun finishPage()
    fun showMessage2(message: String)
    /**
     * The old values are the per-leg FlightBuyBaggageDataModelView. The new values are maps from
     * string keys to string lists, one map for depart and one for return.
     */
    fun showOrderBaggage(
        item: FlightOrderDetailModelView?,
        departItemViewBaggageOld: FlightBuyBaggageDataModelView,
        returnItemViewBaggageOld: FlightBuyBaggageDataModelView,
        departItemViewBaggage: Map<String, List<String>>,
        returnItemViewBaggage: Map<String, List<String>>
    )
    fun showBaggageComparison(
        departItemViewBaggageOld: FlightBuyBaggageDataModelView,
        returnItemViewBaggageOld: FlightBuyBaggageDataModelView,
        departItemViewBaggage: Map<String, List<String>>,
        returnItemViewBaggage: Map<String, List<String>>
    )
    fun showBaggageDifference(
        departItemViewBaggageOld: FlightBuyBaggageDataModelView,
        returnItemViewBaggageOld: FlightBuyBaggageDataModelView,
        departItemViewBaggage: Map<String, List<String>>,
        returnItemViewBaggage: Map<String, List<String>>
    )
}
