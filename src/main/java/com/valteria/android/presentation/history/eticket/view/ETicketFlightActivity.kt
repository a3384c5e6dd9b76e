/*
 * Shows a flight e-ticket and acts as the FlightView that FlightHistoryDetailPresenter drives. The
 * companion functions open the screen for result with request code 1, either from a history list
 * by order code or from a detail screen with a whole HistoryFlightViewModel. onCreate wires tap
 * listeners that forward to the presenter. The presenter then calls back into the view methods,
 * which swap the visibility of binding includes or open bottom sheets, dialogs and other
 * activities. onDestroy releases the presenter's refund history work after the base teardown.
 */
package com.valteria.android.presentation.history.eticket.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import com.google.android.material.snackbar.Snackbar

import com.valteria.android.R
import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTravelInfoModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.refund.list.view.RefundListActivity
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity
import com.valteria.android.presentation.ticket.view.CheckInOnlineWebViewActivity

import app.dialog.PassengerListDialog

import flight.ui2.FlightRouteDetailBottomSheet
import flight.ui2.MultiInsuranceBottomSheet

import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightViewModel

import app.ui.toolbar.PermissionRequester

import app.bus.FlightHistoryDetailPresenter

import app.pricebreakdown.PriceBreakdownBottomSheet

import transport.view.FlightView

class ETicketFlightActivity : ETicketTransportationActivity(), FlightView {

    companion object {

        /**
         * Sends only the order code plus a from_list_history flag, so the order data is not in the
         * intent and has to be loaded from the code.
         */
        fun startFromList(context: Activity, orderCode: String, pageType: String) {
            val intent =
                Intent(context, ETicketFlightActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("pageType", pageType)
            intent.putExtra("from_list_history", true)
            context.startActivityForResult(intent, 1)
        }

        /**
         * Puts the full order model into the intent as HISTORY_ORDER_DETAIL_EXTRA, together with
         * the trip type, and sets no from_list_history flag.
         */
        fun startFromDetail(
            context: Activity,
            historyFlightOrderDetailModelView: HistoryFlightViewModel,
            tripType: String,
            pageType: String
        ) {
            val intent =
                Intent(context, ETicketFlightActivity::class.java)
            intent.putExtra("HISTORY_ORDER_DETAIL_EXTRA", historyFlightOrderDetailModelView)
            intent.putExtra("pageType", pageType)
            intent.putExtra("trip_type", tripType)
            context.startActivityForResult(intent, 1)
        }
    }

    /**
     * Built while the activity is constructed, so it exists before onCreate sets up the listeners
     * that call it.
     */
    override val presenter = FlightHistoryDetailPresenter(this)

    override val downloadHelper = DownloadHelper(context = this, activity = this)

    override val permissionRequester: PermissionRequester = PermissionRequester(this)
    /**
     * Every listener here keeps its own lastClickTime. It starts at 0, so the first tap always
     * passes, because elapsedRealtime counts from boot. The time is stored only after the action
     * runs, so ignored taps do not extend the window. For example, taps at 5000, 5600 and 6100 ms
     * act at 5000, are ignored at 5600 (600 < 1000) and act again at 6100.
     */
    private fun setupClickListeners() {
        binding.priceTagInclude.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 1000 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                // The presenter decides what follows, for example calling showCheckInStatus or
                // showCheckInOption.
                presenter.onOnlineCheckInClicked()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        // The container and its action button get separate listeners and separate debounce timers,
        // so a tap on each inside one second can open HotelHomeActivity twice.
        with(binding.priceInclude) {
            root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignore clicks within 1000 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    startActivity(Intent(this@ETicketFlightActivity, HotelHomeActivity::class.java))
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            actionButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignore clicks within 1000 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    startActivity(Intent(this@ETicketFlightActivity, HotelHomeActivity::class.java))
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }

        binding.rightPriceTagInclude.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 1000 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                presenter.openTravelInfoUrl()
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })

        // This row is the one that showRetry and hideRetry make visible and gone.
        binding.dateInclude.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 1000 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                presenter.showTripInfo()
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })
    }

    override fun showSeatMap() {
        binding.priceInclude.root.setVisible()
    }

    override fun showFlightItem(flightItemModelView: FlightItemModelView) {
        val bottomSheet = FlightRouteDetailBottomSheet.newInstance(flightItemModelView)
        bottomSheet.show(supportFragmentManager)
    }

    /**
     * Each call replaces the earlier listener and captures isEnabled at that moment, so the last
     * call decides the behaviour, and the new listener starts with a fresh debounce timer.
     */
    override fun setSwipeEnabled(isEnabled: Boolean) {
        binding.rightInclude.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 1000 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                if (isEnabled) {
                    presenter.openRefundPage()
                } else {
                    // When disabled, a tap gives only a long snackbar and does not contact the
                    // presenter.
                    Snackbar.make(binding.root, R.string.check_internet, Snackbar.LENGTH_LONG).show()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })
    }

    override fun showCheckInOption(
        isEnabled: Boolean,
        order: HistoryFlightViewModel,
        pageType: String
    ) {
        RefundListActivity.start(this, isEnabled, order, pageType)
    }

    /**
     * Hides both the check-in tag and the title row. showFlightNumber and hideCheckIn each show
     * one of these two rows and hide the other.
     */
    override fun showNoFlights() {
        binding.priceTagInclude.root.hide()
        binding.titleInclude.root.hide()
    }

    override fun showRetry() {
        binding.dateInclude.root.visibility = View.VISIBLE
    }

    override fun hideRetry() {
        binding.dateInclude.root.visibility = View.GONE
    }

    override fun showOriginCity(url: String?) {
        // The url can be null here, and checking it is left to startIfValid.
        RefundWebViewActivity.startIfValid(this, url)
    }

    override fun showDestinationCity(url: String?) {
        TOSActivity.launchWithAnalytics(
            context = this,
            data = url.orEmpty()
        )
    }

    override fun showFlightPriceBreakdown(pageModelView: FlightPriceBreakdownPageModelView?) {
        val bottomSheet = PriceBreakdownBottomSheet.newFlightInstance(
            pageModelView = pageModelView ?: return,
            buttonVisibility = false
        )
        bottomSheet.showWithNextClick(
            manager = supportFragmentManager,
            tag = PriceBreakdownBottomSheet::class.java.name,
            priceReady = false
        )
    }

    override fun showFlightNumber(message: String?) {
        with(binding) {
            priceTagInclude.root.visibility = View.GONE
            titleInclude.root.visibility = View.VISIBLE
            titleInclude.titleText.text = message
            titleInclude.iconView.setImageResource(R.drawable.ic_ticket_grey)
        }
    }

    override fun showFareRules(historyFlightListMultiInsuranceModelView: HistoryFlightListMultiInsuranceModelView?) {
        val bottomSheet =
            MultiInsuranceBottomSheet.newInstance(historyFlightListMultiInsuranceModelView ?: return)
        bottomSheet.show(supportFragmentManager, MultiInsuranceBottomSheet::class.java.name)
    }

    override fun showTripDetails(
        passengers: List<PassengerModelView>?,
        departTripDetails: List<FlightTripDetailModelView>?,
        returnDetail: List<FlightTripDetailModelView>?
    ) {
        PassengerListDialog.create(
            passengers = passengers,
            departTripDetails = departTripDetails.orEmpty(),
            returnTripDetails = returnDetail
        ).showDialog(supportFragmentManager)

    }

    override fun showTravelInfo(flightTravelInfoModelView: FlightTravelInfoModelView?) {
        with(binding.rightPriceTagInclude) {
            root.setVisible()
            badgeView.setImageResource(R.drawable.ic_warning_orange)
            // The badge and visibility are set even when the model is null; in that case the title
            // text is set to null.
            titleText.text = flightTravelInfoModelView?.title
        }
    }

    override fun showOnlineCheckIn() {
        binding.priceInclude.root.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached only after super.onCreate, where the binding used here is
        // expected to be ready.
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.disposeRefundHistory()
    }

    override fun showCheckInStatus(url: String?, type: OnlineCheckInModelView.Type?) {
        // A null url becomes an empty string, and the title is a fixed, untranslated literal.
        CheckInOnlineWebViewActivity.start(this, url.orEmpty(), "Online Check-In", type)
    }

    override fun hideCheckIn() {
        with(binding) {
            // Shows the check-in tag with the online check-in label in place of the title row, the
            // opposite of what showFlightNumber does.
            priceTagInclude.root.visibility = View.VISIBLE
            titleInclude.root.visibility = View.GONE
            priceTagInclude.badgeView.setImageResource(R.drawable.ic_ticket_orange)
            priceTagInclude.titleText.text = getString(R.string.msg_online_check_in)
        }
    }
}
