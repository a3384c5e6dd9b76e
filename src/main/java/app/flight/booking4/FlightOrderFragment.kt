/*
 * Shows the summary of a flight order with a departure block and a return block. When the view is
 * ready, the search model and both flight models are read from the fragment arguments and handed
 * to FlightSummaryPresenter. The presenter is then asked to show them with localized leg labels,
 * and it answers through onDepartSelected and onReturnSelected with a PassengerDetails for each
 * block. Those callbacks fill each block's text views and start a Glide image load whose target is
 * stored so it can be told about view destruction. Two header text views report the chosen leg to
 * DetailSelectionListener as a fixed string, through 1000 ms debounced click listeners.
 */
package app.flight.booking4

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import app.base.BindingFragment
import app.databinding.DetailGridBinding
import app.flight.booking3.FlightBookingListener
import app.flight.booking3.FlightSummaryPresenter
import app.passenger5.PassengerDetails
import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.bumptech.glide.request.target.ViewTarget
import imageload.GlideImageLoader

class FlightOrderFragment : BindingFragment<DetailGridBinding>(), FlightBookingListener {


    var listener: DetailSelectionListener? = null

    private var presenter: FlightSummaryPresenter = FlightSummaryPresenter(this)

    /**
     * These hold the Glide targets started in the two selection callbacks; they are null until a
     * callback runs and are only used in onDestroyView.
     */
    private var departImageRequest: ViewTarget<ImageView, Drawable>? = null
    private var returnImageRequest: ViewTarget<ImageView, Drawable>? = null

    fun setSelectionListener(listener: DetailSelectionListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        presenter.detachListener()
        super.onDestroy()
    }

    /**
     * Each stored target gets the destroy callback after the view is torn down; a leg that never
     * loaded is skipped by the null check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        departImageRequest?.onDestroy()
        returnImageRequest?.onDestroy()
    }


    /**
     * titleText reports the departure leg and subtitleText the return leg. A fresh listener with
     * its own click timestamp is created for each one.
     */
    private fun initClickListeners() {
        binding.titleText.setOnClickListener(
            DepartDetailClickListener(
                1000,
                this
            )
        )
        binding.subtitleText.setOnClickListener(
            ReturnDetailClickListener(
                1000,
                this
            )
        )
    }

    /**
     * The selection is passed as one of two fixed strings, "selectedDepart" or "selectedReturn".
     */
    interface DetailSelectionListener {
        fun onFlightSelected(selection: String)
    }

    /**
     * Only the departure callback makes divider and fifthRow visible; the return callback writes
     * its fields without changing visibility.
     */
    override fun onDepartSelected(flightOrderPageModelView: PassengerDetails) {
        binding.divider.setVisible()
        binding.fifthRow.setVisible()

        binding.label7.text = flightOrderPageModelView.firstName

        val depar = flightOrderPageModelView.title
        // The PassengerDetails title is used as the image source, and the target is kept so
        // onDestroyView can reach it.
        returnImageRequest = GlideImageLoader.loadWithProgress(depar, binding.root.context).into(binding.logoImage)

        binding.value1.text = flightOrderPageModelView.phone
        binding.label3.text = flightOrderPageModelView.email
        binding.value8.text = flightOrderPageModelView.birthDate
        binding.label2.text = flightOrderPageModelView.nationality
        binding.label6.text = flightOrderPageModelView.idNumber
        binding.value6.text = flightOrderPageModelView.countryCode
    }

    override fun onReturnSelected(flightOrderPageModelView: PassengerDetails) {
        binding.value4.text = flightOrderPageModelView.firstName

        val retur = flightOrderPageModelView.title
        departImageRequest = GlideImageLoader.loadWithProgress(retur, binding.root.context).into(binding.iconImage)

        binding.label1.text = flightOrderPageModelView.phone
        binding.value2.text = flightOrderPageModelView.email
        binding.label8.text = flightOrderPageModelView.birthDate
        binding.value7.text = flightOrderPageModelView.nationality
        binding.value5.text = flightOrderPageModelView.idNumber
        binding.label5.text = flightOrderPageModelView.countryCode

    }


    private class DepartDetailClickListener(
        private val interval: Long,
        private val fragment: FlightOrderFragment
    ) :
        View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Debounce: with interval 1000, a click 600 ms after the last accepted one is ignored,
            // and one 1200 ms after is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            fragment.listener?.onFlightSelected("selectedDepart")
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class ReturnDetailClickListener(
        private val interval: Long,
        private val fragment: FlightOrderFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            fragment.listener?.onFlightSelected("selectedReturn")
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }


    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // When there are no arguments the presenter gets nothing, but click listeners are still
        // attached below.
        arguments?.let {
            // The as? casts give null for a missing key or a value of another type, and those
            // nulls go to setFlights.
            val search = it.getSerializable("flightmodel") as? FlightSearchModelView
            val departFlight = it.getSerializable("EXTRA_FLIGHT_MODEL_DEPART") as? FlightItemModelView
            val returnFlight = it.getSerializable("EXTRA_HISTORY_MODEL_RETURN") as? FlightItemModelView

            presenter.setFlights(search, departFlight, returnFlight)
            presenter.showFlights(getString(R.string.depart_flight_label), getString(R.string.return_flight_label))
        }

        initClickListeners()

    }

    override fun getLayoutResId(): Int = R.layout.fragment_flight_order

    companion object {

    }
}
