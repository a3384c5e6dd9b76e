/*
 * Shows the detail of one flight order, keyed by the orderCode and pageType extras, which are kept
 * in the intent across recreation. onSaveInstanceState copies them into the state bundle, and
 * onCreate and onRestoreInstanceState copy them back. FlightHistoryDetailPresenter calls the
 * FlightDetailView methods to fill the payment summary, header and buttons, and to open bottom
 * sheets, dialogs or the flight e-ticket screen. The payment summary can start a presenter
 * countdown that reads those same extras, and showRouteText rebuilds the whole activity with
 * recreate.
 */
package com.valteria.android.presentation.history.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.pricebreakdown.PriceBreakdownBottomSheet
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.booking.view2.FlightDetailView
import app.booking.view2.FlightHistoryDetailPresenter
import flight.ui2.FlightRouteDetailBottomSheet
import flight.ui2.MultiInsuranceBottomSheet
import app.dialog.HistoryDetailActivity
import app.dialog.PassengerListDialog
import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightViewModel

class HistoryDetailFlightActivity : HistoryDetailActivity(), FlightDetailView {
    companion object HistoryDetailFlightLauncher {
        /**
         * Started for a result with request code 1, like the bus detail screen.
         */
        fun start(context: Activity, orderCode: String, pageType: String) {
            Intent(context, HistoryDetailFlightActivity::class.java).apply {
                putExtra("orderCode", orderCode)
                putExtra("pageType", pageType)
            }.also { context.startActivityForResult(it, 1) }
        }
    }

    private val presenter = FlightHistoryDetailPresenter(this)

    /**
     * Always the field instance, so the header click and the countdown reach the same presenter
     * the base class uses.
     */
    override fun createPresenter(): FlightHistoryDetailPresenter {
        return presenter
    }

    override fun showPriceBreakdown(pricePageModelView: FlightPriceBreakdownPageModelView) {
        val priceBreakdownDialog = PriceBreakdownBottomSheet.newFlightInstance(
            pageModelView = pricePageModelView,
            buttonVisibility = false
        )
        priceBreakdownDialog.showWithNextClick(
            supportFragmentManager, PriceBreakdownBottomSheet::class.java.name, false
        )
    }

    override fun showFlightItem(flightItemModelView: FlightItemModelView) {
        val flightItem = FlightRouteDetailBottomSheet.newInstance(flightItemModelView)

        flightItem.show(supportFragmentManager)
    }

    override fun showRouteText(orderCode: String, pageType: String) {
        // recreate rebuilds the activity with the same intent, running onSaveInstanceState and
        // onCreate again, so the screen is built anew for the same order.
        recreate()
    }

    override fun showOrderStatus(
        historyFlightOrderDetailModelView: HistoryFlightViewModel,
        tripType: String,
        pageType: String
    ) {
        ETicketFlightActivity.startFromDetail(this, historyFlightOrderDetailModelView, tripType, pageType)
    }

    override fun showMessage(time: String) {
        // Only sets the text; footerText is made visible in showPaymentInfo when a countdown is
        // given.
        binding.summaryView.footerText.setText(time)
    }

    override fun showOrder(historyDetail: HistoryFlightViewModel) {
        // Shows the header and makes it open the booking for this order through the presenter.
        // hideMultiInsuranceInfo undoes this with GONE.
        binding.headerView.root.setVisibility(View.VISIBLE)
        binding.headerView.root.setOnClickListener(onSingleClick {
            createPresenter().showBookingFor(historyDetail)
        })
    }

    override fun hideMultiInsuranceInfo() {
        binding.headerView.root.setVisibility(View.GONE)
    }

    override fun showBooking(historyFlightListMultiInsuranceModelView: HistoryFlightListMultiInsuranceModelView) {
        MultiInsuranceBottomSheet
            .newInstance(historyFlightListMultiInsuranceModelView)
            .show(supportFragmentManager, MultiInsuranceBottomSheet::class.java.name)
    }

    override fun showPassengerCount(departActivityVisibility: Int, returnActivityVisibility: Int) {
        // The values go straight to setVisibility, so they must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        binding.firstButton.textName.setVisibility(departActivityVisibility)
        binding.secondButton.textName.setVisibility(returnActivityVisibility)
    }

    override fun showTripDetails(
        passengers: List<PassengerModelView>,
        departTripDetails: List<FlightTripDetailModelView>,
        returnTripDetails: List<FlightTripDetailModelView>?
    ) {
        PassengerListDialog.create(passengers, departTripDetails, returnTripDetails)
            .showDialog(supportFragmentManager)
    }

    override fun showPaymentInfo(
        issuingTitle: String?,
        subtitle: String?,
        faqText: String?,
        faqUrl: String?,
        countdownMillis: Long?
    ) {
        with(binding.summaryView) {
            // Optional parts are only ever made visible here, never hidden, so a null leaves that
            // view as it was before.
            root.setVisible()

            if (issuingTitle != null) {
                detailText.setVisible()
            }

            if(countdownMillis != null) {
                footerText.setVisible()
            }

            if (faqText != null && faqUrl != null) {
                content.setVisible()
            }

            // The texts are set even when null, and a TextView shows null as empty text.
            detailText.setText(issuingTitle)
            subtitleText.setText(subtitle)
            titleText.setText(faqText)

            // The click does nothing when faqUrl is null.
            titleText.setOnClickListener(onSingleClick {
                faqUrl?.let { TOSActivity.launchWithAnalytics(this@HistoryDetailFlightActivity, it) }
            })

            if (countdownMillis != null){
                // Missing extras become empty strings before they reach the presenter countdown.
                val orderCode = intent.getStringExtra("orderCode") ?: ""
                val pageType = intent.getStringExtra("pageType") ?: ""
                createPresenter().startCountdown(countdownMillis, orderCode, pageType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hasExtra checks only for the key, so a restored null still counts as present. After a
        // launch through start, both keys exist and nothing is copied.
        if (!intent.hasExtra("orderCode"))
            intent.putExtra("orderCode", savedInstanceState?.getString("orderCode"))

        if (!intent.hasExtra("pageType"))
            intent.putExtra("pageType", savedInstanceState?.getString("pageType"))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Runs after onCreate and overwrites both extras with the saved values unconditionally.
        intent.putExtra("orderCode", savedInstanceState.getString("orderCode"))
        intent.putExtra("pageType", savedInstanceState.getString("pageType"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the intent extras so that onCreate and onRestoreInstanceState can put them back
        // when the activity is recreated from a state bundle.
        outState.putString("orderCode", intent.getStringExtra("orderCode"))
        outState.putString("pageType", intent.getStringExtra("pageType"))
    }

    // Ignores clicks that come within the interval after the last handled click
    private fun onSingleClick(interval: Long = 1000L, action: () -> Unit): View.OnClickListener =
        object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the header and the FAQ link are throttled
            // separately.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }
                action()
                // Stamped after the action returns. For example, a click handled at 5000 ms makes
                // a tap at 5600 ms get ignored, while a tap at 6100 ms runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
}
