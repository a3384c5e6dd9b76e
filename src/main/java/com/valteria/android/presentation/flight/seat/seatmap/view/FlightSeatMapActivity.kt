/*
 * Runs a seat-selection screen: it reads passengers, trip details, add-ons, a return flag and a
 * segment index from the launching Intent and hands them to SeatSelectionPresenter. The presenter
 * then drives the screen through the SeatSelectionView methods, which update two RecyclerViews.
 * The passenger list lives in listView, backed by PassengerSeatAdapter, and the seat grid lives in
 * gridView, backed by SeatMapAdapter. Taps reach the presenter through the adapters' listener
 * callbacks and the debounced click listeners. The screen can launch another instance of itself
 * with request code 147, and a result code 4 carrying the passenger list is passed back up to the
 * caller.
 */
package com.valteria.android.presentation.flight.seat.seatmap.view

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ActionCallbacks
import app.base.CustomRoundedDialog
import app.core.BindingActivity
import app.databinding.PriceInfoBinding
import app.databinding.ListScreenBinding2
import app.flight.seat.SeatSelectionPresenter
import app.flight.seat.SeatSelectionView
import app.seatmap.info.EmergencySeatInfoSheet
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.seat.FlightSeatMapPriceBreakdownPageModelView
import flight.seatmap.PassengerSeatAdapter
import flight.seatmap.SeatMapAdapter
import pricebreakdown.PriceBreakdownBottomSheet
import java.io.Serializable

/**
 * Serves three roles: the presenter's view, the passenger adapter's listener and the seat
 * adapter's listener, so every adapter event goes to the presenter through this activity.
 */
class FlightSeatMapActivity : BindingActivity<ListScreenBinding2>(),
    SeatSelectionView, PassengerSeatAdapter.PassengerSelectListener,
    SeatMapAdapter.SeatSelectListener {

    /**
     * Stays null until showPassengerHeader creates it; callbacks that arrive before then use ?.
     * and do nothing.
     */
    private var passengerAdapter: PassengerSeatAdapter? = null
    /**
     * Built during field initialization, before onCreate, so it has no data until bindData runs.
     */
    private var presenter: SeatSelectionPresenter = SeatSelectionPresenter(this)

    /**
     * The first use creates it; view calls may fill it before setColumnCountView attaches it to
     * gridView.
     */
    private val seatMapAdapter: SeatMapAdapter by lazy { SeatMapAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_flight_seat_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match the ones start writes. A missing or mistyped extra becomes null through
        // as?; the flag defaults to false and the index to 0.
        presenter.bindData(
            intent.getSerializableExtra("EXTRA_PASSENGER_MODEL") as? List<PassengerModelView>,
            intent.getSerializableExtra("flight_trip_detail") as? List<FlightTripDetailModelView>,
            intent.getSerializableExtra("segmentAddonModelViewArgs") as? List<FlightBuyBaggageDataAddOnsModelView>,
            intent.getBooleanExtra("isflightreturn", false),
            intent.getIntExtra("indexSegmentFlight", 0)
        )
        // Runs after bindData, so any view calls the presenter makes while binding happen before
        // the click listeners exist.
        setupToolbar()
        setupClickListeners()
    }

    private fun setupToolbar() {
        // Below API 23 the status bar color is forced to black.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.BLACK
        }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_black_dark)
    }

    private fun setupClickListeners() {
        // Each listener gets a 1000 ms window in which repeated taps are ignored.
        binding.submitButton.setOnClickListener(NextClickListener(1000L, this@FlightSeatMapActivity))
        binding.subtitleText.setOnClickListener(ResetClickListener(1000L, this@FlightSeatMapActivity))
        binding.headerFrame.setOnClickListener(PriceBreakdownClickListener(1000L, this@FlightSeatMapActivity))

        with(binding.includedSection) {
            // Sends toolbar navigation through onBackPressed, so it gets the same presenter check
            // as the system back key.
            getToolbar()?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    //
    // callback
    //

    override fun onPassengerSelected(indexPassenger: Int) {
        presenter.selectPassenger(indexPassenger)
    }

    override fun onIndexesChanged(indexPassenger: Int, indexSegment: Int) {
        // Only the row at indexSegment is redrawn, not the whole grid.
        seatMapAdapter.setActivePassenger(indexPassenger)
        seatMapAdapter.notifyItemChanged(indexSegment)
    }

    override fun onSegmentChanged(indexPassenger: Int, indexSegment: Int) {
        passengerAdapter?.setActivePassengerIndex(indexPassenger, indexSegment)
    }

    override fun onSeatChangedFull(
        indexPassenger: Int,
        selectedPassengerIndex: Int,
        indexSegment: Int,
        selectedSegmentIdx: Int,
        map: Map<String, Int>
    ) {
        seatMapAdapter.setActivePassenger(indexSegment)
        // The new seat map is stored before refreshSelection, so the redraw reads the updated
        // selection.
        seatMapAdapter.setSelectedSeats(map)
        seatMapAdapter.refreshSelection(selectedPassengerIndex, selectedSegmentIdx)
        passengerAdapter?.setActivePassengerIndex(indexPassenger, indexSegment)
    }

    override fun onSeatSelected(indexPassenger: Int, selectedPassengerIndex: Int, indexSegment: Int, map: Map<String, Int>) {
        // Same pattern as onSeatChangedFull: replace the map, redraw the affected selection, then
        // move the passenger list's highlight.
        seatMapAdapter.setSelectedSeats(map)
        seatMapAdapter.refreshSelection(indexPassenger, selectedPassengerIndex)
        passengerAdapter?.setActivePassengerIndex(indexPassenger, indexSegment)
    }

    override fun onSeatDeselected(indexPassenger: Int, map: Map<String, Int>) {
        // Replaces the map first, then redraws only the item at indexPassenger and the active
        // passenger row.
        seatMapAdapter.setSelectedSeats(map)
        seatMapAdapter.refreshSeatAt(indexPassenger)
        passengerAdapter?.refreshActivePassenger()
    }

    override fun onSeatIndexChanged(indexPassenger: Int) {
        // Scrolls the passenger list, not the seat grid.
        binding.listView.scrollToPosition(indexPassenger)
    }

    override fun onSeatSelectedAt(indexPassenger: Int, map: Map<String, Int>) {
        seatMapAdapter.setSelectedSeats(map)
        seatMapAdapter.refreshAt(indexPassenger)
    }

    override fun onPassengerFocus(indexSegment: Int) {
        passengerAdapter?.refreshPassenger(indexSegment)
    }

    /**
     * Comes from SeatMapAdapter when a seat is tapped; the click and then the selection-changed
     * notice go to the presenter in that order.
     */
    override fun onSeatSelected(item: FlightBuySeatOptionsModelView, position: Int) {
        presenter.onSeatClicked(item, position)
        presenter.onSelectionChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a chained instance started through start (request 147) that returned code
        // 4. The passenger list is sent back up with the same code and key, and this screen
        // finishes. If the extra is missing, this screen stays open.
        if (requestCode == 147 && resultCode == 4) {
            val donePassenger: List<PassengerModelView>? =
                data?.getSerializableExtra("EXTRA_PASSENGER_MODEL") as? List<PassengerModelView>
            if (donePassenger != null) {
                setResult(4, Intent().apply {
                    putExtra("EXTRA_PASSENGER_MODEL", donePassenger as Serializable)
                })
                this@FlightSeatMapActivity.finish()
            }
        }
    }

    //
    // view
    //

    override fun showPassengers(passengerList: List<PassengerModelView>) {
        // Sets the same result contract that onActivityResult forwards: code 4 with the list under
        // EXTRA_PASSENGER_MODEL.
        setResult(4, Intent().apply {
            putExtra("EXTRA_PASSENGER_MODEL", passengerList as Serializable)
        })
        this@FlightSeatMapActivity.finish()
    }

    override fun showSummary(priceBreakdown: FlightSeatMapPriceBreakdownPageModelView) {
        // Save in the bottom sheet calls onContinue, the same presenter call as the submit button.
        PriceBreakdownBottomSheet.create(priceBreakdown).showWithSaveClick(supportFragmentManager) {
            presenter.onContinue()
        }
    }

    override fun showSegment(
        passengers: List<PassengerModelView>,
        tripDetails: List<FlightTripDetailModelView>,
        addOns: List<FlightBuyBaggageDataAddOnsModelView>,
        isReturn: Boolean,
        idRetrun: Int
    ) {
        // Opens a new instance of this screen on top of this one; its result comes back through
        // onActivityResult.
        start(this, passengers, tripDetails, addOns, isReturn, idRetrun)
    }

    override fun setPriceTitle(price: Int) {
        // The argument is a string resource id, not an amount.
        binding.titleText.text = getString(price)
    }

    override fun setActionTitle(text: String) {
        binding.submitButton.text = text
    }

    override fun showPricingGroups(listPricingGroup: List<FlightBuySeatPricingGroupModelView>) {
        seatMapAdapter.setPricingGroups(listPricingGroup)
    }

    override fun showSeatMap(map: Map<String, Int>) {
        seatMapAdapter.setSelectedSeats(map)
    }

    override fun focusSeat(position: Int) {
        binding.gridView.scrollToPosition(position)
    }

    override fun clearSelection() {
        // The no-argument Handler posts to the current thread's looper; after 500 ms the passenger
        // list scrolls back to its first row.
        val handler = Handler()
        handler.postDelayed({
            binding.listView.scrollToPosition(0)
        }, 500)
    }

    override fun showSeatOptions(list: List<FlightBuySeatOptionsModelView>) {
        seatMapAdapter.setSeats(list)
    }

    override fun showPassengerHeader(passengerList: List<PassengerModelView>, flightRoute: String, isReturn: Boolean) {
        passengerAdapter = PassengerSeatAdapter(
            passengerList,
            flightRoute,
            isReturn,
            this
        )
        binding.listView.adapter = passengerAdapter
    }

    override fun showLoading() {
        // Shows EmergencySeatInfoSheet on the fragment manager.
        EmergencySeatInfoSheet.createInstance().showSheet(supportFragmentManager)
    }

    override fun showDone() {
        setVisible(binding.footerFrame)
    }

    override fun hideDone() {
        hide(binding.footerFrame)
    }

    override fun resetUi() {
        passengerAdapter?.resetActivePassenger()
    }

    override fun setRouteTitle(title: String, subtitle: String) {
        binding.includedSection.titleText.text = title
        binding.includedSection.subtitleText.text = subtitle
    }

    override fun scrollToSeat(position: Int) {
        seatMapAdapter.refreshItem(position)
    }

    override fun disableDone() {
        navigateBack()
    }

    override fun enableDone() {
        // The positive button does nothing here. The negative one finishes the screen without
        // calling setResult, so the caller gets whatever result was set earlier.
        CustomRoundedDialog
            .createWithOptions(
                this,
                R.style.Title_Reguler_Bold,
                titleGravity = Gravity.START,
                messageGravity = Gravity.START)
            .showWithButtons(
                getString(R.string.flight_order_seat_map_reset_dialog_title_tc),
                getString(R.string.flight_order_seat_map_changes_confirm_message_sc),
                getString(R.string.common_action_cancel_abrv_tc),
                getString(R.string.common_action_confirm),
                0,
                callback = object: ActionCallbacks {
                    override fun onPositive() {}
                    override fun onNegative() {
                        this@FlightSeatMapActivity.finish()
                    }
                })
    }

    override fun setColumnCountView(columnCount: Int) {
        with(seatMapAdapter) {
            // Passes the column count and the screen width in dp to the adapter before the grid is
            // built.
            selectSeat(columnCount)
            setPassengerActive(DisplayHelper.pxToDp(DisplayHelper.getScreenWidth(this@FlightSeatMapActivity), this@FlightSeatMapActivity))
        }

        with(binding.gridView) {
            // The grid uses the same column count given to the adapter, so each row of seats fills
            // one grid row; for example, 7 columns give 7 cells per row.
            layoutManager = GridLayoutManager(this@FlightSeatMapActivity, columnCount)
            isNestedScrollingEnabled = false
            // The seat map shows only once the presenter calls this method.
            adapter = seatMapAdapter
        }
    }

    override fun setNextTitle(price: String) {
        // headerFrame is shown here with the price in emptyText and hidden by hideActionTitle.
        setVisible(binding.headerFrame)
        binding.emptyText.text = price
    }

    override fun hideActionTitle() {
        hide(binding.headerFrame)
    }

    override fun showPricingGroup(price: String, backgroundColor: String, strokeColor: String, secondIconVisibility: Int) {
        // Inflated with attachToRoot false and added by hand later; each call appends another chip
        // to filterChips.
        val chipBinding = DataBindingUtil.inflate<PriceInfoBinding>(layoutInflater, R.layout.row_flight_pricing_group_chip, binding.filterChips, false)

        with(chipBinding) {
            //set chip elements
            val shape = imageViewIcon.background as GradientDrawable
            shape.apply {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // for both the fill and the stroke.
                setColor(Color.parseColor(backgroundColor))
                setStroke(
                    resources.getDimensionPixelOffset(R.dimen.dimens_2dp),
                    Color.parseColor(strokeColor)
                )
            }

            textViewPrice.text = price
            // Expects a View visibility constant such as VISIBLE or GONE.
            imageViewInfo.visibility = secondIconVisibility
            // Each chip gets its own listener, so the 1000 ms window applies to each chip
            // separately.
            imageViewInfo.setOnClickListener(ImageInfoClickListener(1000L, this@FlightSeatMapActivity))

            binding.filterChips.addView(root)
        }
    }

    override fun onBackPressed() {
        // super is not called, so the screen closes only through whatever the presenter calls
        // next, such as onBack.
        presenter.checkSeatChanges()
    }

    override fun onBack() {
        // The dialog is built first so it can be passed to ResetDialogListener, which dismisses it
        // on the positive button.
        val dialog = CustomRoundedDialog
            .createWithOptions(this@FlightSeatMapActivity,
                R.style.Title_Reguler_Bold,
                titleGravity = Gravity.START,
                messageGravity = Gravity.START
            )
        dialog.showWithButtons(
                getString(R.string.flight_order_seat_map_reset_dialog_title_tc),
                getString(R.string.flight_order_seat_map_reset_dialog_message_sc),
                getString(R.string.common_action_cancel_abrv_tc),
                getString(R.string.common_action_confirm),
                0,
                callback = ResetDialogListener(dialog, this@FlightSeatMapActivity))
    }

    companion object {

        /**
         * Writes the extras under the keys onCreate reads. The casts to Serializable throw if a
         * list at runtime is not Serializable.
         */
        fun start(
            activity: Activity,
            passengers: List<PassengerModelView>,
            tripDetails: List<FlightTripDetailModelView>,
            addOns: List<FlightBuyBaggageDataAddOnsModelView>,
            isflightreturn: Boolean,
            indexFlight: Int
        ) {
            with(Intent(activity, FlightSeatMapActivity::class.java)) {
                putExtra("EXTRA_PASSENGER_MODEL", passengers as Serializable)
                putExtra("flight_trip_detail", tripDetails as Serializable)
                putExtra("segmentAddonModelViewArgs", addOns as Serializable)
                putExtra("isflightreturn", isflightreturn)
                putExtra("indexSegmentFlight", indexFlight)
                // Request code 147 matches the check in onActivityResult.
                activity.startActivityForResult(this, 147)
            }
        }
    }

    // Ignores clicks arriving within timerMs of the last handled one
    class NextClickListener(private val timerMs: Long, private val activity: FlightSeatMapActivity) : View.OnClickListener {
        /**
         * Starts at 0, so the first tap always passes as long as elapsedRealtime is past timerMs.
         * Example with timerMs 1000: a tap at 5000 is handled, one at 5600 gives 600 < 1000 and is
         * ignored, and one at 6100 gives 1100 and passes.
         */
        private var lastClickTime: Long = 0L
        override fun onClick(p0: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < timerMs) return
            activity.presenter.onContinue()
            // The time is recorded after the presenter call, so the window counts from when
            // handling ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Attached to subtitleText; uses the same debounce as NextClickListener but calls onClose.
     */
    class ResetClickListener(private val timerMs: Long, private val activity: FlightSeatMapActivity) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(p0: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < timerMs) return
            activity.presenter.onClose()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Attached to headerFrame; uses the same debounce and calls onShowSummary.
     */
    class PriceBreakdownClickListener(private val timerMs: Long, private val activity: FlightSeatMapActivity) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(p0: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < timerMs) return
            activity.presenter.onShowSummary()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Attached to each pricing chip's info icon; uses the same debounce and calls onRetry.
     */
    class ImageInfoClickListener(private val timerMs: Long, private val activity: FlightSeatMapActivity) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(p0: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < timerMs) return
            activity.presenter.onRetry()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Used by onBack: the positive button only closes the dialog, and the negative button asks the
     * presenter to refresh.
     */
    class ResetDialogListener(private val dialog: CustomRoundedDialog, val activity: FlightSeatMapActivity) : ActionCallbacks {
        override fun onPositive() { dialog.dismiss() }
        override fun onNegative() { activity.presenter.onRefresh() }
    }
}
