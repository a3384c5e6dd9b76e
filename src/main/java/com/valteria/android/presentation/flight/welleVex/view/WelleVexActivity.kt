/*
 * Shows the travel-inspiration destinations in a two-column staggered grid and turns the
 * presenter's callbacks into screen changes. TravelInspirationPresenter owns the search and the
 * loading. This activity implements TravelInspirationView, hands the presenter the intent's search
 * model at the end of onCreate, and then switches the empty view, the grid and the included
 * toolbar message as the presenter calls back. Answers from the sort and retry bottom sheets come
 * back as fragment results keyed by request key and go straight to the presenter. Tapping a
 * destination applies it to the search, saves the search and opens the flight list, while several
 * callbacks only close the screen.
 */
package com.valteria.android.presentation.flight.welleVex.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bottomsheet.GeneralBottomSheet
import app.core.BindingActivity
import app.databinding.RecyclerListBinding5
import app.dialog.config.HypermediaContract
import app.dialog2.GeneralDialogModelView
import app.flight.sort.SortBottomSheetFragment
import app.flight.sort.TravelInspirationView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.TravelInspirationRouteModel
import elrara.TravelInspirationPresenter
import flight2.DeviceQuery.DestinationType
import flight2.DeviceQuery.SortOrder
import wellevex.TravelInspirationRouteAdapter

/**
 * Travel inspiration: the destinations of a destination group reachable from the search origin,
 * with their cheapest prices. Picking one searches flights to it.
 */
class WelleVexActivity : BindingActivity<RecyclerListBinding5>(), TravelInspirationView {

    /**
     * The extra keys are private, so callers go through start or launch. RETRY_KEY ties the bottom
     * sheet shown by showDateSelector to the result listener that onCreate registers.
     */
    companion object {
        private const val EXTRA_SEARCH_MODEL = "flightmodel"
        private const val EXTRA_DESTINATION_TYPE = "EXTRA_DESTINATION_TYPE"
        private const val RETRY_KEY = "BUTTON_RETRY_WELLE_VEX_KEY"

        /**
         * destinationType is a DestinationType value carried as an Int. A null searchModel is put
         * as a null extra, and onCreate reads it back as null.
         */
        fun start(context: Context, searchModel: FlightSearchModelView?, destinationType: Int) {
            val intent = Intent(context, WelleVexActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_MODEL, searchModel)
            intent.putExtra(EXTRA_DESTINATION_TYPE, destinationType)
            context.startActivity(intent)
        }

        /**
         * Opens the screen for the FLIGHT_HOME destination type.
         */
        fun launch(context: Context, searchModel: FlightSearchModelView?) {
            start(context, searchModel, DestinationType.FLIGHT_HOME.value)
        }
    }

    /**
     * Created with this activity as its TravelInspirationView, so every screen change below is a
     * callback from it.
     */
    private val presenter = TravelInspirationPresenter(this)
    /**
     * Stays FLIGHT_HOME unless the intent carries another value. The retry tap in onCreate sends
     * it back to the presenter.
     */
    private var destinationType = DestinationType.FLIGHT_HOME.value
    /**
     * The route is applied to the presenter's search first, so saveSearch stores the search with
     * that route already applied, and the model it returns is the one the flight list receives.
     */
    private val adapter = TravelInspirationRouteAdapter { route ->
        val searchModel = presenter.applyRoute(route)
        presenter.saveSearch()
        FlightListActivity.launch(this, searchModel)
    }

    override fun getLayoutId(): Int = R.layout.activity_travel_inspiration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        destinationType = intent.getIntExtra(EXTRA_DESTINATION_TYPE, DestinationType.FLIGHT_HOME.value)
        // Two columns that scroll vertically, with each cell taking its own height.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        binding.navLayout.root.setOnClickListener { presenter.showSortOptions() }
        // A tap on the progress header sends the current destination type back to the presenter.
        binding.includedProgress.root.setOnClickListener { presenter.onFlightTypeChanged(destinationType) }
        // The sort sheet answers under REQUEST_SORT with EXTRA_RESULT_SORT. A missing or
        // non-SortOrder value reaches the presenter as null through the safe cast.
        supportFragmentManager.setFragmentResultListener("REQUEST_SORT", this) { _, result ->
            presenter.setSortOrder(result.getSerializable("EXTRA_RESULT_SORT") as? SortOrder)
        }
        supportFragmentManager.setFragmentResultListener(RETRY_KEY, this) { _, _ ->
            presenter.loadTravelInspiration()
        }
        // The search is handed over last, after the adapter and both result listeners are in
        // place. A missing or mistyped extra passes null.
        presenter.setSearch(intent.getSerializableExtra(EXTRA_SEARCH_MODEL) as? FlightSearchModelView)
    }

    override fun onResume() {
        super.onResume()
        presenter.syncSharedSearch()
    }

    override fun onDestroy() {
        // The presenter is told before super.onDestroy, while the view is still in place.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back does not call super, so the screen closes only when the presenter calls one of the
        // callbacks that finish it.
        presenter.onSearchClicked()
    }

    /**
     * Builds "date • pax label • seat". For example, pax "2" gives "<date> • 2 <passenger label> •
     * <seat>".
     */
    override fun showRouteError(date: String, pax: String, seat: String) {
        binding.includedProgress.descriptionText.text =
            "$date • $pax ${getString(R.string.transport_order_passenger_passenger)} • $seat"
    }

    override fun showSearchError(fromName: String, from: String, toName: String) {
        binding.includedProgress.titleText.text =
            "$fromName ($from) ${getString(R.string.one_way_arrow)} $toName"
    }

    /**
     * Shows emptyView and hides both the grid and the toolbar message. hideKeyboard hides
     * emptyView again.
     */
    override fun showLoading() {
        binding.emptyView.setVisible()
        binding.recyclerView.hide()
        binding.includedToolbar.root.hide()
    }

    override fun hideKeyboard() {
        binding.emptyView.hide()
    }

    override fun showEmptyState() {
        // Shows the grid without touching emptyView, and the toolbar message stays hidden.
        binding.recyclerView.setVisible()
        binding.includedToolbar.root.hide()
    }

    override fun showInspirationRoute(route: TravelInspirationRouteModel) {
        // Only destinationList reaches the adapter. The other route fields are not shown here.
        adapter.submitList(route.destinationList)
    }

    /**
     * Replaces the grid with the list_flight_not_available texts and no action button.
     */
    override fun hideLoading() {
        binding.emptyView.hide()
        binding.recyclerView.hide()
        binding.includedToolbar.run {
            root.setVisible()
            thirdText.text = getString(R.string.list_flight_not_available_tittle_2)
            secondText.text = getString(R.string.list_flight_not_available_2)
            actionButton.hide()
        }
    }

    /**
     * Uses the same layout as hideLoading, but with the no-internet texts and an action button
     * that reloads. Each call sets the button's listener again, replacing the previous one.
     */
    override fun showSortDialog() {
        binding.emptyView.hide()
        binding.recyclerView.hide()
        binding.includedToolbar.run {
            root.setVisible()
            thirdText.text = getString(R.string.common_error_no_internet_error_v9)
            secondText.text = getString(R.string.common_error_no_internet_error_v10)
            actionButton.setVisible()
            actionButton.setOnClickListener { presenter.loadTravelInspiration() }
        }
    }

    override fun showDateSelector(dialog: GeneralDialogModelView) {
        // The sheet answers under RETRY_KEY, and the listener in onCreate turns that answer into a
        // reload.
        GeneralBottomSheet.newInstance(dialog, HypermediaContract.SignFilter.POSITIVE_ONLY, true, RETRY_KEY)
            .showSafely(supportFragmentManager)
    }

    override fun showSortOption(sortOrder: SortOrder) {
        // Its answer arrives through the REQUEST_SORT listener registered in onCreate.
        SortBottomSheetFragment.newInstance(sortOrder)
            .show(supportFragmentManager, SortBottomSheetFragment::class.java.name)
    }

    override fun refreshList() {
        // Brings the flight home screen forward as single top, then closes this one.
        FlightHomeActivity.launchSingleTop(this)
        finish()
    }

    override fun showFilterDialog() {
        finish()
    }

    override fun hideEmptyState() {
        finish()
    }

    override fun showRetry() {
        finish()
    }

    /**
     * searchModel and position are not used. The screen just closes.
     */
    override fun showPassengerSelector(searchModel: FlightSearchModelView?, position: Int) {
        finish()
    }

    override fun showSearchResult(searchModel: FlightSearchModelView) {
        // This screen closes after opening the list, so going back from the list skips it.
        FlightListActivity.launch(this, searchModel)
        finish()
    }
}
