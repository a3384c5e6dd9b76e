/*
 * Shows the user's recent flight searches and opens a flight list when one is chosen. The fragment
 * is the view for RecentSearchPresenter and the listener for its adapter. Row taps and delete taps
 * go to the presenter by position, and the presenter answers through showRecentSearches,
 * showEmptyState, the progress methods and openSearch. Presenter and adapter are fields created
 * once per fragment, while view setup and teardown happen in onFragmentViewReady and
 * onDestroyView.
 */
package flight.recentsearch2

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import flight2.DeviceQuery
import app.databinding.RecyclerPanelBinding
import app.recentsearch.RecentSearchPresenter
import app.recentsearch.RecentSearchView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.model.flight.FlightRecentSearchModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView

class FlightRecentSearchFragment : BindingFragment<RecyclerPanelBinding>(), RecentSearchView,
  FlightRecentSearchAdapter.RecentSearchListener {

  private val presenter: RecentSearchPresenter =
    RecentSearchPresenter(this)

  private var adapter: FlightRecentSearchAdapter =
    FlightRecentSearchAdapter(this)

  override fun getLayoutResId(): Int = R.layout.fragment_flight_recent_search

  override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
    // The adapter is attached before loading so that results delivered through showRecentSearches
    // have a list to land in.
    setupAdapter()
    presenter.onStart()
    presenter.loadRecentSearches()
    presenter.trackScreen()
  }

  private fun setupAdapter() {
    binding.recyclerView.adapter = adapter
  }

  override fun hideProgress() {
    // Progress is signalled by the divider's visibility.
    binding.divider.hide()
  }

  override fun showProgress() {
    binding.divider.setVisible()
  }

  override fun onDestroyView() {
    // The presenter is stopped and detached first, then the adapter listener is cleared and the
    // adapter unset before super, so neither presenter callbacks nor row taps reach the binding
    // being torn down, and the RecyclerView does not hold the adapter field that outlives this
    // view.
    presenter.onStop()
    presenter.detachView()
    adapter.clearListener()
    binding.recyclerView.adapter = null
    super.onDestroyView()
  }

  override fun openSearch(searchModelViews: FlightSearchModelView) {
    // Passes the chosen search and the FLIGHT_HOME destination value to FlightListActivity.
    FlightListActivity.launch(binding.root.context, searchModelViews, DeviceQuery.DestinationType.FLIGHT_HOME.value)
  }

  override fun onDeleteClicked(position: Int) {
    presenter.removeRecentSearch(position)
  }

  override fun onItemClicked(position: Int) {
    presenter.onSearchClicked(position)
  }

  override fun showRecentSearches(flightRecentSearchModelViews: MutableList<FlightRecentSearchModelView>) {
    // Made visible again here since showEmptyState may have hidden the container earlier.
    binding.container.setVisible()
    adapter.setItems(flightRecentSearchModelViews)
  }

  override fun showEmptyState() {
    binding.container.hide()
  }

}
