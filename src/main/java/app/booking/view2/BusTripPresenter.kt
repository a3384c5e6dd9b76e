/*
 * Pushes a bus trip's refund and reschedule wording to a ValidationErrorView and logs analytics
 * when the user opens the refund or reschedule terms. bind must run first: it shows the wording
 * straight away and stores the trip, screen, type and code that the two terms methods and
 * trackAction read later. Before bind, those methods see a null trip and pass empty strings, and
 * type stays "depart". After detach the view calls are skipped, but tracking still runs.
 */
package app.booking.view2

import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.booleanOrFalse
import app.core.BaseComponent
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusTripPresenter(view: ValidationErrorView) : BaseComponent() {

    private var view: ValidationErrorView? = view
    private var tripDetail: BusTripDetailModelView? = null
    private var screen: String = ""
    /**
     * Only the exact value "depart" selects the Pergi event names; any other value, e.g. "return",
     * selects the Pulang ones.
     */
    private var type: String = "depart"
    private var code: String = ""

    private fun trackAction(eventAction: String) {
        AnalyticsTracker.logFourStringEventU(eventAction, "bus", screen, code)
    }

    private fun showRescheduleInfo(tripDetail: BusTripDetailModelView) {
        // A missing operator or wording becomes an empty string, which is still sent to the view.
        val rescheduleWording = tripDetail.bus?.busOperator?.rescheduleWording ?: ""
        val reschedulable = tripDetail.bus?.busOperator?.reschedulable
        // The flag only picks which of two view methods receives the same wording text.
        if (reschedulable.booleanOrFalse()) {
            view?.showEmailError(rescheduleWording)
        } else {
            view?.showNameError(rescheduleWording)
        }
    }

    private fun showRefundInfo(tripDetail: BusTripDetailModelView) {
        val refundWording = tripDetail.bus?.busOperator?.refundWording ?: ""
        val refundable = tripDetail.bus?.busOperator?.refundable
        if (refundable.booleanOrFalse()) {
            view?.showPhoneError(refundWording)
        } else {
            view?.showDateError(refundWording)
        }
    }

    fun bind(
        tripDetail: BusTripDetailModelView,
        screen: String,
        type: String,
        code: String
    ) {
        // The wording is shown from the passed trip before the fields are stored, so it never uses
        // a previously bound trip.
        showRefundInfo(tripDetail)
        showRescheduleInfo(tripDetail)
        this.tripDetail = tripDetail
        this.screen = screen
        this.type = type
        this.code = code
    }

    fun showRefundTerms() {
        val event = if (type == "depart") "Bus & Travel Pergi Refund" else "Bus & Travel Pulang Refund"
        trackAction(event)

        // The name and the terms fall back to empty strings separately, so the view can get a name
        // with empty terms.
        val busOperator = tripDetail?.bus?.busOperator?.name ?: ""
        val termsRefund = tripDetail?.bus?.busOperator?.termsRefund ?: ""
        view?.showPairError(busOperator, termsRefund)
    }

    fun showRescheduleTerms() {
        val event = if (type == "depart") "Bus & Travel Pergi Ubah Jadwal" else "Bus & Travel Pulang Ubah Jadwal"
        trackAction(event)

        val busOperator = tripDetail?.bus?.busOperator?.name ?: ""
        val termsReschedule = tripDetail?.bus?.busOperator?.termsReschedule ?: ""
        view?.showFieldError(busOperator, termsReschedule)
    }

    fun detach() {
        view = null
    }
}
