/*
 * Holds the state of a hotel search form and turns user input into a search request. The working
 * searchModel is paired with searchLabels, which keeps the display strings. A saved model, the
 * current filter and an optional selected merchant sit beside them. The filter, guest and date
 * pickers open through a busy guard, and their listener callbacks write back into the model and
 * labels, then push strings to the view. submitSearch merges the merchant and last location into
 * the model, publishes the model and filter to shared holders, tracks the search, shows results
 * and clears the merchant.
 */
package app.hotel.search2

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.applyIfNotNull
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.ui.CapacityCounterDialogFragment
import app.filter2.HotelFilterBottomSheet
import app.base.HotelSearchState
import app.base.ValueHolder
import app.core.BaseComponent
import app.core.LoginSession
import app.form.FormFields
import app.ralvaria.HotelSearchTracker
import app.hotel.contract.HotelHomeLogic
import app.hotel.recentsearch.IntPair
import app.hotelfilter.HotelFilterRepository
import app.permissions.PermissionChecker
import calendar3.DateRange
import hotel.adhoc.HotelAdhocService
import hotel.autocomplete2.HotelSearchSource
import hotel.filter.HotelFilterState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

/**
 * detachView sets view to null, after which calls made through view?. do nothing.
 */
class HotelHomeSearchPresenter(private var view: HotelHomeSearchView?) : BaseComponent(),
    CapacityCounterDialogFragment.CapacityListener, HotelCallback, HotelFilterBottomSheet.Listener {

    /**
     * Set by onMerchantSelected or createMerchantSearch, merged into the model and cleared by
     * submitSearch; while it is non-null, onSearchConfirmed ignores its input.
     */
    private var merchantSearch: MerchantSearchPageModelView? = null

    /**
     * Set by runWhenIdle and cleared only by setBusy(false), onDismissed and onCapacityDialogDismissed. While
     * it is true, requests to open the filter, guest or date pickers are dropped.
     */
    private var busy = false

    @Inject
    lateinit var hotelSearchFactory: HotelSearchSource
    @Inject
    lateinit var hotelHomeLogic: HotelHomeLogic
    @Inject
    lateinit var hotelSearchLogic: HotelSearchMapper
    @Inject
    lateinit var hotelAdhocFactory: HotelAdhocService
    @Inject
    lateinit var hotelFilterFirebaseFactory: HotelFilterRepository

    /**
     * Set only by onLocationReceived and applied to the model at submit time; it is never cleared.
     */
    private var lastLocation: Location? = null

    private val disposables = CompositeDisposable()

    /**
     * Becomes null when restoreState finds no HotelFilterState in the bundle, so callers fall back
     * to a new HotelFilterState().
     */
    private var hotelFilter: HotelFilterState? = HotelFilterState()

    private var searchModel = HotelSearchModelView()
    /**
     * Display strings for the form: value is the area text, label and detail are the guest and
     * room counts, note and extra are the check-in and check-out dates, and code is the night
     * count.
     */
    private var searchLabels = FormFields()

    /**
     * Comes from restoreState or onSearchConfirmed; openDatePicker uses its check-in date as the
     * fallback start.
     */
    private var savedSearchModel = HotelSearchModelView()

    private var screenName = ""

    val tracker = HotelSearchTracker()

    /**
     * Snapshot of the shared search taken just before submitSearch overwrites it, passed to
     * trackSearchResult.
     */
    private var previousSearchModel: HotelSearchModelView? = HotelSearchModelView()

    init {
        // Must run before any lateinit dependency is read, or the first access throws
        // UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }

    private fun showAdhocResult(view: HotelAdhocModelView) {
        // Only adhoc results whose title is non-empty reach the view.
        if ((view.title?.isNotEmpty()).isTrue()) {
            this.view?.showAdhocModel(view)
        }
    }

    private fun restoreSearchModel() {
        // Order matters: snapshot the shared model first, or previous would equal current; the
        // shared holder then points at this same searchModel object, so later edits show there
        // too.
        previousSearchModel = HotelSearchState.hotelSearch
        HotelSearchState.hotelSearch = searchModel
    }

    private fun trackSearchScreen() {
        // Nothing is tracked until both the location code and search type are set; the "HotelHome"
        // screen counts as a click, and every other screen counts as a result.
        if (searchModel.lrgCd != null && searchModel.hotel?.searchType != null) {
            if (screenName == "HotelHome") {
                tracker.trackSearchClick(screenName)
            } else {
                tracker.trackSearchResult(screenName, previousSearchModel)
            }
        }
    }


    private fun sendAnalytics() {
        // Saves the current query as recent under the session email and id.
        hotelSearchFactory.saveRecentQuery(LoginSession.getEmail(), LoginSession.getSafeId())
    }

    private fun setDates(checkIn: Date?, checkOut: Date?, nights: Int) {
        searchModel.checkInDate = checkIn
        searchModel.checkOutDate = checkOut
        searchModel.nightCount = nights
    }


    /**
     * For example, 3 guests and 2 rooms store the ints and set label "3", detail "2".
     */
    private fun setGuestAndRoomCount(guests: Int, rooms: Int) {
        searchModel.guessNumber = guests
        searchModel.roomCount = rooms
        searchLabels.label = guests.toString()
        searchLabels.detail = rooms.toString()
    }

    private fun applyLocation(location: Location?) {
        // Merchant data and coordinates apply only when the model has a hotel; the coordinates are
        // written after the merchant, so they win.
        if (searchModel.hotel != null) {
            applyMerchantToSearch()
            location?.let {
                searchModel.hotel?.latitude = it.latitude
                searchModel.hotel?.longitude = it.longitude
            }
        }
    }

    private fun applyMerchantToSearch() {
        // A non-empty name fills area, city and areaLabel, then a non-empty city overwrites city;
        // name "Kuta" and city "Bali" give area "Kuta", city "Bali". attractionCode is always
        // cleared.
        merchantSearch?.let { merchant ->
            try {
                searchModel.hotel?.id = merchant.code
                searchModel.attractionName = merchant.attractionName
            } catch (e: NumberFormatException) {
                searchModel.hotel?.id = ""
            }

            merchant.hotelSearchType?.let {
                searchModel.hotel?.searchType = it
            }

            if (merchant.name.isNotEmpty()) {
                searchModel.hotel?.area = merchant.name
                searchModel.hotel?.city = merchant.name
                searchModel.areaLabel = merchant.name
            }

            if (merchant.city.isNotEmpty()) {
                searchModel.hotel?.city = merchant.city
            }

            if (merchant.code.isNotEmpty()) {
                searchModel.lrgCd = merchant.code
            }

            searchModel.attractionCode = ""
        }
    }


    private fun createMerchantSearch() {
        // A device-location search still passes through applyMerchantToSearch on submit.
        merchantSearch = MerchantSearchPageModelView().apply { setLocationSearch() }
    }


    private fun onMerchantSelected(merchant: MerchantSearchPageModelView?) {
        // Area types show "name, city", such as "Kuta, Bali"; other types show the name alone, or
        // "" when merchant is null, which also leaves merchantSearch unchanged.
        if (merchant?.hotelSearchType === HotelConstants.SearchLocationType.AREA)
            searchLabels.value = "${merchant.name}, ${merchant.city}"
        else
            searchLabels.value = merchant?.name ?: ""

        view?.showArea(searchLabels.value)

        if (merchant != null) merchantSearch = merchant
    }

    private fun refreshSearchUi(refresh: Boolean) {
        // Parses back the strings onResult writes with the same pattern; changing one pattern
        // without the other breaks the date display.
        val start = DateHelper.dateParseToDate(searchLabels.note, "EEE, d MMM yyyy")
        val end = DateHelper.dateParseToDate(searchLabels.extra, "EEE, d MMM yyyy")
        val date = DateHelper.getDateFormatBetweenTwoDate(start, end)

        view?.showGuests(searchLabels.label, searchLabels.detail)
        view?.showDates(date, searchLabels.code)

        // Without refresh, progress and dates are hidden; with it, the price range is rebased and
        // adhoc models load.
        if (!refresh) {
            view?.hideProgress()
            view?.hideDates()
        } else {
            applyPriceRange()
            loadAdhocModels()
        }

        if (hotelSearchLogic.displayLocationName(searchLabels.value).isNotEmpty())
            view?.showArea(hotelSearchLogic.displayLocationName(searchLabels.value))
        else
            view?.showEmptyArea()
    }


    fun onSearchConfirmed(searchModelView: HotelSearchModelView, filterModelView: HotelFilterState) {
        if (merchantSearch == null) {
            // Ignored while a merchant is pending. The filter is normalized before it is stored,
            // savedSearchModel keeps the passed object itself, and searchModel copies its values.
            onFilterApplied(hotelSearchLogic.normalizePriceRange(filterModelView))

            setAreaLabelFromHotel(searchModelView)

            savedSearchModel = searchModelView

            searchModel.copyValue(searchModelView)
            searchLabels = hotelSearchLogic.toSearchRequest(searchModel)

            refreshSearchUi(true)
        }
    }

    private fun setAreaLabelFromHotel(searchModelView: HotelSearchModelView) {
        // Mutates the passed model: hotel and my-location searches keep their own areaLabel, and
        // every other type copies the hotel area into it.
        if (searchModelView.hotel?.searchType !== HotelConstants.SearchLocationType.HOTEL && searchModelView.hotel?.searchType !== HotelConstants.SearchLocationType.MY_LOCATION)
            searchModelView.areaLabel = searchModelView.hotel?.area
    }


    private fun searchMyLocation() {
        // Stores the search under the fixed key "MY LOCATION", then clears the autocomplete to its
        // empty state.
        hotelSearchFactory.saveSearch("MY LOCATION", searchModel)
        sendAnalytics()
        hotelSearchFactory.showEmptyState()
    }

    private fun searchByText(text: String) {
        hotelSearchFactory.setQuery(text)
        sendAnalytics()
    }

    /**
     * busy is set before the action runs and stays set until a dismiss callback or setBusy(false),
     * so a second tap while a picker is open is dropped.
     */
    private fun runWhenIdle(action: () -> Unit) {
        if (!busy) {
            setBusy(true)
            action()
        }
    }

    private fun applyPriceRange() {
        val priceRange = hotelFilterFirebaseFactory.priceRange
        // page and maxDistance hold the last known range bounds. If min and max still equal them,
        // the user never narrowed the range, so they follow the new one: old 0..5,000,000
        // untouched and new 100,000..3,000,000 moves min and max to the new bounds, while a chosen
        // 200,000..1,000,000 stays.
        if (hotelFilter?.page == hotelFilter?.minPrice && hotelFilter?.maxDistance == hotelFilter?.maxPrice) {
            hotelFilter?.minPrice = priceRange.first
            hotelFilter?.maxPrice = priceRange.second
        }
        hotelFilter?.page = priceRange.first
        hotelFilter?.maxDistance = priceRange.second
    }

    private fun loadAdhocModels() {
        // Loads on the io scheduler and delivers on the main thread; errors are swallowed by the
        // empty handler, and the subscription is handed to testWith on disposables.
        disposables.testWith {
            val observable = hotelAdhocFactory.getHotelAdhoc()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            return@testWith observable.subscribe({
                this@HotelHomeSearchPresenter.showAdhocResult(it)
            }, { })
        }
    }


    /**
     * The filter sheet closing reopens the pickers.
     */
    override fun onDismissed() {
        setBusy(false)
    }


    fun openFilterScreen() {
        runWhenIdle { view?.showFilter(this, hotelFilter ?: HotelFilterState()) }
    }


    fun detachView() {
        view = null
        // clear() cancels pending work but, unlike dispose(), leaves the container usable if a
        // view is attached again.
        disposables.clear()
    }

    fun requestLocationPermission() {
        // On Android 6 and above with neither permission held, both are marked in
        // PermissionChecker and a fetch starts; if either is held, the view shows granted. Older
        // versions fetch directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionChecker = PermissionChecker
            if (!permissionChecker.hasPermission(view?.getActivity(), ACCESS_FINE_LOCATION) && !permissionChecker.hasPermission(view?.getActivity(), ACCESS_COARSE_LOCATION)) {
                permissionChecker.updatePermission(view?.getActivity() as Context, ACCESS_FINE_LOCATION, true)
                permissionChecker.updatePermission(view?.getActivity() as Context, ACCESS_COARSE_LOCATION, true)

                view?.fetchLocation()
                return
            }

            view?.showPermissionGranted()
        } else {
            view?.fetchLocation()
        }
    }

    override fun onCapacityDialogDismissed() {
        setBusy(false)
        view?.refreshView()
    }

    /**
     * Counts apply at once; the dialog stays open, so busy stays set until it is dismissed.
     */
    override fun onCapacityUpdated(accomCapacity: IntPair) {
        setGuestAndRoomCount(accomCapacity.first, accomCapacity.second)
        view?.showGuests(searchLabels.label, searchLabels.detail)
        view?.refreshView()
    }


    fun onMerchantResult(requestCode: Int, view: MerchantSearchPageModelView?) {
        if (requestCode == Activity.RESULT_OK && view != null) {
            // Location-type picks check access and save a my-location search; other picks become
            // the merchant and query by its label.
            if (hotelHomeLogic.isLocationType(view.hotelSearchType)) {
                ensureLocationAccess()
                searchMyLocation()
            } else {
                onMerchantSelected(view)
                searchByText(searchLabels.value)
            }
        }
    }

    fun setBusy(value: Boolean) {
        this.busy = value
    }

    override fun onFilterApplied(hotelFilterModelView: HotelFilterState) {
        val filterText = hotelSearchLogic.buildFilterSummary(hotelFilterModelView)
        // The view is updated before the filter is stored; an empty summary shows the empty-filter
        // state.
        if (filterText.isNotEmpty())
            view?.showFilterSummary(filterText)
        else
            view?.showFilterEmpty()

        hotelFilter = hotelFilterModelView
    }

    override fun onResult(dateRange: DateRange) {
        var checkIn = hotelHomeLogic.toCheckIn(dateRange?.startDate)
        var checkOut: Date? = dateRange?.let { hotelHomeLogic.toCheckOut(it) }

        // A check-in before today moves to the next day, with check-out the day after it.
        if (hotelHomeLogic.isBeforeToday(checkIn)) {
            checkIn = hotelHomeLogic.nextDay(checkIn)
            checkOut = hotelHomeLogic.dayAfter(checkIn)
        }

        // A missing range counts as zero nights before normalizing.
        val nights = hotelHomeLogic.normalizeNights(dateRange?.count ?: 0)
        val labelCheckIn = DateHelper.dateParseToString(checkIn, "EEE, d MMM yyyy")
        val labelCheckOut = DateHelper.dateParseToString(checkOut, "EEE, d MMM yyyy")
        val date = DateHelper.getDateFormatBetweenTwoDate(checkIn, checkOut)

        if (checkOut != null) {
            setDates(checkIn, checkOut, nights)
        }

        searchLabels.note = labelCheckIn
        searchLabels.extra = labelCheckOut
        searchLabels.code = nights.toString()

        searchModel.checkInDate = checkIn
        searchModel.checkOutDate = checkOut
        searchModel.nightCount = nights

        view?.showDates(date, searchLabels.code)
        view?.refreshView()
    }

    fun ensureLocationAccess() {
        // With no view nothing happens. Location off shows disabled, either permission held opens
        // settings, and otherwise permissions are requested.
        val currentView = view ?: return

        if (!LocationProvider().isLocationEnabled()) {
            currentView.showLocationDisabled()
        } else if (LocationProvider.hasFinePermission() || LocationProvider.hasCoarsePermission()) {
            currentView.showLocationSettings()
        } else {
            requestLocationPermission()
        }
    }

    fun onLocationApiError(exception: ApiException) {
        // Status codes other than these two are ignored.
        when (exception.statusCode) {
            CommonStatusCodes.RESOLUTION_REQUIRED -> view?.showLocationError(exception)
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                view?.showMessage(AppController.instance.getString(R.string.msg_error_gps))
            }
        }
    }


    fun openGuestPicker() {
        runWhenIdle {
            val guessNumber = searchModel.guessNumber
            val roomCount = searchModel.roomCount

            // Unset or negative counts open the picker at 2 guests and 1 room.
            view?.showGuestPicker(this,
                    if (guessNumber <= 0) 2 else guessNumber,
                    if (roomCount <= 0) 1 else roomCount)
        }
    }

    fun openDatePicker() {
        runWhenIdle {
            val selectDate = AppController.instance.getString(R.string.select_date)

            // If either date is missing, check-in comes from the saved model or today and
            // check-out from defaultCheckOut; the picker opens only when both are non-null.
            if (searchModel.checkInDate == null || searchModel.checkOutDate == null) {
                searchModel.checkInDate = savedSearchModel.checkInDate ?: Date()
                searchModel.checkInDate?.let { searchModel.checkOutDate = hotelHomeLogic.defaultCheckOut(it) }
            }

            applyIfNotNull(searchModel.checkInDate, searchModel.checkOutDate) { start, end ->
                view?.showDatePicker(selectDate, this@HotelHomeSearchPresenter,
                        Date(), start, end)
            }
        }
    }

    fun submitSearch() {
        // The location goes in before the model is published, and the merchant is cleared last so
        // the next onSearchConfirmed is accepted again.
        applyLocation(lastLocation)
        restoreSearchModel()
        ValueHolder.value = hotelFilter
        trackSearchScreen()

        view?.showSearchResults(searchModel, hotelFilter ?: HotelFilterState(),
                merchantSearch?.descriptionCode?.toIntOrNull().intOrZero())
        merchantSearch = null
    }

    fun resetSearchForm() {
        view?.showSearchForm(HotelSearchModelView())
    }


    fun onLocationReceived(latitude: Double?, longitude: Double?) {
        // Both coordinates are required. The fix is stored under provider "gps" and reaches the
        // model only at submit.
        if (latitude != null && longitude != null) {
            createMerchantSearch()
            view?.showLocationLoading()
            lastLocation = Location("gps").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        } else {
            view?.showLocationDisabled()
        }
    }


    fun restoreState(bundle: Bundle?) {
        bundle?.let {
            // The search model cast is unchecked and the filter cast is safe; screenName defaults
            // to "HotelHome", and the boolean chooses whether refreshSearchUi refreshes.
            savedSearchModel = it.getSerializable("EXTRA_HOTEL_SEARCH_MODEL") as HotelSearchModelView
            hotelFilter = it.getSerializable("hotelFilter") as? HotelFilterState
            screenName = it.getString("EXTRA_SCREEN_NAME", "HotelHome")
            val showLocationCheck = it.getBoolean("filterSegmentAvailability")
            onFilterApplied(hotelFilter ?: HotelFilterState())

            // The area label is set before copying so the working model receives it.
            setAreaLabelFromHotel(savedSearchModel)
            searchModel.copyValue(savedSearchModel)

            searchLabels = hotelSearchLogic.toSearchRequest(searchModel)
            refreshSearchUi(showLocationCheck)
            tracker.setHotelSearch(searchModel)
        }
    }

    fun asFilterListener(): CapacityCounterDialogFragment.CapacityListener = this
    fun asSearchListener(): HotelCallback = this
}
