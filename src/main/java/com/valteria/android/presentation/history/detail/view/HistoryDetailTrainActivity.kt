/*
 * Shows a train booking's history detail screen, with a presenter that is handed this activity as
 * its view. Each view callback here turns a model into a dialog, a bottom sheet or a new screen.
 * Dialogs and the sheet go on the support fragment manager, and the price detail callback opens
 * the train e-ticket screen. The Launcher starts this screen for a result, passing the order code
 * and page type.
 */
package com.valteria.android.presentation.history.detail.view

import android.app.Activity
import android.content.Intent
import app.booking.state.TripBookingDraft
import app.booking.view2.TrainHistoryDetailPresenter
import app.booking.view2.TrainTripDetailView
import app.dialog.HistoryDetailActivity
import app.dialog.TransportPassengerListDialog
import app.dialog.TransportTripDetailDialog
import app.pricebreakdown.PriceBreakdownBottomSheet
import com.valteria.android.presentation.history.eticket.view.ETicketTrainActivity
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

class HistoryDetailTrainActivity : HistoryDetailActivity(), TrainTripDetailView {

    /**
     * Created once, during construction, with this activity as its view. createPresenter returns
     * this same instance instead of building a new one, so the base class and these callbacks
     * share one presenter.
     */
    private val presenter = TrainHistoryDetailPresenter(this)

    override fun createPresenter(): TrainHistoryDetailPresenter {
        return presenter
    }

    override fun showTrainTripDetail(trip: TrainTripDetailModelView) {
        TransportTripDetailDialog.newTrainInstance(trip).showDialog(supportFragmentManager)
    }

    override fun showPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView) {
        // This breakdown is read-only: its buttons are hidden and both button callbacks do
        // nothing. The insurance row shows only when insurancePrice is above zero, so 0L hides it
        // and 15000L shows it.
        val bottomSheet = PriceBreakdownBottomSheet.newTrainInstance(pageModelView, buttonVisibility = false)
        bottomSheet.showWithButtons(
            manager = supportFragmentManager,
            tag = PriceBreakdownBottomSheet::class.java.name,
            insuranceVisible = (pageModelView.insurancePrice > 0L),
            totalIncludesInsurance = true,
            onPickSeatButtonClicked = {},
            onNextButtonClicked = {},
        )
    }

    override fun showPriceDetail(
        historyTransportationOrderDetailModelView: TripBookingDraft,
        tripType: String,
        pageType: String
    ) {
        ETicketTrainActivity.startFromDetail(this, historyTransportationOrderDetailModelView, tripType, pageType)
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        TransportPassengerListDialog.create(passengers).showDialog(supportFragmentManager)
    }

    companion object Launcher {
        fun start(context: Activity, orderCode: String, pageType: String) {
            val intent = Intent(context, HistoryDetailTrainActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("pageType", pageType)
            context.startActivityForResult(intent, 1)
        }
    }
}
