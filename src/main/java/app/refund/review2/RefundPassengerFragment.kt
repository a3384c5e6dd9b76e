/*
 * Shows the passengers of a flight refund, split into departing and returning legs. Once the view
 * is ready, the serialized refund state goes to the presenter. The presenter then calls back the
 * show methods to fill the airline labels and the two lists. Each list section keeps its layout's
 * default visibility until its show method runs.
 */
package app.refund.review2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.databinding.ActivityTripListBinding
import app.feature.refund.FlightPassengerView
import app.feature.refund.FlightRefundPresenter
import app.refund.RefundReasonModel
import app.refund.RefundState
import app.refund.review.RefundPassengerAdapter
import com.valteria.android.R

class RefundPassengerFragment : BindingFragment<ActivityTripListBinding>(), FlightPassengerView {
    override fun getLayoutResId(): Int = R.layout.fragment_refund_review_passenger

    /**
     * Both adapters are created only when the presenter calls the matching show method, so reading
     * them earlier throws.
     */
    private lateinit var adapterDepart: RefundPassengerAdapter
    private lateinit var adapterReturn: RefundPassengerAdapter
    private val presenter = FlightRefundPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        val passengerData = arguments?.getSerializable("RefundOrderModelViewData")
        // The safe cast passes null when the argument is missing or is not a RefundState.
        presenter.bind(passengerData as? RefundState)
    }

    override fun showDepartFlight(airlineName: String, tripLabel: Int) {
        binding.textFirst.text = airlineName
        // tripLabel is a string resource id and is resolved to text here.
        binding.textThird.text = getString(tripLabel)
    }

    override fun showReturnFlight(airlineName: String, tripLabel: Int) {
        binding.textSecond.text = airlineName
        binding.textFourth.text = getString(tripLabel)
    }

    override fun showDepartPassengers(departRefundPassenger: List<RefundReasonModel>) {
        adapterDepart = RefundPassengerAdapter(
            reviewList = departRefundPassenger,
            isPrimaryReason = true
        )
        binding.apply {
            layoutHeader.visibility = View.VISIBLE
            recyclerPrimary.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Nested scrolling is off, so the list scrolls with its parent rather than on its
                // own.
                isNestedScrollingEnabled = false
                adapter = adapterDepart
            }
        }
    }

    override fun showReturnPassengers(returnRefundPassenger: List<RefundReasonModel>) {
        adapterReturn = RefundPassengerAdapter(
            reviewList = returnRefundPassenger,
            isPrimaryReason = false
        )
        binding.apply {
            // The footer section appears only once return passengers arrive.
            layoutFooter.visibility = View.VISIBLE
            recyclerSecondary.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = false
                adapter = adapterReturn
            }
        }
    }
}
