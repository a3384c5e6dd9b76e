/*
 * Shared screen contract that BusTripView, FlightView and TrainView extend. It covers progress,
 * messages, errors, dialogs, empty state, tips, passengers, trip details, status and summary, plus
 * access to the hosting Activity.
 */
package transport.view

import android.app.Activity
import app.ticket2.TicketSummary
import com.valteria.android.presentation.model.sso.PassengerModelView

interface TransportBaseView {

    fun showTips(title: String, tips: List<String>, visibility: Int)

    fun showProgress()

    /**
     * negativeAction defaults to an empty lambda, so callers may pass only positiveAction.
     */
    fun onHandleCalendarPermission(positiveAction: () -> Unit, negativeAction: () -> Unit = {})

    /**
     * The return type is nullable, so callers have to handle a missing Activity.
     */
    fun getHostActivity(): Activity?

    fun showMessage(locator: String?, s: String?)

    fun showError(message: String?)

    fun showPassengers(passengers: List<PassengerModelView?>?)

    fun showInfo(info: String?)

    fun showWarning(title: String?)

    fun showSubtitle(ss: String?)

    fun showErrorModel(ticket: TicketSummary?)

    fun showLink(subtitle: String?)

    fun showEmptyState()

    fun showHint(hint: String)

    fun hideEmptyState()

    fun onRetryClicked()

    fun showPromoMessage(locator: String?)

    fun showNote(title: String?)

    fun showDialog(locator: String, message: String?)

    fun dismissDialog()

    fun showBanner(orderNo: String?)

    fun refreshData()

    fun showTag(locator: String?)

    fun showTitleText(title: String?)

    fun showDetails(
        header: String?,
        title: String?,
        departure: String?,
        arrival: String?,
        duration: String?
    )

    fun finishScreen()

    fun showSummary(name: String?, location: String?, checkIn: String?)

    fun showStatus(s: String?, visibility: Int)

}
