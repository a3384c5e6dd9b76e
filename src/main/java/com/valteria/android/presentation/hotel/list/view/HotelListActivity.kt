/*
 * Runs the hotel search result screen as the passive view of HotelListScreenPresenter: lifecycle
 * events, scrolling and clicks go to the presenter, and the presenter calls back through the
 * HotelListView methods to fill or swap the adapter, show or hide layout blocks, and open other
 * screens. Search parameters arrive as intent extras from the companion start functions.
 * restoreState reads them from saved state or the intent, and onSaveInstanceState writes them back
 * under the same keys. One scroll listener slides the headers, footer and both buttons in and out,
 * and every click listener ignores repeats within DEFAULT_LONG milliseconds. An ExpirationHelper,
 * created by setFilterState, pauses and resumes with the screen and opens the main screen when it
 * fires.
 */
package com.valteria.android.presentation.hotel.list.view

import hotel.sort.HotelSortBottomSheet
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseStateActivity
import app.bottomsheet.GeneralBottomSheet
import app.dialog.config.HypermediaContract
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationHelper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.TutorialHelper
import com.valteria.android.helpers.animateTranslationY
import com.valteria.android.helpers.getAbsoluteTop
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.nullToFalse
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.component.model.HotelLimitedResultModelView
import com.valteria.android.presentation.hotel.search.view.HotelChangeSearchActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelBarometerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterBannerModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import app.databinding.HomeScreenBinding
import dialog.DeviceIdHelper
import app.dialog2.GeneralDialogModelView
import hotel.filter.HotelFilterState
import app.contract.HotelListScreenPresenter
import app.contract.HotelListView
import app.contract.QuickFilterClickListener
import hotellist.HotelListAdapter
import app.hotel.quickfilter.HotelQuickFilterFragment
import app.ui2.SystemUiHelper
import java.util.ArrayList

/**
 * Also acts as the sort radio listener, the adapter's item and banner listener, the expiration
 * listener and the quick filter listener, so each of those collaborators calls straight back into
 * this activity.
 */
@Suppress("TooManyFunctions","LargeClass","LongMethod")
class HotelListActivity : BaseStateActivity<HomeScreenBinding>(),HotelListView,
    CompoundButton.OnCheckedChangeListener, HotelListAdapter.HotelListListener,
    ExpirationHelper.ExpirationListener, QuickFilterClickListener {

    /**
     * Built during field initialisation, before onCreate runs, so the presenter already holds this
     * view when initialize calls start.
     */
    private val presenter = HotelListScreenPresenter(this)
    /**
     * Stays null until setFilterState first runs, so every pause, resume and release call on it
     * goes through a safe call.
     */
    private var expirationHelper: ExpirationHelper? = null

 /**
  * Set only through setSwipeEnabled and passed to the presenter by the map, back-to-top, sort and
  * filter click listeners.
  */
 private var isSearching = false



    /**
     * Kept here as well as on the RecyclerView, because the scroll listener and hideMap read item
     * positions from it and the presenter receives it in onScrolled.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: HotelListAdapter? = null
    /**
     * These four flags record which sliding element was last animated in which direction, so each
     * animation starts only once per state change instead of on every scroll event.
     */
    private  var isMapButtonShown = true
    private  var isBackToTopShown = true
    private  var  isSortFilterShown = true
    private  var  isQuickFilterShown = true

private  var quickFilterFragment: HotelQuickFilterFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_list
    }

    /**
     * Single instance, attached by attachScrollListener. Headers move with the drag and settle
     * states, the footer hides while dragging and returns on idle, and the two buttons follow
     * every scroll delta.
     */
    private  val scrollListener: RecyclerView.OnScrollListener = object: RecyclerView.OnScrollListener() {

        // Starts true and is overwritten by each onScrolled call, so the state callbacks use the
        // direction of the most recent scroll delta.
        private var isScrollingDown = true

        // Slides the progress toolbar and the quick filter header up together by 400 pixels, or
        // back to 0, keeping both in one state.
        private fun  toggleQuickFilterHeaders(hotelListActivity: HotelListActivity){
            // Hides only when the last delta was downward and the headers are shown. Every other
            // case, including a downward scroll while they are already hidden, slides them back to
            // 0 and marks them shown.
            if(isScrollingDown && isQuickFilterShown ){

                val toolbarView: View = binding.includedProgress.root
                toolbarView.animateTranslationY(-400f)

                val quickFilterContainer: LinearLayout = binding.headerLayout
               quickFilterContainer.animateTranslationY(-400f)
                isQuickFilterShown = false
            }else{
                val toolbarView = binding.includedProgress.root
                toolbarView.animateTranslationY(0f)

                val quickFilterContainer = binding.headerLayout
                quickFilterContainer.animateTranslationY(0f)
                isQuickFilterShown = true

            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when(newState){
                // While a finger drags, the footer with the sort and filter entries slides down
                // out of view. It returns only when the list reaches the idle state.
                RecyclerView.SCROLL_STATE_DRAGGING ->{

                    toggleQuickFilterHeaders(this@HotelListActivity)

                    val relativeLayout= binding.includedFooter.root
                    relativeLayout.animateTranslationY(400f)
                    isSortFilterShown = false


                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val relativeLayout= binding.includedFooter.root
                    relativeLayout.animateTranslationY(0f)
                    isSortFilterShown = true

                }
                // A fling that keeps moving after the finger lifts toggles the headers again,
                // using the direction recorded by the latest onScrolled call.
                RecyclerView.SCROLL_STATE_SETTLING -> {
                   toggleQuickFilterHeaders(this@HotelListActivity)
                }

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Hands over the layout manager on every scroll step so the presenter can read the
            // visible positions itself.
            presenter.onScrolled(layoutManager)
            // A zero delta counts as downward.
            isScrollingDown = dy>=0

            // Fab manipulate
            val extendedFloatingActionButton: ExtendedFloatingActionButton = binding.extendedFab
            // The map button hides on any downward delta and returns on any upward delta. A zero
            // delta changes nothing, and the flag stops repeated animations in the same direction.
            if (dy > 0 && isMapButtonShown) {
                extendedFloatingActionButton.animateTranslationY(400f)
                isMapButtonShown = !isMapButtonShown
            } else if (dy < 0 && !isMapButtonShown) {
                extendedFloatingActionButton.animateTranslationY(0f)
                isMapButtonShown = !isMapButtonShown
            }

            // Fab back to top
            val fab: FloatingActionButton = binding.fab
            // A missing layout manager counts as position 0, which keeps the button in its hidden
            // branch.
            val visibleItemCount =  layoutManager?.findLastVisibleItemPosition().intOrZero()
            // Here the flag turns false when the button slides in, so true means the next crossing
            // shows it. Example: last visible position 6 with the flag true slides it to 0 and
            // sets false. Scrolling back until position 3 is last visible slides it out to 400 and
            // sets true.
            if (visibleItemCount >= 4 &&  isBackToTopShown) {
                fab.animateTranslationY(0f)
                isBackToTopShown = !isBackToTopShown
            } else if (visibleItemCount <= 4 &&  !isBackToTopShown) {
                fab.animateTranslationY(400f)
                isBackToTopShown = !isBackToTopShown
            }
        }
    }

    /**
     * The location helper is prepared before initialize, because the presenter may call
     * requestLocation during setup, and that uses getLocationHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocationHelper()
        initialize(savedInstanceState)
    }

    /**
     * Order matters: the presenter starts, then restoreState hands it the search parameters before
     * loadData. The layout manager and scroll listener exist before observers are set up, and both
     * fragment result listeners are registered last.
     */
    private fun initialize(savedInstanceState : Bundle?) {
        presenter.start()
        restoreState(savedInstanceState)
        applyStatusBarTheme()
        setupQuickFilterFragment(savedInstanceState)
        presenter.loadData()
        setupLayoutManager()
        attachScrollListener()
        presenter.setupObservers()
        setupClickListeners()
        registerMerchantResultListener()
        registerSortResultListener()
    }

    private fun restoreState(savedInstanceState : Bundle?) {
        // Saved state wins over the launching intent's extras. If both are null the method
        // returns, and none of the setters, onParamsReady or ready reach the presenter.
        val state = savedInstanceState ?: intent.extras ?: return

        with(presenter) {
            // as? gives null when the key is missing or holds another type. The same value is read
            // again for setHotelSearchModel after applySearchModel.
            setSearchModel(state.getSerializable(HOTELMODEL) as? HotelSearchModelView)
            setSpecialDestination(state.getBoolean(EXTRA_IS_SPECIAL_DESTINATION, false))
            applySearchModel()
            setHotelSearchModel(state.getSerializable(HOTELMODEL) as? HotelSearchModelView)
            setFromDeepLink(state.getBoolean(FROM_DEEPLINK, false))
            setFilterEntry(state.getString(HOTEL_FILTERENTRY_P))
            setFilterAccommodation(state.getString(HOTEL_FILTERACCOMODATION))
            // -1 stands for an inventory count that was never supplied, matching the default used
            // in onSaveInstanceState.
            setTotalInventory(state.getInt(EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE, -1))
            // onParamsReady and ready run only after every parameter has been set, so the
            // presenter sees the complete set.
            onParamsReady()
            ready()
        }
    }

    private fun setupClickListeners() {
        binding.includedProgress.root.setOnClickListener(ToolbarClickListener(DEFAULT_LONG, this))
        binding.includedCard.titleText.setOnClickListener(RetryClickListener(DEFAULT_LONG, this))
        binding.extendedFab.setOnClickListener(MapClickListener(DEFAULT_LONG, this))
        binding.fab.setOnClickListener(BackToTopClickListener(DEFAULT_LONG, this))
        // refreshList installs the real sort and filter listeners on the footer. clearQuickFilters
        // can later replace them with the no-op ones.
        refreshList()
    }

    /**
     * Receives the choice made in HotelSortBottomSheet. The sort id comes from
     * KEY_SELECTED_SORT_DATA in the result bundle and goes through the same path as a checked
     * radio button.
     */
    private fun registerSortResultListener() {
        supportFragmentManager.setFragmentResultListener(KEY_SELECTED_SORT, this) { requestKey, bundle ->
            applySortOption(bundle.getInt(KEY_SELECTED_SORT_DATA))
        }
    }
    /**
     * Fires when the positive button of the maintenance sheet from showError is pressed, because
     * that sheet is created with this request key.
     */
    private fun registerMerchantResultListener() {
        supportFragmentManager.setFragmentResultListener(POSITIVE_BUTTON_HOTEL_MERCHANT_KEY,this) { _, _ -> returnToMainAndFinish() }
    }
    private fun attachScrollListener() {
        binding.recyclerView.run {
            // Clearing first keeps exactly one copy of scrollListener, even though openHotelDetail
            // calls this again. It also drops any pending one-shot ScrollIdleListener added by
            // showProgress.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }
    /**
     * After recreation the fragment manager has already restored the fragment under its class-name
     * tag, so it is reused. Adding a new one would put a second copy into the container.
     */
    private fun setupQuickFilterFragment(savedInstanceState: Bundle?) {
        val tag = HotelQuickFilterFragment::class.simpleName
        val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? HotelQuickFilterFragment

        // A fresh fragment is added whenever this is a first launch or no tagged fragment was
        // found.
        val fragmentToUse = if (savedInstanceState != null && existingFragment != null) {
            existingFragment
        } else {
            HotelQuickFilterFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.container_quick_filter, it, tag).commit()
            }
        }

        quickFilterFragment = fragmentToUse
        // Set on both paths so a reused fragment reports selections to this activity instance.
        fragmentToUse.setListener(this)
    }


    private fun setupLayoutManager() {
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = this@HotelListActivity.layoutManager
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Uses dark status bar content and the yellow and white colours. The toolbar navigation icon
     * is mutated before tinting, so the tint does not reach other users of the same drawable.
     */
    private fun applyStatusBarTheme() {
        SystemUiHelper.setStatusBarAppearance(ThemeMode.DARK, this)
        SystemUiHelper.applyStatusBarColor(R.color.yellow, R.color.white, window)

        getToolbar()?.navigationIcon?.mutate()?.setTint(
            ContextCompat.getColor(this, R.color.black_dark)
        )
    }

    /**
     * Opens the main screen on tab 0 and closes this one. openMainTab, below, opens tab 1 and
     * leaves this screen open.
     */
    private fun returnToMainAndFinish() {
        MainActivity.startWithTab(this, 0)
        finish()
    }

    fun openMainTab() {
        MainActivity.startWithTab(this, 1)
    }

    private fun onTutorialDismissed() {
        presenter.onTutorialDismissed()
    }

    /**
     * Stops and releases the presenter and the expiration helper, and drops the fragment reference
     * before the base class tears down.
     */
    public override fun onDestroy() {
        presenter.stop()
        presenter.release()
        expirationHelper?.release()
        quickFilterFragment = null
        super.onDestroy()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hotel_list, menu)
        return true
    }

    /**
     * The date action only asks the presenter to open the picker. Every item still goes to the
     * base class, and its result is returned.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_date) {
            presenter.openDatePicker()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Mirrors onResume: the presenter is paused and stopped, its flags cleared and its spinner
     * hidden, and the expiration countdown pauses while the screen is not visible.
     */
    public override fun onPause() {
        super.onPause()
        presenter.pause()
        presenter.stop()
        presenter.clearFlags()
        presenter.hideSpinnerOnPause()
        expirationHelper?.pause()
    }

    public override fun onResume() {
        // Any exception from the base resume or the presenter closes the screen instead of
        // crashing.
        try {
            super.onResume()
            presenter.start()
            presenter.resume()
            expirationHelper?.resume()
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Resumes the expiration countdown after the presenter applies the sort.
     */
    private fun applySortOption(sortId: Int) {
        presenter.applySortOption(sortId)
        expirationHelper?.resume()
    }

    /**
     * Requires a RadioButton whose tag is a String holding a decimal number. Otherwise the cast or
     * parseInt throws. Unchecking events are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val radioButton = buttonView as RadioButton
        if (isChecked) {
            applySortOption(Integer.parseInt(radioButton.tag as String))
        }
    }

    override fun showError() {
        // Skips when a fragment tagged GENERAL_BOTTOM_SHEET_TAG is already attached. The sheet's
        // positive button answers through registerMerchantResultListener.
        if (supportFragmentManager.findFragmentByTag(GENERAL_BOTTOM_SHEET_TAG) == null) {
            GeneralBottomSheet.newInstance(GeneralDialogModelView.buildMaintenanceDialog(),
                HypermediaContract.SignFilter.POSITIVE_ONLY, false,
                POSITIVE_BUTTON_HOTEL_MERCHANT_KEY).showSafely(supportFragmentManager)
        }
    }

    /**
     * Scrolls smoothly back to the first item and adds a one-shot listener that reports item
     * screen positions once the scroll stops or the user grabs the list.
     */
    override fun showProgress() {
        binding.recyclerView.run {
            smoothScrollToPosition(0)
            addOnScrollListener(ScrollIdleListener(this, this@HotelListActivity))
        }
    }

    override fun showNoResult() {

        binding.headerLayout.visible()
        adapter?.setWhitespaceVisible(true)
    }
    override fun updateView() {

        adapter?.setShimmerVisible(true)
    }

    override fun setRefreshing(isComplete: Boolean) {

        binding.includedFooter.iconImage.setVisibilityOr(isComplete)
    }

    override fun hideProgress() {

        binding.headerLayout.hide()
        adapter?.setWhitespaceVisible(false)
    }

    /**
     * Swaps the list, card, bottom layout and both buttons for the message block in
     * includedToolbar. The title, message and button arrive as string resource ids, and the action
     * is debounced like the other buttons.
     */
    override fun showDialog(title: Int, message: Int, button: Int, onClick: () -> Unit) =
        with(binding){
            bottomLayout.hide()
            recyclerView.hide()
            includedCard.root.hide()
            extendedFab.hide()
            fab.hide()
            includedToolbar.run {
                root.visible()
                thirdText.text = getString(title)
                secondText.text = getString(message)
                actionButton.run {
                    text = getString(button)
                    visible()
                    setOnClickListener(CallbackClickListener(DEFAULT_LONG,onClick))
                }
            }
            // Calls this class's restoreState override, which makes the footer visible again.
            restoreState()
        }


    override fun applyFilter(state: HotelFilterState) {
            HotelFilterActivity.launch(this, state)
        }

    /**
     * Brings back the list layout after a dialog or error state and re-attaches the scroll
     * listener, then passes the hotel to the presenter twice: as selected and as stored.
     */
    override fun openHotelDetail(hotel: HotelModelView, position: Int,isRecommended: Boolean) {
        with(binding) {
            bottomLayout.hide()
            recyclerView.visible()
            attachScrollListener()

            presenter.run {
                onHotelSelected(hotel)
                setSelectedHotel(hotel)
            }
            rootLayout.visible()
            coordinator.visible()
            includedToolbar.root.hide()
            includedCard.root.hide()
            extendedFab.visible()
            fab.visible()
            // The adapter may still be null, hence the safe calls. Banners are hidden exactly when
            // the selected hotel came from recommendations.
            with(adapter) {
                this?.notifyDataSetChanged()
                this?.setHideBanners(isRecommended)
            }
            includedFooter.root.visible()
        }

    }

    /**
     * Pauses expiration while the detail screen is in front, and applySortOption or onResume
     * resume it.
     */
    override fun showSearchHeader(hotelSearchModelView: HotelSearchModelView) {
        expirationHelper?.pause()
        HotelDetailActivity.start(this, hotelSearchModelView)
    }

    override fun showFilterScreen() {

        binding.divider.visible()
    }

    override fun finishScreen() {
        binding.divider.hide()
    }

    override fun requestPage(page: Int) {
        presenter.loadPage(page)
    }

    /**
     * Installs the debounced sort and filter listeners on the footer's two entries.
     * clearQuickFilters replaces them with versions that do nothing.
     */
    override fun refreshList() = with(binding){
        includedFooter.statusBadge.root.setOnClickListener(
            SortClickListener(
                DEFAULT_LONG,
                this@HotelListActivity
            )
        )
        includedFooter.layoutRight.setOnClickListener(
            FilterClickListener(
                DEFAULT_LONG,
                this@HotelListActivity
            )
        )
    }

    /**
     * Replacing the listeners, instead of removing them, keeps the entries clickable while making
     * any tap do nothing.
     */
    override fun clearQuickFilters() {
        with(binding) {
            includedFooter.statusBadge.root
                .setOnClickListener(SortNoOpClickListener(DEFAULT_LONG))
            includedFooter.layoutRight
                .setOnClickListener(FilterNoOpClickListener(DEFAULT_LONG))
        }

    }

    /**
     * Replaces the adapter's items with an empty list.
     */
    override fun showQuickFilters() {
        adapter?.setItems(ArrayList())
    }

    /**
     * Shows the bottom waiting layout with a random line from the resource array and hides every
     * other content block. Kotlin's random() throws if the array is empty.
     */
    override fun hideSpinner() = with(binding) {
        titleText.text = resources.getStringArray(R.array.hotel_list_gimmick_list_string).random()
        bottomLayout.visible()
        recyclerView.hide()
        includedCard.root.hide()
        includedToolbar.root.hide()
        extendedFab.hide()
        fab.hide()
        includedFooter.root.hide()
    }

    /**
     * Each outcome of the location helper maps to one presenter call. A denied permission reports
     * both the denial and a general failure, while disabled or unavailable location reports only
     * the failure.
     */
    override fun requestLocation() {
        val listener =  object : LocationHelper.LocationResultListener {

            override fun onLocationReceived(location: Location) {
                presenter.onLocationReceived(location)
            }

            override fun onLocationDisabled() {
                presenter.onLocationFailed()
            }

            override fun onLocationUnavailable() {
                presenter.onLocationFailed()
            }

            override fun onPermissionDenied() {
                presenter.onPermissionDenied()
                presenter.onLocationFailed()
            }
        }


        // With no location helper from the base class, no request is made and no callback fires.
        getLocationHelper()?.start(this, listener)
    }


    /**
     * Back presses go to the presenter first. hideQuickFilters is the only place in this class
     * that runs the default back behaviour.
     */
    override fun onBackPressed() {
        presenter.handleBack()
    }

    override fun bindView() {
    }

    /**
     * Called at the end of showDialog and showNoInternet so the footer stays visible in both
     * states.
     */
    override fun restoreState() = with(binding) {
        includedFooter.root.visible()
    }

    override fun openHome() {
        MainActivity.start(this)
    }

    override fun onDataLoaded() {
        binding.bottomLayout.hide()
    }

    override fun hideKeyboard() {
        adapter?.setShimmerVisible(false)
    }

    /**
     * Jumps instantly to item 10 when the list is far down, so the smooth scroll to the top
     * animates across at most about ten items. Example: first visible 57 jumps to 10 and then
     * animates to 0, while first visible 6 only animates.
     */
    override fun hideMap() {
        with(binding) {
            if (layoutManager?.findFirstVisibleItemPosition().intOrZero() >= 10) {
                recyclerView.scrollToPosition(10)
            }

            recyclerView.smoothScrollToPosition(0)

        }
    }

    /**
     * Expiration is paused before the map screen opens, as with the detail screen.
     */
    override fun showSearchResult(searchModel: HotelSearchModelView, isWaitingdialog: Boolean, totalInventory: Int) {
        expirationHelper?.pause()

        HotelListMapActivity.start(this, searchModel, isWaitingdialog, totalInventory)
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The tutorial points at the date menu item, so the menu must already be inflated. Dismissing
     * it goes through onTutorialDismissed to the presenter.
     */
    override fun showUrl(message: String) {
        val tutorialCallback: () -> Unit = {
            onTutorialDismissed()
        }
        TutorialHelper.showWithDismiss(this, findViewById(R.id.action_date),
            TutorialHelper.TutorialType.HOTEL_LIST_CHANGE_DATE,
            message, getString(R.string.tutorial_next_2), 0L, tutorialCallback
        )
    }

    /**
     * Creates a new adapter each time and attaches it, replacing any earlier one. Later adapter
     * calls act on this instance, and a null isForwarded is passed as false.
     */
    override fun showHotelPages(data: List<HotelItemPageModelView>, isForwarded: Boolean?) {
        adapter = HotelListAdapter(HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY, data,
           isForwarded.nullToFalse() ,true,this)
        binding.recyclerView.adapter = adapter
    }

    override fun showTitle(tittleDescription: String) = with(binding) {
        includedProgress.run {
            titleText.text = tittleDescription
        }
    }

    override fun showAdvertisement(bannerType: HotelConstants.CrossSaleType) {
        adapter?.setBannerType(bannerType)
    }

    override fun showBottomBar() {
        binding.fab.hide()
    }

    /**
     * The sheet answers through the "SELECTED_SORT_KEY" fragment result registered in
     * registerSortResultListener.
     */
    override fun showSortDialog() {
        binding.fab.hide()
        // Gives the sheet the check-in date and whether a location is known. It answers through
        // the fragment result, not through a direct callback.
        HotelSortBottomSheet.newInstance(presenter.getCheckInDate(), presenter.hasLocation())
            .show(supportFragmentManager, HotelSortBottomSheet::class.java.simpleName)
    }

    override fun showMap() {
        presenter.openMap()
    }

    override fun scrollToTop() {
        binding.includedProgress.subtitleText.hide()

    }

    /**
     * Turns the shimmer off before the items arrive, so loading placeholders never show together
     * with the data.
     */
    override fun appendHotelPages(listData: List<HotelItemPageModelView>) {
        adapter?.setShimmerVisible(false)
        adapter?.setItems(listData)
    }

    /**
     * Opens the DeviceIdHelper dialog with the item position and favourite flag, and pauses
     * expiration while it is shown.
     */
    override fun setItemState(position: Int, isFav: Boolean) {
        DeviceIdHelper.newInstance(position, isFav)
            .show(supportFragmentManager, DeviceIdHelper::class.java.name)
        expirationHelper?.pause()
    }

    override fun showMessage(subTittle: String) {
        binding.includedProgress.subtitleText.text = subTittle
    }

    override fun hideFilter() {
        SnackbarHelper.show(
            this,
            binding.emptyLayout,
            getString(R.string.common_error_system_error_v5)
        )
    }


    override fun showSortOption(sortId: Int, id: String) {
        quickFilterFragment?.showSelectedFilter(sortId, id)
    }

    /**
     * The helper is created only once, with the first expiration type passed in. Later calls keep
     * that helper and only call start again.
     */
    override fun setFilterState(expirationType: CacheExpiration) {
        if (expirationHelper == null) {
            expirationHelper = ExpirationHelper(expirationType, this)
        }

        expirationHelper?.start()
    }
    override fun setFilterEnabled(isEnabled: Boolean) {
        binding.includedFooter.statusBadge.imageView.setVisibilityOr(
            isEnabled
        )
    }

    override fun dismissDialog() {
        binding.includedCard.root.hide()
        binding.rootLayout.visible()
        binding.coordinator.visible()
    }

    override fun showLimitedResult(modelView: HotelLimitedResultModelView) {
        adapter?.setLimitedResult(modelView)
    }

    override fun showBarometer(barometerModelView: HotelBarometerModelView) {
        adapter?.clearBarometer()
        adapter?.setBarometer(barometerModelView)
    }

    /**
     * Hides the list, waiting layout, buttons and header, and shows the card with the two
     * no-internet texts. Its title text carries the retry listener set in setupClickListeners.
     */
    override fun showNoInternet() = with(binding) {
        bottomLayout.hide()
        includedToolbar.root.hide()
        rootLayout.hide()
        extendedFab.hide()
        fab.hide()
        includedCard.run {
            root.visible()
            subtitleText.visible()
            detailText.text = getString(R.string.common_error_no_internet_error_v9)
            subtitleText.text = getString(R.string.common_error_no_internet_error_v10)
        }
        headerLayout.hide()
        restoreState()
    }

    /**
     * This flag travels with the map, back-to-top, sort and filter clicks so the presenter can
     * tell whether a search is in progress.
     */
    override fun setSwipeEnabled(isEnabled: Boolean) {
        isSearching = isEnabled
    }

    override fun hideEmptyState() {
        TutorialHelper.show(
            this,
            binding.headerLayout,
            TutorialHelper.TutorialType.HOTEL_LIST_QUICK_FILTER,
            0L
        )
    }

    override fun onExpired() {
        openMainTab()
    }

    override fun setBannerVisible(isVisible: Boolean) {
        adapter?.setShimmerVisible(isVisible)
    }

    /**
     * Forwards the check-in date, search model and sort filter, with the fixed caller label
     * "HotelList".
     */
    override fun showEmptyState() {
        HotelChangeSearchActivity.start(this, presenter.getCheckInDate(),presenter.getSearchModel(),
            presenter.getSortFilter(), "HotelList")
    }

    /**
     * Presenter flags are cleared before the web screen opens, the same step onPause performs.
     */
    override fun onBannerClick(url: String) {
        presenter.clearFlags()
        TOSActivity.launchWithAnalytics(this,  url, true, false)
    }

    override fun onExpiredInBackground() {
        openMainTab()
    }
    override fun hideBanner() {
        adapter?.setHideBanners(true)
    }

    override fun addQuickFilterItem(hotelQuickFilterItemModelView: HotelQuickFilterItemModelView) {
        quickFilterFragment?.selectItem(hotelQuickFilterItemModelView)
    }

    override fun showQuickFilterItems(
        list: List<HotelQuickFilterItemModelView>,
        totalItemsSelected: Int
    ) {
        quickFilterFragment?.updateItems(list, totalItemsSelected)
    }

    /**
     * Runs the base back behaviour directly, skipping the presenter's handleBack.
     */
    override fun  hideQuickFilters(){
        super.onBackPressed()
    }

    /**
     * The previous banner is cleared before the new one is set.
     */
    override fun showQuickFilterBanner(hotelQuickFilterBannerModelView: HotelQuickFilterBannerModelView) {
        adapter?.clearQuickFilterBanner()
        adapter?.setQuickFilterBanner(hotelQuickFilterBannerModelView)
    }



    override fun onItemClick(
        hotelModelView: HotelModelView,
        itemIndex: Int
    ) {

        presenter.onItemClick(hotelModelView, itemIndex)
    }



    /**
     * Writes the current search model into the launching intent, so a later restoreState that
     * falls back to intent extras sees it.
     */
    override fun showRefresh() {

       intent.putExtra(HOTELMODEL, presenter.getSearchModel())
    }
    override fun onQuickFilterSelected(
        item: HotelQuickFilterItemModelView,
        totalSelected: Int
    ) {
        presenter.onQuickFilterSelected(item, totalSelected)
    }


    /**
     * The search model and both booleans come from the presenter. The filter strings and total
     * inventory are copied from the launching intent, so they survive recreation unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putSerializable(HOTELMODEL, presenter.getSearchModel())
            putBoolean(EXTRA_IS_SPECIAL_DESTINATION, presenter.isSpecialDestination())
            putBoolean(FROM_DEEPLINK, presenter.isFromDeepLink())
            putString(HOTEL_FILTERENTRY_P, intent.getStringExtra(HOTEL_FILTERENTRY_P))
            putString(HOTEL_FILTERACCOMODATION,
                intent.getStringExtra(HOTEL_FILTERACCOMODATION))
            putInt(EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE,
                intent.getIntExtra (EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE, -1))
        }

    }

    /**
     * Every debounced listener below follows one rule: a click is accepted only if at least
     * interval milliseconds have passed since the last accepted click. lastClickTime is updated
     * only on accepted clicks, after the action runs.
     */
    private class ToolbarClickListener(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click is accepted once the device has been up for at least
         * interval milliseconds.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // Example with interval 1000: a click at 5000 runs and stores 5000. A click at 5600
            // gives 600 and is ignored, and a click at 6100 gives 1100 and runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            with(activity) {
                presenter.openDatePicker()
            }

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * The retry card sends two presenter calls in order: the retry, then the change-search
     * request.
     */
    private class RetryClickListener(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.onRetryClick()
            with(activity){
                presenter.onChangeSearchClick()
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class MapClickListener(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            with(activity){
                presenter.onMapClick(isSearching)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class BackToTopClickListener(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            with(activity) {
                presenter.onBackToTopClick(isSearching)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Wraps the dialog action from showDialog with the same one-second debounce.
     */
    private class CallbackClickListener(
        private val interval: Long,
        private val onClick: () -> Unit
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            onClick.invoke()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Used by refreshList for the footer's sort entry. The presenter decides what to open, taking
     * isSearching into account.
     */
    private class SortClickListener internal constructor(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            with(activity) {
                presenter.onSortClick(isSearching)
            }

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class FilterClickListener internal constructor(
        private val interval: Long,
        private val activity: HotelListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            with(activity){
                presenter.onFilterClick(isSearching)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * One-shot helper added by showProgress. It removes itself at the first idle or dragging
     * state, or earlier when attachScrollListener clears all listeners.
     */
    private class ScrollIdleListener constructor(
        private val view: RecyclerView,
        private val activity: HotelListActivity
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // Settling is ignored, so the report waits until the list stops or the user grabs
                // it again.
                RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                    view.removeOnScrollListener(this)
                    // The last visible adapter position is the start point. This assumes the
                    // RecyclerView uses a LinearLayoutManager, which setupLayoutManager provides.
                    val startPosition =
                        (view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    with(activity) {
                        // The second argument is the bottom edge of coordinator on
                        // screen. For example, top 200 and height 1000 gives 1200.
                        presenter.requestItemScreenLocations(
                            startPosition, binding.coordinator.getAbsoluteTop() +
                            binding.coordinator.height, ItemScreenLocationFunction(view)
                        )
                    }
                }
            }
        }

        /**
         * Turns a position into the horizontal screen coordinate of the child at that index among
         * the views currently attached.
         */
        private class ItemScreenLocationFunction(private val view: RecyclerView) :
            (Int) -> Int? {

            override fun invoke(position: Int): Int? {
                // Defaults to 0 and stays 0 when no child exists at that index. The array always
                // has two elements, so firstOrNull never returns null.
                val location = intArrayOf(0, 0)
                view.getChildAt(position)
                    ?.getLocationOnScreen(location)
                return location.firstOrNull()
            }
        }
    }

    /**
     * Installed by clearQuickFilters. Clicks only refresh the timestamp and trigger nothing.
     */
    private class FilterNoOpClickListener internal constructor(
        private val interval: Long
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class SortNoOpClickListener internal constructor(
        private val interval: Long
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

/**
 * The extra keys serve both as intent extras and as saved state keys, so restoreState can read
 * either source with the same names.
 */
companion object {
    private const val HOTELMODEL = "hotelmodel"
    private const val EXTRA_IS_SPECIAL_DESTINATION = "EXTRA_IS_SPECIAL_DESTINATION"
    private const val FROM_DEEPLINK = "fromdeeplink"
    private const val HOTEL_FILTERENTRY_P = "hotelFilterEntryP"
    private const val HOTEL_FILTERACCOMODATION = "hotelfilteraccomodation"
    private const val EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE = "EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE"
    private const val KEY_SELECTED_SORT = "SELECTED_SORT_KEY"
    private const val KEY_SELECTED_SORT_DATA = "SELECTED_SORT_DATA"
    private const val POSITIVE_BUTTON_HOTEL_MERCHANT_KEY = "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY"
    private const val GENERAL_BOTTOM_SHEET_TAG = "GENERAL_BOTTOM_SHEET_TAG"

    // Minimum time in milliseconds between two accepted clicks
    private const val DEFAULT_LONG = 1000L

    /**
     * The count is stored under EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE and read back by restoreState
     * with -1 as the default. With a null context nothing is started.
     */
    fun startWithTotalInventory(
        context: Context?,
        hotelSearchModelView: HotelSearchModelView,
        totalInventory: Int
    ) {
        Intent(context, HotelListActivity::class.java).let {
            it.apply {
                putExtra(HOTELMODEL, hotelSearchModelView)
                putExtra(EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE, totalInventory)
            }
            context?.startActivity(it)
        }
    }

    /**
     * The flag reaches the presenter through setSpecialDestination and is saved again from the
     * presenter's value.
     */
    fun startSpecialDestination(
        context: Context?, hotelSearchModelView: HotelSearchModelView, isSpecialDestination: Boolean
    ) {
        Intent(context, HotelListActivity::class.java).apply {
            putExtra(HOTELMODEL, hotelSearchModelView)
            putExtra(EXTRA_IS_SPECIAL_DESTINATION, isSpecialDestination)
        }.also {
            context?.startActivity(it)
        }
    }
    /**
     * The new-task flag lets the screen start from a context that is not an Activity.
     * FROM_DEEPLINK is set to true for the presenter.
     */
    fun startFromDeepLink(context: Context, hotelSearchModelView: HotelSearchModelView) {
        Intent(context, HotelListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(HOTELMODEL, hotelSearchModelView)
            putExtra(FROM_DEEPLINK, true)
        }.also {
            context.startActivity(it)
        }
    }
    /**
     * The two filter strings are read in restoreState and copied again from the intent in
     * onSaveInstanceState.
     */
    fun startWithFilter(
        context: Context?,
        hotelSearchModelView: HotelSearchModelView,
        filter: String,
        filterAccomodation: String
    ) {
        Intent(context, HotelListActivity::class.java).apply {
            putExtra(HOTELMODEL, hotelSearchModelView)
            putExtra(HOTEL_FILTERENTRY_P, filter)
            putExtra(HOTEL_FILTERACCOMODATION, filterAccomodation)
        }.also {
            context?.startActivity(it)
        }
    }
}

}
