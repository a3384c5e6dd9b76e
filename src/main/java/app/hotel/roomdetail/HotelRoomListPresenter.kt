/*
 * Drives a hotel room list screen from one working HotelSearchModelView, which setSearch must
 * assign before any method that reads it, or Kotlin throws UninitializedPropertyAccessException.
 * Hotel data arrives through an observer that is registered with the injected factory in onStart
 * and removed in onStop. Each result is bound by writing it into the search, showing the header,
 * then showing the rooms that pass the breakfast and wifi filters, or recommended hotels when none
 * pass. Choosing a room computes totals and stay dates and publishes the search to
 * HotelSearchState, which restoreSearchState later reads back.
 */
package app.hotel.roomdetail

import android.app.Activity
import android.content.Intent
import app.base.DateStore
import app.base.HotelBookingState
import app.base.HotelSearchState
import app.core.BaseComponent
import app.core.LoginSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.DetailTransactionModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import hotel.HotelSearchPresenter
import hotel.tracking.HotelPageTracker
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observes hotel detail (room list) data.
 */
class HotelRoomListPresenter internal constructor(private var view: HotelListView?) : BaseComponent() {

    @Inject
    lateinit var factory: HotelSearchPresenter
    /**
     * Assigned only by setSearch, and only with a non-null search.
     */
    private lateinit var hotelSearch: HotelSearchModelView
    /**
     * The two facility flags are flipped by toggleFacilityFilter and passed to helper.filterRooms
     * on every room update.
     */
    private var breakfastActive = false
    private var wifiActive = false
    /**
     * Set by initView and handed to the view by showEmptyState.
     */
    private var pendingRefresh = false
    /**
     * One-shot skip: after showHotelOrFetch starts a fetch, the next fetchHotelDetail call only
     * clears this flag. For example, a result for request 92 with no hotel fetches once, the
     * following refresh() skips, and the refresh after that fetches again.
     */
    private var skipHotelFetch = false
    private val helper = HotelSearchHelper()

    // tracker is built lazily on first use.
    private val trackerLazy = lazy {
        // setSearchModel runs once, on first use, with whatever search object is held then, so a
        // later setSearch does not reach the tracker.
        HotelPageTracker(AppController.appContext).apply { setSearchModel(hotelSearch) }
    }

    private val tracker get() = trackerLazy.value

    var sourcePageId: String = ""
        private set

    /**
     * Injection runs at construction so factory is ready before any method uses it.
     */
    init {
        AppController.appComponent.inject(this)
    }

    private val hotelObserver = object : Observer<HotelModelView> {

        override fun onNext(hotel: HotelModelView) {
            val bookingState = HotelBookingState
            // When the shared booking state matches this search, the booking is applied to the
            // hotel before it is bound.
            if (bookingState.matchesSearch(hotelSearch)) {
                bindHotel(bookingState.applyBookingToHotel(hotel))
            } else {
                bindHotel(hotel)
            }
            view?.hideRefresh()
            tracker.trackPageView("HotelRoomList")
        }

        override fun onComplete() {}

        // A failed load stops the refresh indicator and offers retry; the observer stays
        // registered.
        override fun onError(e: Throwable) {
            view?.hideRefresh()
            view?.showRetry()
        }

        override fun onSubscribe(d: Disposable) {}
    }

    /**
     * Copies six fields from the shared search into the working one; does nothing when no shared
     * search exists.
     */
    private fun restoreSearchState() {
        HotelSearchState.hotelSearch?.run {
            hotelSearch.checkInDate = checkInDate
            hotelSearch.checkOutDate = checkOutDate
            hotelSearch.stayDate = stayDate
            hotelSearch.nightCount = nightCount
            hotelSearch.guessNumber = guessNumber
            hotelSearch.roomCount = roomCount
        }
    }

    private fun showHotelOrFetch() {
        if (null != hotelSearch.hotel) {
            hotelSearch.hotel?.let { hotel -> bindHotel(hotel) }
        } else {
            fetchHotelDetail()
            skipHotelFetch = true
        }
    }

    /**
     * Sends screen tracking, then requests the hotel for the check-in date formatted as
     * year-month-day. A missing hotel sends an empty id.
     */
    private fun fetchHotelDetail() {
        if (!skipHotelFetch) {
            sendScreenTracking()
            val hotelId = hotelSearch.hotel?.id ?: ""
            val stayDate = DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd")
            factory.searchHotelsWithDates(
                hotelId,
                stayDate,
                hotelSearch.roomCount,
                hotelSearch.nightCount,
                hotelSearch.guessNumber,
                DateStore.date,
                sourcePageId
            )
        } else {
            skipHotelFetch = false
        }
    }

    private fun updateStayDates() {
        // mutate dates in place on our working copy.
        hotelSearch.checkInDate = helper.getCheckInTime(hotelSearch)
        hotelSearch.checkOutDate = helper.getCheckOutTime(hotelSearch)
    }

    private fun updateTransactionDetail(room: RoomModelView) {
        val detail = DetailTransactionModelView()
        detail.price = room.discountedPrice * hotelSearch.nightCount * hotelSearch.roomCount
        detail.taxSc = PriceFormatter.cleanAmountString(room.taxPrice).toDouble() * hotelSearch.nightCount * hotelSearch.roomCount
        hotelSearch.detailTransaction = detail
    }

    /**
     * Logged-in users with a non-empty email send email and safe id; everyone else sends empty
     * strings, and the advertising id is always sent.
     */
    private fun sendScreenTracking() {
        if ((LoginSession.peekLoginInfo() != null) && (LoginSession.getEmail().length > 0)) {
            factory.searchHotels(LoginSession.getEmail(), AdvertisingHelper.getAdsId(), LoginSession.getSafeId())
        } else {
            factory.searchHotels("", AdvertisingHelper.getAdsId(), "")
        }
    }

    /**
     * The hotel is stored on the search first, so later reads of hotelSearch.hotel see this hotel.
     */
    private fun bindHotel(hotel: HotelModelView?) {
        hotelSearch.hotel = hotel
        applySearchType(hotel)
        showHotelHeader(hotel)
        updateRooms(hotel)
    }

    /**
     * With no recommended hotels, the refresh indicator is shown.
     */
    private fun showRecommendedHotels(hotel: HotelModelView?) {
        val recommended = hotel?.recommendedHotel
        if (!recommended.isNullOrEmpty()) {
            view?.showHotelItems(helper.toListItems(recommended))
        } else {
            view?.showRefresh()
        }
    }

    /**
     * When filtering leaves no rooms, the list scrolls to the top and recommended hotels are
     * offered.
     */
    private fun updateRooms(hotel: HotelModelView?) {
        val rooms = helper.filterRooms(hotel?.rooms, breakfastActive, wifiActive)
        if (rooms.isNotEmpty()) {
            view?.showRooms(rooms)
        } else {
            view?.scrollListTop()
            showRecommendedHotels(hotel)
        }
    }

    private fun showHotelHeader(hotel: HotelModelView?) {
        val headerTitle = "${hotel?.area}, ${hotel?.city}"
        view?.showListDialog(hotel?.name ?: "", headerTitle)
    }

    private fun updateWifiFilterView(search: HotelSearchModelView?) {
        if (search?.hotel?.isFilterWifi.isTrue()) {
            view?.showListLoading()
        } else {
            view?.showListError()
        }
    }

    private fun applySearchType(hotel: HotelModelView?) {
        hotel?.searchType = hotelSearch.hotel?.searchType
    }

    /**
     * Unregisters the observer and releases the factory. Clearing the view makes every later view
     * call a no-op.
     */
    fun release() {
        onStop()
        factory.release()
        view = null
    }

    /**
     * The session is synced before fetching so screen tracking sees any restored login.
     */
    fun refresh() {
        view?.showFooter()
        syncSession()
        fetchHotelDetail()
    }

    /**
     * Toggles the given facility filter and refreshes the room list.
     */
    fun onFilterSelected(selectedFilter: HotelConstants.RoomFacility) {
        toggleFacilityFilter(selectedFilter)
        // Filters are reapplied to the held hotel only; no new request is made.
        hotelSearch.hotel?.let { updateRooms(it) }
    }

    /**
     * Each call flips one flag; facilities other than breakfast and wifi change nothing.
     */
    private fun toggleFacilityFilter(facility: HotelConstants.RoomFacility) {
        if (facility == HotelConstants.RoomFacility.BREAKFAST) {
            breakfastActive = !breakfastActive
            if (breakfastActive) {
                view?.showPriceRange(R.drawable.hotel_facility_active, R.color.travel_tips_recomendation)
            } else {
                view?.showPriceRange(R.drawable.hotel_facility_inactive, R.color.grey_text)
            }
        } else if (facility == HotelConstants.RoomFacility.WIFI) {
            wifiActive = !wifiActive
            if (wifiActive) {
                view?.showRoomRange(R.drawable.hotel_facility_active, R.color.travel_tips_recomendation)
            } else {
                view?.showRoomRange(R.drawable.hotel_facility_inactive, R.color.grey_text)
            }
        }
    }

    /**
     * Request 44 shows the returned message only on RESULT_OK. Request 92 restores state and shows
     * or fetches the hotel whatever the result code.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 44 && intent != null) {
            val message = intent.getStringExtra("Message")
            if (message != null) {
                view?.showListTitle(message)
            }
        }
        if (requestCode == 92) {
            restoreSearchState()
            showHotelOrFetch()
        }
    }

    fun shareHotel() {
        val linkUrl = helper.shareText(hotelSearch)
        val title = hotelSearch.hotel?.url
        view?.showHotelLink(linkUrl, title ?: "")
    }

    /**
     * Shows the booking summary for the given room.
     */
    fun openRoomInfo(room: RoomModelView) {
        view?.showBookingSummary(helper.buildBookingInfo(hotelSearch, room))
    }

    /**
     * The order matters: totals and dates are set on the search before it is published to
     * HotelSearchState and shown.
     */
    private fun selectRoom(room: RoomModelView) {
        hotelSearch.selectedRoom = room
        updateTransactionDetail(room)
        updateStayDates()
        HotelSearchState.hotelSearch = hotelSearch
        view?.showSearchResult(hotelSearch)
    }

    /**
     * Matches rooms by type and plan code, ignoring case and falling back to the af codes. Every
     * match is highlighted, so with several matches the last one ends up selected. A missing
     * selection is recorded to Crashlytics instead of thrown.
     */
    private fun reselectSelectedRoom(search: HotelSearchModelView) {
        if (search.selectedRoom != null) {
            val roomTypeCode = search.selectedRoom?.roomTypeCode
            val planCode = search.selectedRoom?.planCode
            val rooms = search.hotel?.rooms
            rooms?.forEach { room ->
                if ((roomTypeCode.equals(resolveRoomTypeCode(room), ignoreCase = true))
                    && (planCode.equals(resolvePlanCode(room), ignoreCase = true))
                ) {
                    highlightRoom(room)
                }
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException())
        }
    }

    /**
     * With a minimum stay of 3 and 2 nights, the view is asked to update the room with 3; with 3
     * or more nights the room is selected.
     */
    fun checkMinimumStay(room: RoomModelView) {
        val minimumStay = room.minimumStay
        if (hotelSearch.nightCount < minimumStay) {
            view?.updateRoom(minimumStay, room)
        } else {
            selectRoom(room)
        }
    }

    override fun onStart() {
        factory.addHotelObserver(hotelObserver)
    }

    override fun onStop() {
        factory.removeHotelObserver(hotelObserver)
    }

    /**
     * Clears the list, restores shared dates and counts, and fetches. It needs setSearch first,
     * because the fetch reads the search.
     */
    fun initView() {
        view?.showEmpty()
        view?.clearRooms()
        restoreSearchState()
        fetchHotelDetail()
        pendingRefresh = true
    }

    /**
     * Check-out moves to check-in plus the new night count when check-in is set. selectRoom then
     * recomputes totals with that count.
     */
    fun changeNightCount(nightCount: Int, selectedRoom: RoomModelView) {
        hotelSearch.nightCount = nightCount
        val checkInDate = hotelSearch.checkInDate
        if (null != checkInDate) {
            hotelSearch.checkOutDate = helper.addNights(checkInDate, nightCount)
        }
        selectRoom(selectedRoom)
    }

    /**
     * A null search is ignored, so the previous search, or none, stays in place.
     */
    fun setSearch(search: HotelSearchModelView?, reselect: Boolean, pageId: String) {
        if (null != search) {
            hotelSearch = search
            sourcePageId = pageId
            view?.hideNoConnection()
            view?.showRetry()
            view?.showNoConnection()
            view?.hideFooter()
            view?.hideListLoading()
            restoreSearchState()
            bindHotel(hotelSearch.hotel)
            updateWifiFilterView(hotelSearch)
            view?.showSorting()
            if (reselect) {
                reselectSelectedRoom(hotelSearch)
            }
        }
    }

    fun showEmptyState(loading: Boolean, failed: Boolean) {
        if (!loading && !failed) {
            view?.setFavoriteState(pendingRefresh)
        } else {
            view?.hideRetry()
        }
    }

    /**
     * Builds a search for the given hotel from the current search and hands it to the view.
     */
    fun navigateToHotelSearch(hotel: HotelModelView?) {
        // Copies the current dates, counts, attraction, promo and voucher fields into a new search
        // for the given hotel; a null hotel is recorded to Crashlytics instead.
        if (null != hotel) {
            val searchModel = HotelSearchModelView().apply {
                this.hotel = hotel
                guessNumber = hotelSearch.guessNumber
                roomCount = hotelSearch.roomCount
                nightCount = hotelSearch.nightCount
                checkInDate = hotelSearch.checkInDate
                checkOutDate = hotelSearch.checkOutDate
                attractionCode = hotelSearch.attractionCode
                attractionName = hotelSearch.attractionName
                lrgCd = hotelSearch.lrgCd
                promo = hotelSearch.promo
                stayDate = hotelSearch.stayDate
                voucherCode = hotelSearch.voucherCode
            }
            view?.showSearchDetails(searchModel)
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException())
        }
    }

    /**
     * Sets the selection without computing totals or publishing it to shared state.
     */
    fun highlightRoom(room: RoomModelView) {
        hotelSearch.selectedRoom = room
        view?.showFilteredSearch(hotelSearch)
    }

    fun showLoading(isLoading: Boolean) {
        tracker.trackPageView("HotelRoomList", isLoading)
    }

    /**
     * Copies booking login info into LoginSession only when it is present.
     */
    private fun syncSession() {
        HotelBookingState.loginInfo?.let { LoginSession.setLoginInfo(it) }
    }

    companion object {
        /**
         * Room type and plan codes fall back to their af variants when null.
         */
        private fun resolveRoomTypeCode(view: RoomModelView) =
            view.roomTypeCode ?: view.afRoomTypeCode

        private fun resolvePlanCode(view: RoomModelView) =
            view.planCode ?: view.afPlanCode
    }
}
