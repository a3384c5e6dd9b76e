/*
 * Fills a price-breakdown layout for FarePresenter, which is restored from the arguments set in
 * newInstance. The FlightDetailsCallback overrides put adult, child and infant counts with their
 * prices into the text views, set the message text, and hide or show two layout sections. The
 * presenter is detached in onDestroy.
 */
package app.flight.details2

import android.os.Bundle
import android.view.View
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightItemModelView
import app.base.BindingFragment
import app.databinding.DetailTextBinding
import app.flight.details.FarePresenter
import app.flight.details.FlightDetailsCallback

class FlightPriceDetailFragment : BindingFragment<DetailTextBinding>(), FlightDetailsCallback {

    private val presenter = FarePresenter(this)

    override fun getLayoutResId(): Int = R.layout.fragment_flight_price_detail

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.restoreState(arguments)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showMessage(price: String?) {
        // A null price leaves the text view empty.
        binding.textTen.text = price
    }

    override fun onDismiss() {
        // onDismiss and onRetry hide and show layoutOne; onFlightSelected and onBack do the same
        // for layoutTwo.
        binding.layoutOne.hide()
    }

    override fun onFlightSelected() {
        binding.layoutTwo.hide()
    }

    override fun onPiecesSelected(childCount: Int?, priceChild: String?) {
        binding.apply {
            // The count is the format argument of the string, and its price goes in the matching
            // text view of the same row.
            textFour.text = getString(R.string.price_breakdown_child, childCount)
            textSix.text = priceChild
        }
    }

    override fun onLuggageSelected(infantCount: Int?, priceInfant: String?) {
        binding.apply {
            textSeven.text = getString(R.string.price_breakdown_infant, infantCount)
            textNine.text = priceInfant
        }
    }

    override fun onSmartBaggageSelected(adultCount: Int?, priceAdult: String?) {
        binding.apply {
            textOne.text = getString(R.string.price_breakdown_adult, adultCount)
            textThree.text = priceAdult
        }
    }

    override fun onBack() {
        binding.layoutTwo.setVisible()
    }

    override fun onRetry() {
        binding.layoutOne.setVisible()
    }

    /**
     * Returns a new fragment rather than configuring the one it is called on; isDepart is stored
     * under EXTRA_SMART_RETURN.
     */
    fun newInstance(selectedFlight: FlightItemModelView?, isDepart: Boolean): FlightPriceDetailFragment {
        val flightPriceDetailFragment = FlightPriceDetailFragment()
        val bundle = Bundle()
        bundle.putSerializable("selectedFlight", selectedFlight)
        bundle.putBoolean("EXTRA_SMART_RETURN", isDepart)
        flightPriceDetailFragment.arguments = bundle
        return flightPriceDetailFragment
    }
}
