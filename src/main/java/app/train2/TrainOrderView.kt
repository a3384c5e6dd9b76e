/*
 * Declares what a train order screen must be able to do: a caller pushes trip, route, passenger,
 * price and error state into it and asks it to navigate to seat selection, payment or the main
 * screen. The interface holds no state itself, so any order of calls, such as pairing showLoading
 * with hideLoading, is up to the caller.
 */
package app.train2

import android.os.Bundle
import train.TrainDetailModelView
import trainfare.TrainFare
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainWordingModelView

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

    /**
     * Takes every flagged passenger position at once, as a list of Int indexes, together with one
     * isSameName flag for the whole list.
     */
    fun showDuplicatePassengerError(positions: List<Int>, isSameName: Boolean)
    fun showPassengerChoices(passengerList: List<PassengerModelView>)

    /**
     * All three arguments are nullable, so an implementation has to handle any of them being null.
     */
    fun showRouteChoice(departTrain: TrainDetailModelView?, returnTrain: TrainDetailModelView?, trainSearch: TrainSearchModelView?)
    /**
     * message arrives as a String and is shown as the dialog's description.
     */
    fun showSeatFullDialog(trainSearch: TrainSearchModelView, message: String)
    fun showDepartTrip(
        showDepartHeader: Boolean,
        date: String,
        departTrain: TrainDetailModelView,
        seatClass: TrainFare,
        arrivalTime: String
    )
    /**
     * wording is nullable, so the dialog has to be shown without it; handler is a callback that
     * takes no arguments.
     */
    fun showVaccinationStatusDialog(wording: TrainWordingModelView?, handler: () -> Unit)
    /**
     * seatClass's label and value are shown next to the return leg's route.
     */
    fun showReturnTrip(date: String, returnTrain: TrainDetailModelView, seatClass: TrainFare, arrivalTime: String)

    fun showPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView, isFrom8Hours: Boolean)
    fun showLoading()
    fun openPayment(orderDetail: TrainOrderDetailModelView)
    fun showPassengers(passengers: List<PassengerModelView>)

    /**
     * These three take a String message, unlike showError, which accepts Any.
     */
    fun showLoggedOut(message: String)
    fun openMainWithCancelMessage(message: String)
    fun openMainWithMessage(message: String)
    fun showRoute(isOneWay: Boolean, fromStation: String, toStation: String)
    fun submitContactForm()
    fun hideLoading()

    fun showOrderDetailSummary(orderDetailModelView: TrainOrderDetailModelView)
}
