/*
 * Shows the results of a hotel search as a horizontal list of cards that snap one at a time over a
 * Google map, with a quick-filter strip above it. The presenter holds the search logic and calls
 * back into this activity through the view interface, which switches between the list, the empty
 * state and the offline panel by hiding and showing layout parts. In onCreate the search extras go
 * to the presenter, the list is built, and a coroutine finds the map and fetches hotels off the
 * main thread. When a scroll settles, the card's position is sent to the presenter so it can focus
 * the matching marker.
 */
package com.valteria.android.presentation.hotel.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationHelper
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.dpToPx
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.search.view.HotelChangeSearchActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import app.contract.HotelListMapView
import app.contract.QuickFilterClickListener
import contract.TripDetail
import app.core.BaseStateActivity
import app.databinding.HotelListMapBinding
import app.hotel.quickfilter.HotelQuickFilterFragment
import app.ui2.SystemUiHelper
import hotel.filter.HotelFilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random
import hotellist.HotelListAdapter

/**
 * Request code passed to startActivityForResult in start; onActivityResult hands every request
 * code to the presenter, so other codes are not filtered out here.
 */
private const val requestDateMap = 22

class HotelListMapActivity :
    BaseStateActivity<HotelListMapBinding>(),
    OnMapReadyCallback,
    HotelListMapView,
    HotelListAdapter.HotelListListener,
    ExpirationHelper.ExpirationListener,
    QuickFilterClickListener {

    /**
     * Stays null until the presenter first calls showErrorDialogExpiration, so the resume, pause,
     * release and setInBackground calls before that point do nothing.
     */
    private var expirationHelper: ExpirationHelper? = null
    /**
     * Comes from the "mylocation" extra, so readSearchExtras must run before setupHotelListView,
     * because the adapter receives this value when it is built.
     */
    private var useMyLocation = false
    /**
     * Set only in onMapReady; onDestroy clears it only if the map has become ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned in setupFilterFragment, which runs near the end of onCreate; quick-filter callbacks
     * that arrive while it is null are skipped by the safe calls.
     */
    private var filterFragment: HotelQuickFilterFragment? = null

    /**
     * The presenter is given this activity as its view; onCreate attaches it and onDestroy
     * detaches it before calling its onDestroy.
     */
    private val presenter = TripDetail(this)

    companion object {
        /**
         * Start MapActivity
         */
        fun start(context: Activity, hotelModel: HotelSearchModelView?, myLocation: Boolean, currentSort: Int) {
            // These extra keys must match the ones readSearchExtras reads; the sort defaults to 0
            // there if it is missing.
            val intent = Intent(context, HotelListMapActivity::class.java)
            intent.putExtra("hotelmodel", hotelModel)
            intent.putExtra("mylocation", myLocation)
            intent.putExtra("currentSort", currentSort)
            context.startActivityForResult(intent, requestDateMap)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel_map

    // ---------------------------------------------------------------
    // HotelListMapView
    // ---------------------------------------------------------------
    // region HotelListMapView
    override fun scrollToTop() {
        binding.backImage.setVisible()
    }

    override fun showQuickFilters(listQuickFilter: List<HotelQuickFilterItemModelView>, sortItemSelected: Int) {
        filterFragment?.updateItems(listQuickFilter, sortItemSelected)
    }

    override fun updateQuickFilter(position: Int, id: String) {
        filterFragment?.showSelectedFilter(position, id)
    }


    /**
     * Fills the list through showHotelItems and then jumps back to the first card, so the list
     * never keeps an old scroll position after new data arrive.
     */
    override fun appendHotelList(hotelModelViews: List<HotelItemPageModelView>) {
        showHotelItems(hotelModelViews)
        binding.hotelList.scrollToPosition(0)
    }


    override fun showEmptyState() {
        // This must come before contentLayout is made visible: showRandomGimmickText only picks
        // new text while that layout is hidden, so repeated empty states keep the same message.
        showRandomGimmickText()
        binding.hotelList.hide()
        binding.contentLayout.setVisible()
    }


    override fun showFilterSummary(filterModel: HotelFilterState) {
        HotelFilterActivity.launch(this, filterModel)
    }


    override fun showMessage(subTittle: String) {
        binding.bottomSheetInclude.subtitleText.text = subTittle
    }

    override fun details() {
        // Snaps the horizontal list to one card per fling. The listener reports each card the list
        // settles on to the presenter, which keeps the map marker in step.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.hotelList)
        binding.hotelList.addOnScrollListener(SnapScrollListener(snapHelper, this))
    }

    override fun setPageNumber(counter: Int) {
        binding.hotelList.scrollToPosition(counter)
    }


    override fun showResultCount(visibility: Int) {
        // The value is a View visibility constant. mapContainer also holds the quick-filter
        // fragment (see setupFilterFragment), so this shows or hides that fragment as well.
        binding.mapContainer.visibility = visibility
    }


    override fun showError() {
        binding.backImage.hide()
    }


    override fun showFilterPanel() {
        // No-op
    }

    override fun hideFilterPanel() {
        // Replaces the list, footer and map container with the offline panel. The panel's title
        // text is wired to retrySearch in onCreate.
        hideGimmickResultView()
        binding.listContainer.hide()
        binding.hotelList.hide()
        binding.footerBar.hide()
        binding.mapContainer.hide()
        binding.filterInclude.root.setVisible()
        binding.filterInclude.subtitleText.setVisible()
        binding.filterInclude.detailText.text = getString(R.string.common_error_no_internet_error_v9)
        binding.filterInclude.subtitleText.text = getString(R.string.common_error_no_internet_error_v10)
    }

    override fun hideLoading() {
        hideGimmickResultView()
        // Makes the list container visible but keeps the card list hidden; only showHotelItems
        // reveals it.
        binding.listContainer.setVisible()
        binding.hotelList.hide()
        binding.filterInclude.root.hide()
    }


    override fun showHotelList(hotelModelViews: List<HotelItemPageModelView>) {
        showHotelItems(hotelModelViews)
    }


    override fun showChangeSearch() {
        openChangeSearch()
    }

    // endregion


    // ---------------------------------------------------------------
    // Methods
    // ---------------------------------------------------------------
    // region Methods
    fun onFilterClick() {
        presenter.openFilter()
    }

    private fun readSearchExtras() {
        useMyLocation = intent.getBooleanExtra("mylocation", false)
        // The search model extra is required: with no extra, casting null to this non-null type
        // throws, and the activity fails to start.
        val serializable = intent.getSerializableExtra("hotelmodel") as HotelSearchModelView
        presenter.setSearchData(
            serializable,
            useMyLocation,
            intent.getIntExtra("currentSort", 0)
        )
        // Runs after setSearchData, so the search is prepared with the extras just read.
        presenter.prepareSearch()
    }

    private fun setupFilterFragment(savedInstanceState: Bundle?) {
        val containerId = binding.mapContainer.id
        val tag = HotelQuickFilterFragment::class.java.simpleName
        val fragment = supportFragmentManager.findFragmentByTag(tag) as? HotelQuickFilterFragment
        // A fragment found by tag is reused only when the activity is restored from saved state.
        // Otherwise a new one replaces whatever is in the container.
        val resolvedFragment = if (savedInstanceState != null && fragment != null) {
            fragment
        } else {
            HotelQuickFilterFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, it, tag)
                    .commit()
            }
        }
        filterFragment = resolvedFragment
        // The listener is set on every call, including for a restored fragment, so that the
        // fragment always points at the current activity instance.
        resolvedFragment.setListener(this)
    }

    private fun setupToolbar() {
        SystemUiHelper.setStatusBarAppearance(ThemeMode.DARK, this)
        SystemUiHelper.applyStatusBarColor(R.color.yellow, R.color.white, window)

        getToolbar()?.navigationIcon?.mutate()?.apply { setTint(ContextCompat.getColor(this@HotelListMapActivity, R.color.black_dark)) }
        // A tap anywhere on the toolbar opens the change-search screen, not just a tap on its
        // icon.
        getToolbar()?.setOnClickListener { openChangeSearch() }
    }

    private fun setupHotelListView() {
        // The adapter starts with an empty list; data arrive later through setItems in
        // showHotelItems.
        hotelListAdapter = HotelListAdapter(HotelConstants.HotelListSource.HOTEL_LIST_MAP_ACTIVITY, ArrayList(), useMyLocation,false,this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hotelList.layoutManager = layoutManager
        binding.hotelList.adapter = hotelListAdapter
        hotelListAdapter?.notifyDataSetChanged()
    }

    private fun loadMapFragment() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        // Check if Fragment is null before starting async function
        if (mapFragment != null) {
            // If the map fragment is missing, only an exception is recorded. onMapReady never
            // runs, and the presenter never receives the map.
            mapFragment.getMapAsync(this)
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException(""))
        }
    }


    private fun hideGimmickResultView() {
        binding.contentLayout.hide()
    }

    /**
     * Shared by the first load and by later loads. It hides the empty, footer and offline views so
     * that only the card list shows.
     */
    private fun showHotelItems(hotelItems: List<HotelItemPageModelView>) {
        hideGimmickResultView()
        binding.listContainer.setVisible()
        binding.hotelList.setVisible()
        binding.footerBar.hide()
        binding.filterInclude.root.hide()
        hotelListAdapter?.setItems(hotelItems)
    }

    /**
     * This method will transfer the user to the ChangeSearches Activity using an Intent.
     */
    private fun openChangeSearch() {
        HotelChangeSearchActivity.start(
            this,
            presenter.getCurrentSort(),
            presenter.getSearchModel(),
            presenter.getFilter(),
            "HotelMapList"
        )
    }

    private fun showRandomGimmickText() {
        if (!binding.contentLayout.isVisible()) {
            val textArray = resources.getStringArray(R.array.hotel_list_gimmick_list_string)
            val random = Random()
            // Picks an index from 0 to size−1; with five strings, nextInt(5) returns 0 to 4. An
            // empty array would make nextInt throw.
            val value = random.nextInt(textArray.size)
            binding.emptyText.text = textArray[value]
        }
    }

    private fun retrySearch() {
        presenter.retry()
    }

    /**
     * Null until setupHotelListView runs; setItems calls made before then are dropped by the safe
     * call.
     */
    private var hotelListAdapter: HotelListAdapter? = null


    // endregion
    // ---------------------------------------------------------------
    // HotelListAdapter.HotelListListener
    // ---------------------------------------------------------------
    override fun onItemClick(item: HotelModelView, position: Int) {
        presenter.onHotelClick(item)
    }

    // ---------------------------------------------------------------
    // ExpirationListener methods
    // ---------------------------------------------------------------
    override fun onExpired() {
        // Both expiry paths lead to the same place: the main screen on tab 1.
        openMainActivity()
    }

    override fun onExpiredInBackground() {
        openMainActivity()
    }

    // ---------------------------------------------------------------
    // Inherited methods
    // ---------------------------------------------------------------
    // region Inherited methods
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setActivity(this)

        setupToolbar()
        // The presenter is attached before it receives search data. The adapter is created before
        // refresh, so list callbacks made during refresh find an adapter to fill.
        presenter.attach()
        readSearchExtras()
        setupHotelListView()
        presenter.refresh()

        launchCoroutine()
        setupFilterFragment(savedInstanceState)

        binding.filterInclude.titleText.setOnClickListener { retrySearch() }
    }

    protected fun launchCoroutine() {
        // Tied to the activity lifecycle, so the job is cancelled on destroy. The map lookup and
        // setupMap run on the main thread; only fetchHotels moves to Dispatchers.IO.
        lifecycleScope.launch {
            loadMapFragment()
            presenter.setupMap()
            withContext(Dispatchers.IO) {
                presenter.fetchHotels()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hotel_list, menu)
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refresh runs for every returning result, whatever the request or result code, and before
        // the presenter handles the result itself.
        presenter.refresh()
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_date) {
            openChangeSearch()
        }
        // Even when the date action is handled, the item still goes on to the superclass, whose
        // result is returned.
        return super.onOptionsItemSelected(item)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        presenter.onMapReady(googleMap)
        this@HotelListMapActivity.googleMap = googleMap
        // A bottom padding of 240 dp shrinks the part of the map treated as visible, so camera
        // moves and map controls stay above the card strip.
        this@HotelListMapActivity.googleMap?.setPadding(0, 0, 0, dpToPx(240))
    }

    override fun onResume() {
        // Any exception, including one from super.onResume or from presenter validation, closes
        // the activity instead of crashing it.
        try {
            super.onResume()
            presenter.onResume()
            presenter.validateSearch()
            expirationHelper?.resume()
        } catch (err: Exception) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        expirationHelper?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is cleared, then the helper is released, and the presenter is detached before
        // its own onDestroy runs.
        googleMap?.clear()
        expirationHelper?.release()
        presenter.detach()
        presenter.onDestroy()
    }
    // endregion

    // region Impl
    private class SnapScrollListener internal constructor(
        private val snapHelper: PagerSnapHelper,
        private val activity: HotelListMapActivity
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Acts only once scrolling stops. For example, after swiping to the third card,
            // position 2 is stored as current, its marker is focused, and all markers are redrawn.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager != null) {
                if (snapHelper.findSnapView(recyclerView.layoutManager) != null) {
                    val layoutManager = recyclerView.layoutManager
                    val snapView = snapHelper.findSnapView(layoutManager)
                      if (snapView != null) {
                          // The position is nullable because the layout manager is read through a
                          // safe call; intOrZero turns it into the Int passed to the presenter.
                          val position = layoutManager?.getPosition(snapView)
                          activity.presenter.setCurrentPosition(position.intOrZero())
                          activity.presenter.focusMarker(position.intOrZero())
                          activity.presenter.refreshMarkers()
                    } else
                        FirebaseCrashlytics.getInstance().recordException(NullPointerException(""))
                }
            }
        }
    }

    /**
     * This method will transfer the user to the MainActivity Activity using an Intent.
     */
    fun openMainActivity() {
        MainActivity.startWithTab(this, 1)
    }

    override fun onQuickFilterSelected(item: HotelQuickFilterItemModelView, position: Int) {
        presenter.onQuickFilterSelected(item, position)
    }

    override fun showSearchTitle(tittleDescription: String) {
        binding.bottomSheetInclude.titleText.text = tittleDescription
    }

    override fun showSearchInfo(hotelSearchModelView: HotelSearchModelView) {
        // Marks the helper as in background before the detail screen opens; this does nothing
        // while no helper exists.
        expirationHelper?.setInBackground()
        HotelDetailActivity.start(this, hotelSearchModelView)
    }


    override fun showNoConnection() {
        binding.bottomSheetInclude.subtitleText.hide()
    }

    override fun showErrorDialogExpiration(expirationType: CacheExpiration) {
        // Only the first call creates the helper, using the expiration type it receives. Later
        // calls restart that same helper and ignore any new type.
        if (expirationHelper == null) {
            expirationHelper = ExpirationHelper(expirationType, this@HotelListMapActivity)
        }
        expirationHelper?.start()
    }

    // endregion
}
