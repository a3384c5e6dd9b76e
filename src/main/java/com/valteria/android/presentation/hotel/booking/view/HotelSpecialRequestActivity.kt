/*
 * Edits a hotel special request backed by a RoomFilter and returns it to the caller. init reads
 * the request and the search model from the intent, hands them to the presenter, and records a
 * page view. Checkboxes six and seven report changes as they happen. The search button submits the
 * keyword and price inputs through a debounced listener. When the presenter calls
 * showBookingState, every checkbox and input is pushed into the presenter, the RoomFilter is set
 * as the OK result, and the activity finishes; the presenter is detached in onDestroy.
 */
package com.valteria.android.presentation.hotel.booking.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.core.BindingActivity
import app.databinding.SearchFilterBinding
import app.hotel.booking.HotelBookingPresenter
import app.hotel.booking.HotelBookingView
import app.search.model.RoomFilter
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelSpecialRequestActivity : BindingActivity<SearchFilterBinding>(), HotelBookingView {

    /**
     * Built at construction with this activity as its view and detached in onDestroy.
     */
    private val presenter = HotelBookingPresenter(this)

    override fun getLayoutId() = R.layout.hotel_special_request_activity

    override fun showPaymentInfo(value: String) {
        binding.priceInput.setText(value)
    }

    override fun showOrderCode(value: String) {
        binding.keywordInput.setText(value)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        init()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun init() {
        setupToolbar()

        // Safe casts turn missing or wrongly typed extras into null, which is passed on unchanged;
        // the keys match those set in start().
        val hotelBookingState = intent.getSerializableExtra("special_request") as? RoomFilter
        val hotelSearchModelView = intent.getSerializableExtra("hotelmodel") as? HotelSearchModelView
        // The search model is set before the booking state is rendered, and the page view is
        // tracked last.
        presenter.apply {
            setHotelSearch(hotelSearchModelView)
            renderBookingState(hotelBookingState)
            trackPageView()
        }
    }

    private fun bindListeners() {
        // Only these two checkboxes forward changes live; the rest are read only in
        // saveSpecialRequest. Setting them in showBookingInfo also fires these listeners whenever
        // the state changes.
        binding.checkBoxSeven.setOnCheckedChangeListener { _, isChecked ->
            presenter.setFreeCancellation(isChecked)
        }

        binding.checkBoxSix.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSmokingRoom(isChecked)
        }

        // One listener instance holds the timestamp, so the 1000 ms window applies across all
        // clicks on this button.
        binding.searchButton.setOnClickListener(DebouncedClickListener(1000,this))

    }

    // Ignores clicks that come within durationInMs of the last handled one
    internal class DebouncedClickListener(private val durationInMs: Long, private val activity: HotelSpecialRequestActivity) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click through once uptime exceeds the window. With clicks
         * at 5000 and 5600 ms, the second is ignored (600 < 1000), and a click at 6100 passes
         * (1100 ≥ 1000).
         */
        private var lastClickedTimeStamp = 0L
        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickedTimeStamp < durationInMs) {
                return
            }

            with(activity) {
                presenter.submitBooking(binding.keywordInput.text.toString(), binding.priceInput.text.toString())
            }

            // The timestamp is taken after the submit and only for handled clicks, so ignored
            // clicks do not extend the window.
            lastClickedTimeStamp = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Called only from showBookingState, before the result is set; bed type selection runs after
     * all flags and texts are applied.
     */
    private fun saveSpecialRequest() {
        presenter.apply {
            setChildPolicyRequired(binding.checkBoxFive.isChecked)
            setPaymentRequired(binding.checkBoxThree.isChecked)
            setExtraBedRequired(binding.checkBoxTwo.isChecked)
            setBreakfastIncluded(binding.checkBoxFour.isChecked)
            setGuaranteeRequired(binding.checkBoxOne.isChecked)

            applySpecialRequest(binding.checkBoxSeven.isChecked, binding.keywordInput.text.toString())
            applyNote(binding.checkBoxSix.isChecked, binding.priceInput.text.toString())

            selectFirstBedType()
        }
    }

    /**
     * The returned extra is the RoomFilter the presenter passed in, under
     * "extra_hotel_special_request".
     */
    override fun showBookingState(hotelSpecialRequestModelView: RoomFilter) {
        saveSpecialRequest()
        val intent = Intent()
        intent.putExtra("extra_hotel_special_request", hotelSpecialRequestModelView)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * layoutFirst is shown by hideRequestDisabled and hidden by hideRequestEnabled, while
     * layoutSecond is hidden by showRequestDisabled and shown by showRequestEnabled.
     */
    override fun hideRequestDisabled() {
        binding.layoutFirst.setVisible()
    }

    override fun showRequestDisabled() {
        binding.layoutSecond.hide()
    }

    override fun showRequestEnabled() {
        binding.layoutSecond.setVisible()
    }

    override fun hideRequestEnabled() {
        binding.layoutFirst.hide()
    }

    override fun showBookingInfo(specialRequest: RoomFilter) {
        with(binding) {
            // Checkboxes are bound to RoomFilter fields by this mapping rather than by their
            // numbers, and saveSpecialRequest reads them back under its own pairing.
            checkBoxSeven.isChecked = specialRequest.spa
            checkBoxOne.isChecked = specialRequest.gym
            checkBoxTwo.isChecked = specialRequest.parking
            checkBoxThree.isChecked = specialRequest.breakfast
            checkBoxFour.isChecked = specialRequest.pool
            checkBoxFive.isChecked = specialRequest.wifi
            checkBoxSix.isChecked = specialRequest.freeCancel
        }
    }

    private fun setupToolbar() {
        supportActionBar?.let {
            it.title = getString(R.string.msg_hotel_special_request)
        }
    }

    companion object Launcher {
        /**
         * Either argument may be null; the caller gets the edited request in onActivityResult with
         * request code 17 and RESULT_OK.
         */
        fun start(activity: Activity, specialRequest: RoomFilter?, view: HotelSearchModelView?) {
            val intent = Intent(activity, HotelSpecialRequestActivity::class.java)
            intent.putExtra("special_request", specialRequest)
            intent.putExtra("hotelmodel", view)

            activity.startActivityForResult(intent, 17)
        }
    }

}
