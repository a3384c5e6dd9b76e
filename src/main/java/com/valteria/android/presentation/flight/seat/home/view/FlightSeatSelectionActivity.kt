/*
 * Runs the seat-selection screen as a passive view: a SeatSelectionPresenter built with this
 * activity receives the launch intent, activity results, back presses and clicks, and answers
 * through the SeatSelectionView callbacks. Those callbacks fill two seat adapters, toggle cards
 * and lists, open the seat map, dialogs or the price breakdown sheet, or finish the screen. The
 * presenter reads its input in onCreate and is detached in onDestroy, so view callbacks are
 * expected between those two calls. Departure rows go to seatAdapter, which closeView binds to the
 * main list, while return rows go to a lazily built adapter that showLoading binds to the
 * secondary list. Chosen passengers leave through setResult, and the companion start method
 * launches the screen for a result with request code 147.
 */
package com.valteria.android.presentation.flight.seat.home.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import com.valteria.android.R
import app.base.ActionCallbacks
import app.base.CustomRoundedDialog
import app.core.BindingActivity
import app.databinding.CardListBinding8
import flight.seat.SeatSelectionItem
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView
import flight.seatselection.SeatSelectionPresenter
import flight.seatselection.SeatSelectionView
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.seat.seatmap.view.FlightSeatMapActivity
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import pricebreakdown.PriceBreakdownBottomSheet
import seatselection.SeatSelectionAdapter
import seatselection.SeatSelectionListener
import java.io.Serializable

class FlightSeatSelectionActivity : BindingActivity<CardListBinding8>(),
        SeatSelectionView, SeatSelectionListener {

    /**
     * Shared by the lifecycle methods, the view callbacks and, through getPresenter, the nested
     * click listeners; it is built during field initialization, before onCreate hands it the
     * intent.
     */
    private val presenter : SeatSelectionPresenter = SeatSelectionPresenter(this)

    private val seatAdapter : SeatSelectionAdapter = SeatSelectionAdapter(false, this)
    /**
     * Created on first access, which only showLoading or showReturnPrices triggers;
     * LazyThreadSafetyMode.NONE skips locking, so every access must come from a single thread.
     */
    private val seatAdapterReturn : SeatSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) { SeatSelectionAdapter(true, this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_flight_seat_selection
    }

    /**
     * Back presses, including the toolbar navigation wired in closeView, go to the presenter
     * instead of super, so the screen closes only when the presenter calls a method that finishes
     * it.
     */
    override fun onBackPressed() {
        presenter.onResetClicked()
    }

    override fun hideLoading() {
        binding.cardView.hide()
    }

    override fun showLoading() {
        // Reveals the secondary list and binds the return adapter to it, creating that adapter if
        // this is its first use.
        binding.secondaryListView.setVisible()

        binding.secondaryListView.adapter = seatAdapterReturn
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        // Returns the passengers to the caller under the PASSENGER key with RESULT_OK; the cast
        // requires the list's runtime class to implement Serializable, otherwise it throws
        // ClassCastException.
        val intent = Intent()
        intent.putExtra("PASSENGER", passengers as Serializable)
        setResult (RESULT_OK, intent)
        finish()
    }

    override fun onChangeSeat(departureAirport: String, arrivalAirport: String, isRoundTrip: Boolean) {
        presenter.onSegmentSelected(departureAirport, arrivalAirport, isRoundTrip)
    }

    override fun showEmptyState() {
        binding.secondaryListView.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.loadFromIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, so the presenter must pick out the request codes
        // it handles.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError(totalPrice: String) {
        // Shows the card and writes the given total price string into its title.
        binding.cardView.setVisible()

        binding.titleText.text = totalPrice
    }

    override fun showDepartPrices(seatSelections: List<SeatSelectionItem>) {
        seatAdapter.submitList(seatSelections)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showPassengerCount(titleId: Int, descriptionId: Int, cancelLabel: Int) {
        // All three arguments are string resource ids; the third labels the button whose negative
        // callback closes the screen, while the confirm callback does nothing.
        CustomRoundedDialog.createWithOptions(this, R.style.Title_Reguler_Bold, R.style.Body1_paragraph_BlackGreen, Gravity.START, Gravity.START).showWithButtons(
                this.getString(titleId),
                this.getString(descriptionId),
                this.getString(cancelLabel),
                this.getString(R.string.common_action_confirm),
                0,
                callback = object : ActionCallbacks {
                    override fun onPositive() {
                        //do nothing
                    }

                    override fun onNegative() {
                        finish()
                    }
                })
    }

    override fun showSeatSelection(passengers: List<PassengerModelView>, tripDetails: List<FlightTripDetailModelView>, addOns: List<FlightBuyBaggageDataAddOnsModelView>, isRoundTrip: Boolean, position: Int) {
        FlightSeatMapActivity.start(this@FlightSeatSelectionActivity,
                passengers, tripDetails, addOns, isRoundTrip, position)
    }

    override fun closeView() {

        binding.apply {
            listView.adapter = seatAdapter

            headerLayout.setOnClickListener(PriceClickListener(1000, this@FlightSeatSelectionActivity))

            actionButton.setOnClickListener(SaveClickListener(1000, this@FlightSeatSelectionActivity))

            header.toolbar.setNavigationOnClickListener {
                this@FlightSeatSelectionActivity.onBackPressed()
            }
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        // Below API 23 the status bar is forced to black.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.BLACK
        }
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_left_black_dark)
        }
    }

    override fun onPickSeat(isRoundTrip: Boolean) {
        presenter.notifySegmentReady(isRoundTrip)
    }

    override fun showReturnPrices(seatSelections: List<SeatSelectionItem>) {
        seatAdapterReturn.submitList(seatSelections)
    }

    override fun showPriceBreakdown(priceBreakdown: FlightSeatSelectionPriceBreakdownPageModelView) {
        // The sheet's save action publishes all passengers, the same call the action button makes.
        PriceBreakdownBottomSheet.FACTORY.create(priceBreakdown).showWithSaveClick(supportFragmentManager) {
            presenter.publishAllPassengers()
        }
    }

    override fun showRetry() {
        finish()
    }

    companion object {
        fun start(activity: Activity, orderDetail: FlightOrderDetailModelView?, departDataAddOns: FlightBuyBaggageDataModelView?, returnDataAddOns: FlightBuyBaggageDataModelView?, mapDepartSeat: Map<String,List<String>?>?, mapReturnSeat: Map<String,List<String>?>?) {
            val intent = Intent(activity, FlightSeatSelectionActivity::class.java)
            intent.putExtra("flight_order_detail", orderDetail)
            intent.putExtra("flight_depart_add_ons", departDataAddOns)
            intent.putExtra("flight_return_add_ons", returnDataAddOns)
            // A null map passes the nullable cast as null; a non-null map must be Serializable at
            // runtime or the cast throws.
            intent.putExtra("flight_depart_seat_error", mapDepartSeat as java.io.Serializable?)
            intent.putExtra("flight_return_seat_error", mapReturnSeat as java.io.Serializable?)
            activity.startActivityForResult(intent, 147)
        }

        /**
         * Lets the nested listeners, which only hold the activity, reach its private presenter.
         */
        private fun getPresenter(activity: FlightSeatSelectionActivity): SeatSelectionPresenter {
            return activity.presenter
        }
    }

    /**
     * Drops clicks that arrive within interval milliseconds of the last accepted one, then asks
     * the presenter to publish the seat map.
     */
    private class PriceClickListener(private val interval: Long, private val activity: FlightSeatSelectionActivity): View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click
            // normally passes; with interval 1000, a click at 5000 ms runs and stores 5000, one at
            // 5600 is dropped because 600 < 1000, and one at 6100 runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            getPresenter(activity).publishSeatMap()
            // The time is stored only after the presenter call returns, so a call that throws
            // leaves the next click unblocked.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same gate as PriceClickListener but publishes all passengers; each listener keeps its own
     * lastClickTime, so a price click never delays a save click.
     */
    private class SaveClickListener(private val interval: Long, private val activity: FlightSeatSelectionActivity): View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            getPresenter(activity).publishAllPassengers()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
