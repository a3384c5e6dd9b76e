package app.train2

import android.os.Bundle
import train.TrainDetailModelView
import trainfare.TrainFare
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainWordingModelView

/**
 * Every method returns Unit, so the view only renders what it receives and sends nothing back.
 */
interface TrainOrderView {
    fun openSeatPage(orderData: Bundle)
    fun showTripTypeLabel(isOneWay: Boolean)
    fun showPassengerDataError()
    fun showLoginSuccess()
    fun showSystemError()
    fun showError(message: Any)
    fun showBookingError(message: String)
    fun showTotalPrice(totalPrice: String)
    fun showBogorSukabumiAlert(covidRequired: Boolean)

    fun showSeatSelection(passengers: List<Int>, isSelectable: Boolean)
    fun showPassengerChoices(passengerList: List<PassengerModelView>)

    fun showRouteChoice(departTrain: TrainDetailModelView?, returnTrain: TrainDetailModelView?, trainSearch: TrainSearchModelView?)
    /**
     * currentDate arrives as a String, so its format is set by the caller.
     */
    fun showTrainSearch(trainSearch: TrainSearchModelView, currentDate: String)
    fun showPaymentDetail(
        isMobileApp: Boolean,
        loyaltyMessage: String,
        departTrain: TrainDetailModelView,
        trainOrderDetail: TrainFare,
        mobilePayContent: String
    )
    fun showWording(wording: TrainWordingModelView?, handler: () -> Unit)
    /**
     * fare may be null, so implementations must still show the refund content without it.
     */
    fun showRefundInfo(refundContent: String, departResultItem: TrainDetailModelView, fare: TrainFare, seatClasses: String)

    fun showPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView, isFrom8Hours: Boolean)
    fun showLoading()
    fun showOrderDetail(body: TrainOrderDetailModelView)
    fun showPassengers(passengers: List<PassengerModelView>)

    fun showLoggedOut(message: String)
    fun openMainWithCancelMessage(message: String)
    fun showNotice(message: String)
    fun showRoute(isOneWay: Boolean, fromStation: String, toStation: String)
    fun submitContactForm()
    fun hideLoading()

    fun showOrderDetailSummary(orderDetailModelView: TrainOrderDetailModelView)
}
