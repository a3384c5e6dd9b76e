/*
 * Shows the detail of one bus order on top of HistoryDetailActivity, which obtains its presenter
 * through createPresenter. BusHistoryDetailPresenter calls back through BusDetailView. Each
 * callback opens one of four things: a price breakdown sheet, a trip detail dialog, a passenger
 * list dialog, or the bus e-ticket screen with the booking draft.
 */
package com.valteria.android.presentation.history.detail.view

import android.app.Activity
import android.content.Intent
import app.pricebreakdown.PriceBreakdownBottomSheet
import com.valteria.android.presentation.history.eticket.view.ETicketBusActivity
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.booking.view2.BusDetailView
import app.booking.view2.BusHistoryDetailPresenter
import app.dialog.TransportPassengerListDialog
import app.dialog.HistoryDetailActivity
import app.dialog.TransportTripDetailDialog
import app.booking.state.TripBookingDraft

class HistoryDetailBusActivity : HistoryDetailActivity(), BusDetailView {
    companion object HistoryDetailBusLauncher {
        /**
         * Started for a result with request code 1, so the caller receives onActivityResult when
         * this screen finishes.
         */
        fun start(context: Activity, orderCode: String, pageType: String) {
            Intent(context, HistoryDetailBusActivity::class.java).apply {
                putExtra("orderCode", orderCode)
                putExtra("pageType", pageType)
            }.also { context.startActivityForResult(it, 1) }
        }
    }

    private val presenter = BusHistoryDetailPresenter(this)

    /**
     * Returns the single field instance, so repeated calls share one presenter and its state.
     */
    override fun createPresenter(): BusHistoryDetailPresenter {
        return presenter
    }

    override fun showPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView) {
        val priceBreakdownDialog = PriceBreakdownBottomSheet.newBusInstance(
            pageModelView = pageModelView,
            buttonVisibility = false
        )

        // The sheet is read-only here: its buttons are hidden and both button callbacks do
        // nothing. The insurance row depends on the price; for example, insurancePrice 0 hides it
        // and 15000 shows it.
        priceBreakdownDialog.showWithButtons(
            manager = supportFragmentManager,
            tag = PriceBreakdownBottomSheet::class.java.name,
            insuranceVisible = pageModelView.insurancePrice > 0,
            totalIncludesInsurance = true,
            onPickSeatButtonClicked = {},
            onNextButtonClicked = {}
        )
    }

    override fun showBusTripDetail(trip: BusTripDetailModelView) {
        TransportTripDetailDialog.newBusInstance(trip).showDialog(supportFragmentManager)
    }

    override fun showPriceDetail(
        historyTransportationOrderDetailModelView: TripBookingDraft,
        tripType: String,
        pageType: String
    ) {
        // Hands the booking draft, trip type and page type on to the bus e-ticket screen.
        ETicketBusActivity.startWithFlightOrder(this, historyTransportationOrderDetailModelView, tripType, pageType)
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        TransportPassengerListDialog.create(passengers).showDialog(supportFragmentManager)
    }

}
