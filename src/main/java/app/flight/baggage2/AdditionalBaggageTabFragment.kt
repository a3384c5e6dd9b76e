/*
 * Shows one baggage tab. onFragmentViewReady reads the baggage data, passengers, chosen schedule
 * and trip direction from the arguments, hands them to the presenter and starts it with load().
 * The presenter is built with this fragment as its BaggageTabView, and the fragment draws either
 * showBaggageList or showEmptyState. Adapter events take two routes: a passenger pick goes back to
 * the presenter, while passenger changes and confirmations go out to the BaggageTabListener set by
 * the host.
 */
package app.flight.baggage2

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.databinding.RecyclerListBinding2
import app.flight.baggage.EmptyBaggagePresenter
import baggage.BaggageAdapter
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery

class AdditionalBaggageTabFragment : BindingFragment<RecyclerListBinding2>(), BaggageTabView, BaggageAdapter.BaggageAdapterListener {
    /**
     * Built with this fragment as its view at construction; detached in onDestroy.
     */
    private val presenter = EmptyBaggagePresenter(this)
    /**
     * Set by the host through setListener; until then, passenger change and confirm events are
     * dropped.
     */
    private var listener: BaggageTabListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_additional_baggage_tab

    interface BaggageTabListener {
        fun onPassengersChanged(passengers: List<PassengerModelView>?)
        fun onConfirmPassengers(passengers: List<PassengerModelView>?)
    }

    /**
     * Lets the host trigger a passenger refresh on the presenter.
     */
    fun loadBaggage() {
        presenter.refreshPassengers()
    }

    fun setListener(listener: BaggageTabListener) {
        this.listener = listener
    }

    override fun showBaggageList(passengers: MutableList<PassengerModelView>?, baggageData: FlightBuyBaggageDataModelView?, chosenSchedule: FlightItemModelView?, flightType: DeviceQuery.TripDirection) {
        // Every call builds a new adapter that replaces the one in the list, with this fragment
        // passed in as its listener.
        val baggageAdapter: RecyclerView.Adapter<*> = BaggageAdapter(this, passengers, chosenSchedule, baggageData, flightType)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        binding.recyclerView.setAdapter(baggageAdapter)
        baggageAdapter.notifyDataSetChanged()
    }

    override fun onPassengersChanged(passengers: MutableList<PassengerModelView>?) {
        listener?.onPassengersChanged(passengers)
    }

    override fun onPassengerSelected(passengerModelView: PassengerModelView, position: Int) {
        presenter.replacePassenger(passengerModelView, position)
    }

    /**
     * The airline name fills the format argument of the message resource.
     */
    override fun showEmptyState(@StringRes messageRes: Int, airline: String) {
        binding.recyclerView.hide()
        binding.contentLayout.setVisible()
        binding.text1.text = getString(messageRes, airline)
    }

    override fun onConfirmPassengers(passengers: MutableList<PassengerModelView>?) {
        listener?.onConfirmPassengers(passengers)
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        val baggageData = arguments?.getSerializable("flight_baggage") as? FlightBuyBaggageDataModelView
        // The safe cast only checks that the value is a MutableList; the element type is not
        // checked.
        val passengers = arguments?.getSerializable("EXTRA_PASSENGER_MODEL") as? MutableList<PassengerModelView>
        val chosenSchedule = arguments?.getSerializable("flight_item") as? FlightItemModelView
        // Unlike the three reads above, this cast is not nullable, so a missing or mismatched
        // flightType argument throws here.
        val flightType = arguments?.getSerializable("flightType") as DeviceQuery.TripDirection
        presenter.setData(baggageData, passengers, chosenSchedule, flightType)
        presenter.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds this fragment as its listener; clearing it drops that
        // reference with the view.
        binding.recyclerView.setAdapter(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
