/*
 * Runs the hotel deals list. setSearchParams must come first: it builds searchModel, and most
 * later calls go through searchModel?. and do nothing without it. Applying a label or a location
 * leads to loadHotels, which resets the dates, builds a HotelDealsListRequest and shows hotels,
 * sold-out wording or an error. Selecting a hotel first checks for a back-dated check-in, may show
 * a date dialog, then applyCalendar opens either that hotel's results or a city-level search. The
 * search also goes into the shared HotelSearchState.
 */
package app.hotel.deals

import android.location.Location
import hotel.autocomplete2.HotelSearchSource
import app.base.Coordinates
import app.base.HotelSearchState
import app.base.ValueHolder
import calendar2.CalendarUtils
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSoldOutWordingModelView
import app.core.BaseComponent
import app.core.LoginSession
import hotel.deals.HotelDealsRepository
import hotel.deals.view.HotelDealsLabelView
import app.dialog2.GeneralDialogModelView
import hotel.filter.HotelFilterState
import app.contract.HotelListPresenter as HotelListLogic
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class HotelListPresenter(val contract: HotelListView) : BaseComponent() {

    @Inject lateinit var hotelListLogic: HotelListLogic
    @Inject lateinit var hotelSearchFactory: HotelSearchSource
    @Inject lateinit var hotelDealsFactory: HotelDealsRepository

    private var searchModel: HotelSearchModelView? = null
    private var quickFilterModel: HotelFilterState? = null
    private var flashSale: Boolean = false
    private var selectedHotel: HotelModelView? = null
    /**
     * Null until selectHotel runs; only true sends applyCalendar to the city-level path.
     */
    private var hotelSelected: Boolean? = null
    /**
     * Stays false until applyHotelDealsLabel, so applyPendingLabel does nothing before a label is
     * chosen.
     */
    private var labelSelected: Boolean = false
    private var selectedLabelModel: HotelDealsLabelView? = null
    private var locationModel: Coordinates? = null
    private var showAll: Boolean = true
    /**
     * Only applyHotelDealsLabel sets this; setSearchParams puts its id into quickFilterModel only,
     * so requests send "" until a label is applied.
     */
    private var quickFilterId: String = ""

    init {
        // Injection runs in init so the lateinit fields are set before any method can use them.
        AppController.appComponent.inject(this)
    }

    private fun sendFilterTracking(filter: HotelFilterState?) {
        ValueHolder.value = HotelFilterState().apply { copyFrom(filter) }
    }

    private fun trackSearch() {
        hotelSearchFactory.saveRecentQuery(LoginSession.getEmail(), LoginSession.getSafeId())
    }

    private fun showHotelResults(list: List<HotelModelView>?, soldOutWording: HotelSoldOutWordingModelView?) {
        // A null or empty list shows sold-out wording instead, with "" for any title or subtitle
        // that is missing.
        if (!list.isNullOrEmpty()) contract.showHotels(hotelListLogic.toItemPageModels(list)) else {
            val title = soldOutWording?.title.orEmpty()

            contract.showSoldOutWording(title, soldOutWording?.subtitle.orEmpty())
        }
    }

    private fun fetchArea(area: String) {
        hotelSearchFactory.setQuery(area)
        trackSearch()
    }

    private fun hideLoadingIndicator() {
        hotelSearchFactory.hideLoading()
    }

    private fun updateCheckDates(calendar: Calendar) {
        (searchModel ?: return).apply {
            // The end calendar is now, unless a check-out date already exists.
            val endCal = Calendar.getInstance()
            checkOutDate?.let { endCal.time = it }

            // Check-in comes from the chosen calendar, and check-out is derived from check-in and
            // the old check-out. The night count is then recomputed from the new pair.
            checkInDate = BackDateHelper.applyTimeOf(calendar, endCal)
            checkOutDate = BackDateHelper.getCheckoutDate(checkInDate.dateOrNow(), endCal)
            nightCount = CalendarUtils.timeToCount(checkInDate, checkOutDate)
        }
    }

    private fun prepareSearchModel(): HotelSearchModelView? {
        // Mutates searchModel in place to check in today and check out tomorrow, and returns the
        // same object or null. Every load therefore replaces dates set earlier by
        // updateCheckDates.
        return with(searchModel) {
            this?.run {
                checkInDate = Date()
                checkOutDate = CalendarUtils.addDays(Calendar.getInstance(), 1).time
            }

            this
        }
    }

    private fun openSearch() {
        // If the back-date confirmation applies, the user is asked through a dialog; otherwise the
        // stored HotelSearchState.backDate is applied directly.
        if (BackDateHelper.isConfirmationShown(BackDateHelper.BackDateSource.HOTEL_DEALS)) {
            contract.showDateSelector(GeneralDialogModelView.buildBackdateDialog())
        } else applyCalendar(HotelSearchState.backDate)
    }

    private fun applyHotelSelection(calendar: Calendar?) {
        searchModel?.hotel = selectedHotel
        HotelSearchState.hotelSearch = searchModel

        calendar?.let { updateCheckDates(it) }

        searchModel?.let { contract.showSearchResult(it) }
    }

    private fun applyNewHotel(calendar: Calendar?) {
        // City-level search entry built from the selected hotel's city
        val newHotel = HotelModelView(
            id = selectedHotel?.id,
            searchedHotelLocationType = HotelConstants.SearchLocationType.CITY,
            city = selectedHotel?.city,
            cityName = selectedHotel?.city
        )

        // Replaces the searched hotel with the city-level entry, keeping the selected hotel's id.
        searchModel?.hotel = newHotel
        HotelSearchState.hotelSearch = searchModel
        // Filter tracking is sent only on this new-hotel path.
        sendFilterTracking(quickFilterModel)

        calendar?.let { updateCheckDates(it) }

        searchModel?.let { contract.showHotelSearch(it) }
    }

    fun cancelRequest() {
        hotelDealsFactory.clearRequests()
    }

    fun saveBackDate(backDate: Calendar) {
        HotelSearchState.updateBackDate(backDate)
    }

    fun clearLocation() {
        searchModel?.locationModelView = Coordinates()
    }

    fun setLocationModel(locationModel: Coordinates?) {
        this.locationModel = locationModel
    }

    fun updateLocation(location: Location) {
        // A fresh Coordinates is created first so the two ?. assignments below have an object to
        // write to.
        searchModel?.locationModelView = Coordinates()
        searchModel?.locationModelView?.latitude = location.latitude
        searchModel?.locationModelView?.longitude = location.longitude

        loadHotels()
    }

    fun applyPendingLabel() {
        if (labelSelected) {
            // An existing location loads at once; otherwise the stored locationModel is used. If
            // neither exists, the empty state is shown.
            if (searchModel?.locationModelView != null) loadHotels() else {
                if (locationModel != null) {
                    searchModel?.locationModelView = locationModel

                    loadHotels()
                } else contract.showEmptyState()
            }
        }
    }

    fun selectHotel(hotelItem: HotelModelView, isAddNew: Boolean) {
        selectedHotel = hotelItem
        hotelSelected = isAddNew

        // A back-dated check-in goes through openSearch; otherwise dates stay unchanged because
        // applyCalendar gets no calendar.
        if (BackDateHelper.isBackDated(searchModel?.checkInDate)) openSearch() else applyCalendar()
    }

    fun applyCalendar(calendar: Calendar? = null) {
        // isAddNew true leads to the city-level search; false or null opens the selected hotel
        // itself.
        if (hotelSelected == true) applyNewHotel(calendar) else applyHotelSelection(calendar)
    }

    fun loadHotels() {
        contract.run {
            hideList()
            showLoading()
        }

        // Sets the query to the search's area and saves the recent query before the request is
        // built.
        fetchArea(searchModel?.hotel?.area.orEmpty())

        val searchView = prepareSearchModel()
        // flashSale is sent as the string "1" or "0".
        val flashSaleFlag = if (flashSale) "1" else "0"
        val labelCode = selectedLabelModel?.labelCd.orEmpty()
        val labelName = selectedLabelModel?.labelName.orEmpty()
        val request = HotelDealsListRequest.generateHotelDealsListRequest(
            searchView, quickFilterId, flashSaleFlag, labelCode, labelName, "", "", LoginSession.getSafeId(), LoginSession.getEmail()
        )

        // On success only the last element of objects is shown. If objects is null or empty,
        // loading is hidden and nothing is shown.
        hotelDealsFactory.fetchHotelListSelectively(request, showAll, { objects ->
            contract.hideLoading()
            hideLoadingIndicator()

            if (objects != null && objects.isNotEmpty()) {
                val last = objects.last()

                showHotelResults(last.hotelData, last.soldOutWording)
            }
        }) {
            contract.hideLoading()

            val messageResId = if (flashSale) R.string.hotel_deals_API_error_title_flash_sale else R.string.hotel_deals_API_error_title
            val detailResId = if (flashSale) R.string.hotel_deals_API_error_description_flash_sale else R.string.hotel_deals_API_error_description
            // The colour and the strings depend on flashSale.
            val colorId = if (flashSale) R.color.neutral_tuna_800 else R.color.orange_harmony

            contract.showError(messageResId, detailResId, colorId)
        }
    }

    fun applyHotelDealsLabel(hotelDealsLabelModelView: HotelDealsLabelView, quickFilterId: String) {
        // The label code becomes the lrgCd query. quickFilterModel's extraParams map is replaced
        // whole.
        searchModel?.lrgCd = HotelSearchState.buildLrgCdQuery(hotelDealsLabelModelView.labelCd)
        quickFilterModel?.extraParams = mapOf("quickFilter" to quickFilterId)
        this.quickFilterId = quickFilterId
        selectedLabelModel = hotelDealsLabelModelView
        labelSelected = true

        // May load at once if a location is already known.
        applyPendingLabel()
    }

    fun setSearchParams(
        cityCode: String,
        quickFilterId: String,
        flashSale: Boolean,
        outlet: HotelModelView?,
        showAll: Boolean
    ) {
        this.flashSale = flashSale
        this.showAll = showAll

        // Each call builds a new default search, dropping earlier dates and location.
        searchModel = HotelSearchState.createDefaultSearch(cityCode)
        quickFilterModel = HotelFilterState().apply {
            extraParams = mapOf("quickFilter" to quickFilterId)
        }

        // Shows the outlet's preloaded hotels without a request; a null outlet shows sold-out
        // wording with empty strings.
        showHotelResults(outlet?.hotelData, outlet?.soldOutWording)
    }
}
