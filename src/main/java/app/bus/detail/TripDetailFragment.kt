/*
 * Shows a trip's departure and arrival. newInstance stores the trip under "selectedDepart", and
 * onFragmentViewReady hands it to BusTripDetailPresenter, which was given this fragment as its
 * BusTripDetailListener. bindTripDetail then fills the layout. Binding names do not match their
 * content: dateText and subtitleText hold point names, priceText and codeText hold dates, noteText
 * and timeText hold times, and titleText holds the duration.
 */
package app.bus.detail

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.busdetail2.BusTripDetailPresenter
import app.databinding.GuidelineItemBinding
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class TripDetailFragment: BindingFragment<GuidelineItemBinding>(),
BusTripDetailListener {

    private val presenter = BusTripDetailPresenter(this)

    companion object Factory {
        fun newInstance(busDetailModelView: BusTripDetailModelView?): TripDetailFragment {
            return TripDetailFragment().also {
                val bundle = Bundle()
                bundle.putSerializable("selectedDepart", busDetailModelView)
                it.arguments = bundle
            }
        }
    }

    override fun bindTripDetail(dataTrip: BusTripDetailModelView) {
        binding.dateText.text = presenter.getPointName(dataTrip.departPoint)
        binding.nameText.text = dataTrip.departPoint?.address ?: ""
        // departDate is formatted twice, once as day, short month and two-digit year, and once as
        // 24-hour time.
        binding.priceText.text = DateHelper.dateParseToString(dataTrip.departDate, "dd MMM yy")
        binding.noteText.text = DateHelper.dateParseToString(dataTrip.departDate, "HH:mm")
        // The duration and the arrival time both follow arrivalTimeAvailable. INVISIBLE keeps
        // their space in the layout.
        binding.titleText.setVisibilityOr(dataTrip.arrivalTimeAvailable, View.INVISIBLE)
        binding.titleText.text = getString(R.string.bus_order_detail_duration, dataTrip.duration?.hour,
            dataTrip.duration?.minute)
        binding.subtitleText.text = presenter.getPointName(dataTrip.arrivalPoint)
        binding.totalText.text = dataTrip.arrivalPoint?.address ?: ""
        binding.codeText.text = DateHelper.dateParseToString(dataTrip.arriveDate, "dd MMM yy")
        binding.timeText.setVisibilityOr(dataTrip.arrivalTimeAvailable, View.INVISIBLE)
        binding.timeText.text = DateHelper.dateParseToString(dataTrip.arriveDate, "HH:mm")
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The safe cast passes null to the presenter when the argument is missing or of another
        // type.
        presenter.selectTrip(arguments?.getSerializable("selectedDepart")
                as? BusTripDetailModelView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_bus_order_detail_trip
    }
}
