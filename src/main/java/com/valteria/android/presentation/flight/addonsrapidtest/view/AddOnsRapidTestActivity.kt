/*
 * Hosts the screen where passengers pick rapid tests for the departure flight and, on round trips,
 * the return flight, acting as the PassengerBaggageView that a FlightBaggagePresenter drives.
 * onCreate wires the toolbar and click handlers, then hands the two launch extras to
 * presenter.bind. From there the presenter calls back into the show* methods to fill texts, toggle
 * rows and build one PassengerCovidTestAdapter per leg. Test picks in either list go back to the
 * presenter with the passenger position, and showPassengerList ends the screen by returning the
 * passengers to the caller as RESULT_OK.
 */
package com.valteria.android.presentation.flight.addonsrapidtest.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import addons.covidtest.PassengerCovidTestAdapter
import app.core.BindingActivity
import app.databinding.DashboardBinding
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightBuyRapidTestBookModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.booking.presenter.FlightBaggagePresenter
import flight.booking.presenter.PassengerBaggageView
import flight.ui2.BuyBaggageBottomSheet
import java.io.Serializable

class AddOnsRapidTestActivity : BindingActivity<DashboardBinding>(),
    PassengerBaggageView {
    /**
     * Built in a field initializer with this as its view, so it exists before onCreate; the click
     * listener classes reach it through this internal field.
     */
    internal val presenter = FlightBaggagePresenter(this)

    private lateinit var departAdapter: PassengerCovidTestAdapter
    private lateinit var returnAdapter: PassengerCovidTestAdapter
    /**
     * Departure and return selections go to separate presenter setters, and the position is the
     * passenger's row in the adapter that raised the selection.
     */
    private val departListener: PassengerCovidTestAdapter.PassengerClickListener = object : PassengerCovidTestAdapter.PassengerClickListener {
        override fun onTestSelected(view: FlightBuyRapidTestBookModelView?, position: Int) {
            presenter.setDepartRapidTest(view, position)
        }
    }

    private val returnListener: PassengerCovidTestAdapter.PassengerClickListener = object : PassengerCovidTestAdapter.PassengerClickListener {
        override fun onTestSelected(view: FlightBuyRapidTestBookModelView?, position: Int) {
            presenter.setReturnRapidTest(view, position)
        }
    }

    /**
     * Layout resource for this screen
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_add_ons_rapid_test
    }

    /**
     * Add on Covid Test Listener
     */
    private fun setupClickListeners() {
        // Each handler ignores taps within 1000 ms of its last accepted tap. The action button
        // asks the presenter for passengers, the status text asks for the flight detail, and the
        // subtitle opens a terms page.
        binding.actionButton.setOnClickListener(DepartTncClickListener(1000L, this))
        binding.statusText.setOnClickListener(ReturnTncClickListener(1000L, this))
        binding.subtitleText.setOnClickListener(MoreInfoClickListener(1000L,this))
        // Show bottomsheet add on covid test
        binding.contentLayout.setOnClickListener { v ->
            BuyBaggageBottomSheet.newRoundTripInstance(
            presenter.passengers,
            presenter.isRoundTrip
        ).show(
            supportFragmentManager,
            {
                // Runs when the sheet's save action fires and lets the presenter continue through
                // showPassengers.
                presenter.showPassengers()
            },getString(R.string.common_action_save_tc)
        ) }

    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        val toolbarBinding = binding.emptyStateInclude
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbarBinding.toolbar.title = getString(R.string.add_ons_rapid_test_label)
        toolbarBinding.toolbar.setNavigationOnClickListener { _: View -> navigateBack() }
    }


    override fun showNoBaggageOptions() {
        binding.summaryRow.setVisible()
    }

    override fun showTotalPrice(priceString: String) {
        binding.countText.text = priceString
    }

    override fun showDepartRoute(airportText: String) {
        binding.titleText.text = getString(
            R.string.flight_order_covid_test_depart_title_tc,
            airportText
        )
    }

    override fun showNoReturnBaggage() {
        binding.detailRow.setVisible()
    }

    /**
     * visible is a View visibility constant applied to both the subtitle link and its separator,
     * while the two link texts are rebuilt from HTML strings on every call, whatever the value.
     */
    override fun setRapidTestVisibility(visible: Int) {
        binding.subtitleText.text = HtmlHelper.fromHtmlSafe(getString(R.string.add_ons_rapid_test_find_more))
        binding.statusText.text = HtmlHelper.fromHtmlSafe(getString(R.string.add_ons_rapid_test_tnc_more))
        binding.subtitleText.visibility = visible
        binding.separator.visibility = visible
    }

    override fun showDepartPassengers(passengerList: List<PassengerModelView>) {
        // A new adapter is built on every call, pairing the passengers with the presenter's
        // departure bookings (true); the return list below passes false for its leg.
        departAdapter =
            PassengerCovidTestAdapter(
                passengerList,
                presenter.getRapidTestBookings(true),
                isDeparture = true,
                listener = departListener
            )
        binding.itemList.adapter = departAdapter
    }

    override fun showReturnPassengers(passengerList: List<PassengerModelView>) {
        returnAdapter =
            PassengerCovidTestAdapter(
                passengerList,
                presenter.getRapidTestBookings(false),
                isDeparture = false,
                listener = returnListener
            )
        binding.secondaryList.adapter = returnAdapter
    }

    override fun showFlightDetail(flightItemModelView: FlightItemModelView, isRoundTrip: Boolean) {
        // Opens the test info screen with request code 146, and its result comes back through
        // onActivityResult.
        LansaRexActivity.launch(this, flightItemModelView, isRoundTrip)
    }

    override fun showMessage(message: String) {
        Helper.showSnackbarWithDuration(this, binding.headerLayout, message)
    }

    override fun showPassengerList(passengerList: MutableList<PassengerModelView>) {
        val data = Intent()
        // The list is cast to Serializable to fit putExtra, and the caller that used request code
        // 145 reads it under the key passenger.
        data.putExtra("passenger", passengerList as Serializable)
        setResult(Activity.RESULT_OK, data)
        finish()
    }


    override fun showSingleTripOnly() {
        binding.footerRow.hide()
    }

    override fun showReturnRoute(airportText: String) {
        binding.timeText.text= getString(R.string.flight_order_covid_test_return_title_tc, airportText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupClickListeners()
        // Runs last so the toolbar and click handlers exist before the presenter starts calling
        // back. The as? casts turn a missing or mismatched extra into null instead of throwing.
        presenter.bind(
            intent?.getSerializableExtra("flight_baggage") as? FlightBuyBaggageModelView,
            intent?.getSerializableExtra("flight_order_detail") as? FlightOrderDetailModelView
        )
    }

    /**
     * Forwarded so the presenter can react to results such as the one from LansaRexActivity
     * (request 146).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    companion object Launcher{
        fun launch(
            context: Activity,
            orderDetail: FlightOrderDetailModelView?,
            baggage: FlightBuyBaggageModelView?
        ) {
            // The extra keys must match the ones onCreate reads, and the result later arrives in
            // the caller's onActivityResult with request code 145.
            val intent = Intent(context, AddOnsRapidTestActivity::class.java)
            intent.putExtra("flight_order_detail", orderDetail)
            intent.putExtra("flight_baggage", baggage)

            context.startActivityForResult(intent, 145)
        }
    }
}
