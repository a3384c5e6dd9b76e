/*
 * Shows a bus booking's e-ticket screen on top of a shared transportation e-ticket base activity.
 * It supplies the bus presenter, download helper and permission requester that the base class asks
 * for. It turns view callbacks into dialogs, a bottom sheet or the bus policy screen. After the
 * base onCreate, it sends taps on the layout's left include to a throttled refund-policy listener.
 * The Launcher opens the screen either by order code from the history list or with a booking draft
 * that is already built.
 */
package com.valteria.android.presentation.history.eticket.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.booking.state.TripBookingDraft
import app.bus.BusOrderDetailPresenter
import app.databinding.LottieScrollBinding
import app.dialog.TransportPassengerListDialog
import app.dialog.TransportTripDetailDialog
import app.pricebreakdown.PriceBreakdownBottomSheet
import app.ui.toolbar.PermissionRequester
import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.presentation.history.detail.view.HistoryBusPolicyActivity
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import transport.view.BusTripView

class ETicketBusActivity : ETicketTransportationActivity(), BusTripView {

    /**
     * These three overrides are built during construction, before onCreate runs, and each is given
     * this activity.
     */
    override val presenter: BusOrderDetailPresenter = BusOrderDetailPresenter(this)

    override val downloadHelper: DownloadHelper = DownloadHelper(this, this)

    override val permissionRequester: PermissionRequester = PermissionRequester(this)

    private fun bindRefundTicketClick() {
        (binding as LottieScrollBinding).leftInclude.root
            .setOnClickListener(RefundTicketClickListener(1000L, this))
    }

    override fun showPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView) {
        val bottomSheet = PriceBreakdownBottomSheet.newBusInstance(pageModelView, buttonVisibility = false)
        bottomSheet.showWithButtons(
            manager = supportFragmentManager,
            tag = PriceBreakdownBottomSheet::class.java.name,
            insuranceVisible = (pageModelView.insurancePrice > 0L),
            totalIncludesInsurance = true,
            onPickSeatButtonClicked = {},
            onNextButtonClicked = {},
        )
    }

    override fun showBusTripDetail(trip: BusTripDetailModelView) {
        TransportTripDetailDialog.newBusInstance(trip).showDialog(supportFragmentManager)
    }

    override fun showBusBooking(
        tripDetail: BusTripDetailModelView,
        tripType: String,
        screenName: String,
        orderCode: String
    ) {
        HistoryBusPolicyActivity.start(
            this, tripDetail, tripType, screenName, orderCode
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class's setup comes before binding is read.
        bindRefundTicketClick()
    }

    override fun showPassengerList(passengers: List<PassengerModelView>) {
        TransportPassengerListDialog.create(passengers).showDialog(supportFragmentManager)
    }

    companion object Launcher {
        fun start(context: Activity, orderCode: String, pageType: String) {
            val intent = Intent(context, ETicketBusActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("pageType", pageType)
            // Marks the launch as coming from the history list. startWithFlightOrder sets neither
            // this flag nor pageType.
            intent.putExtra("from_list_history", true)
            context.startActivityForResult(intent, 1)
        }

        fun startWithFlightOrder(
            context: Activity,
            historyFlightOrderDetailModelView: TripBookingDraft,
            tripType: String,
            pageType: String
        ) {
            val intent = Intent(context, ETicketBusActivity::class.java)
            // The draft is passed as an extra, so TripBookingDraft must fit a Parcelable or
            // Serializable putExtra overload. The trip type goes under trip_type.
            intent.putExtra("HISTORY_ORDER_DETAIL_EXTRA", historyFlightOrderDetailModelView)
            intent.putExtra("trip_type", tripType)
            context.startActivityForResult(intent, 1)
        }
    }

    // Ignores clicks that come within [interval] ms of the last handled one.
    class RefundTicketClickListener(
        private val interval: Long,
        private val activity: ETicketBusActivity,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            // Example with interval 1000: a click handled at 5000 ms sets lastClickTime. A tap at
            // 5600 gives 600 < 1000 and is dropped, while one at 6100 gives 1100 and goes through.
            // lastClickTime starts at 0, so the first tap passes once elapsedRealtime has reached
            // the interval.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.showRefundPolicy()

            // The timestamp is taken after showRefundPolicy returns, so the window counts from the
            // end of that call. If the call throws, no timestamp is stored.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
