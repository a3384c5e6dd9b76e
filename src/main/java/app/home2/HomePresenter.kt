/*
 * Drives the home screen by taking view events, calling injected repositories and session and
 * analytics helpers, and pushing results back through the HomeScreenView passed to the
 * constructor. Dependencies are field-injected in onInit, so onInit must run before any method
 * that touches an injected factory. onStart hands the two SingleObservers to the history and
 * remote-config sources and onStop clears them again. Hotel deals come in two stages: loadHistory
 * fetches a deal list, loadHotelDeals turns it into comma-joined request fields and fetches hotel
 * details, and bindHotelDeals pairs the two lists by index. The presenter's own state is the
 * loading flags, the banner position, the search coordinates and the navigation listener.
 */
package app.home2

import android.os.Build
import androidx.core.widget.NestedScrollView
import app.base.Coordinates
import app.base.DateStore
import app.base.HotelSearchState
import app.booking.state.OrderPageState
import app.core.BasePresenter
import app.core.LoginSession
import app.home.ActionCallback
import app.permissions.PermissionChecker
import app.producticon.ProductIconDataSource
import app.tracking.AppIdentity
import app.tracking2.ScreenTracker
import calendar2.CalendarUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.valteria.android.AppController
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.ProductType
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import history.HistoryPresenter
import hotel.deals.HotelDealsRepository
import hotel.deals.view.HotelDealsDataView
import landaza.BackDateProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import io.reactivex.SingleObserver
import beltario.BackgroundDataRepository
import io.reactivex.disposables.Disposable
import remoteconfig.RemoteConfigSubscription
import daldaza.UserDefinerProvider

class HomePresenter(private val homeContract: HomeScreenView) : BasePresenter() {

    /**
     * Sent with every banner impression event; nothing in this class assigns it, so it stays 0.
     */
    private var bannerPosition = 0
    private var navigationMenuListener: ActionCallback? = null
    /**
     * Written only through setLoading; while true, an "enabled" promo status does not show the
     * no-connection view.
     */
    private var isLoading = false
    /**
     * Gates loadHistory; every deal callback resets it to false.
     */
    private var isHotelDealsLoading = false
    /**
     * Filled by setSearchCoordinates and handed to showLocation once location permission is
     * granted for a logged-in user.
     */
    private val searchLocation = Coordinates()

    @Inject
    lateinit var userDefinerFactory: UserDefinerProvider
    @Inject
    internal lateinit var historyFactory: HistoryPresenter
    @Inject
    lateinit var plFactory: RemoteConfigSubscription
    @Inject
    lateinit var mainHomeBackgroundFactory: BackgroundDataRepository
    @Inject
    lateinit var productIconFactory: ProductIconDataSource
    @Inject
    lateinit var hotelDealsFactory: HotelDealsRepository
    @Inject
    lateinit var backDateFactory: BackDateProvider

    /**
     * Set on historyFactory in onStart; stores the first order's trip start date in DateStore, or
     * clears it when there are no orders.
     */
    private val sessionObserver = object : SingleObserver<OrderPageState?> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(value: OrderPageState) {
            // The emptiness check is what makes orders[0] safe to read.
            if (value.orders.isNotEmpty()) {
                DateStore.date = value.orders[0].tripStartDate
            } else {
                clearUserInfo()
            }
        }

        override fun onError(e: Throwable) {
            // Only a revoked session shows a message; every other error is dropped.
            if (e is SessionRevokedException) {
                homeContract.showMessage(e.message)
            }
        }
    }

    /**
     * Maps status strings from the remote-config source to view states; any string other than the
     * three listed leaves the view unchanged.
     */
    private val promoStatusObserver = object : SingleObserver<String> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(value: String) {
            when (value) {
                "enabled" -> {
                    if (!isLoading) {
                        homeContract.showNoConnection()
                    }
                }
                "disabled" -> homeContract.refreshHeader()
                "hidden" -> homeContract.showEmptyState()
            }
        }

        override fun onError(e: Throwable) {
            homeContract.showNoConnection()
        }

    }

    /**
     * Injection must come first, because reading the lateinit backDateFactory before it is set
     * throws UninitializedPropertyAccessException.
     */
    override fun onInit() {
        AppController.appComponent.inject(this)
        BackDateHelper.saveBackDateData(backDateFactory.getData())
    }

    /**
     * With complete credentials it shows the session name and fetches the last flight departure;
     * otherwise it clears the stored date and hides sign-in. The search is closed either way.
     */
    fun restoreSearch() {
        homeContract.onRetry()
        if (LoginSession.isCredentialsComplete()) {
            homeContract.showCity(LoginSession.getName())
            saveSearch()
        } else {
            clearUserInfo()
            homeContract.hideSignIn()
        }

        homeContract.closeSearch()
    }

    private fun saveSearch() {
        // Uses the session token; historyFactory is the source that sessionObserver is registered
        // with in onStart.
        historyFactory.fetchFlightLastDeparture(LoginSession.getToken())
    }

    private fun clearUserInfo() {
        DateStore.date = null
    }

    private fun clearCache() {
        BrazeAnalytics.logHomepageVisit()
    }

    /**
     * Builds four comma-joined lists from the same deals in the same order, so entry i in each
     * list belongs to deal i; for example, deals A (flash sale) and B give the flags "1,0".
     * Latitude and longitude go out empty rather than as searchLocation.
     */
    private fun loadHotelDeals(searchResults: List<HotelDealsDataView>) {
        val searchModel = createSearchModel()

        val searchHotel = searchResults.joinToString(separator = ",", transform = PropertyIdMapper)
        val flashSaleAvailabilityList = searchResults.joinToString(separator = ",",
            transform = AvailabilityFlagMapper)
        val initialRoomCodeList = searchResults.joinToString(separator = ",",
            transform = FirstRoomNameMapper)
        val ratePlanCodeList = searchResults.joinToString(separator = ",",
            transform = FirstRoomCodeMapper)

        val queryMap = HotelDealsListRequest.generateHotelDealsListRequest(
            searchModel, searchHotel, flashSaleAvailabilityList,
            initialRoomCodeList, ratePlanCodeList, latitude = "",
            longitude = "", memberCd = LoginSession.getSafeId(), email = LoginSession.getEmail())

        // Success and failure both clear the loading flag and refresh the list; a null result
        // binds as an empty list, so no hotel details are shown.
        hotelDealsFactory.fetchHotelList(queryMap, { hotelsResult ->
            isHotelDealsLoading = false
            homeContract.refreshList()
            bindHotelDeals(searchResults, hotelsResult ?: emptyList())
        }, {
            isHotelDealsLoading = false
            homeContract.refreshList()
            homeContract.setBookingEnabled(false)
            homeContract.showMap()
        })

    }

    /**
     * Builds a one-night default search: check-in is now and check-out is the same moment one day
     * later, so a check-in on the 10th gives a check-out on the 11th.
     */
    private fun createSearchModel(): HotelSearchModelView {
        val hotelSearchState = HotelSearchState
        val searchModel = hotelSearchState.createDefaultSearch("")
        searchModel.checkInDate = Date()

        val calendar = Calendar.getInstance()
        val nextDay = CalendarUtils.addDays(calendar, 1).time
        searchModel.checkOutDate = nextDay

        return searchModel
    }

    /**
     * Pairs deal i with hotel i; when hotelsResult is shorter, the extra deals are skipped, so 3
     * deals and 2 hotels show two details.
     */
    private fun bindHotelDeals(searchResults: List<HotelDealsDataView>,
                               hotelsResult: List<HotelModelView>) {
        homeContract.hideMap()
        searchResults.forEachIndexed { index, it ->
            val hotel = hotelsResult.getOrNull(index) ?: return@forEachIndexed
            homeContract.showHotelDetail(it, hotel)
        }
    }

    /**
     * The stored flag under this key records that the coarse-only case has already been handled
     * once: the first call shows hotels and sets the flag, and later calls end loading and track
     * the view.
     */
    private fun checkApproximateLocation() {
        val permissionChecker = PermissionChecker
        if (!permissionChecker.hasPermission(homeContract.getActivityContext(),
                "APPROXIMATE_LOCATION_TWICE")) {
            homeContract.showHotels()
            permissionChecker.updatePermission(homeContract.getActivityContext(),
                "APPROXIMATE_LOCATION_TWICE", true)
        } else {
            setLoading(false)
            homeContract.trackView()
        }
    }

    /**
     * Only these two status codes lead to a view call; any other code is ignored.
     */
    fun onLocationError(e: ApiException) {
        val status = e.statusCode
        when (status) {
            CommonStatusCodes.RESOLUTION_REQUIRED -> homeContract.showGoogleError(e)
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> homeContract.showProgress()
        }
    }

    /**
     * Hides the banner, marks loading, then branches on location state: services off, fine
     * permission held, only coarse held, or neither.
     */
    fun requestLocation() {
        homeContract.hideBanner()
        setLoading(true)

        val locationProvider = LocationProvider()
        if (!locationProvider.isLocationEnabled()) {
            homeContract.showSignIn()
        } else {
            when {
                LocationProvider.hasFinePermission() -> homeContract.scrollToTop()
                LocationProvider.hasCoarsePermission() -> checkApproximateLocation()
                else -> requestLocationPermission()
            }
        }
    }

    fun onBannerClick(bannerModelView: BannerModelView) {
        homeContract.showBanner(bannerModelView)
    }

    fun loadHistory() {
        if (!isHotelDealsLoading) {
            homeContract.clearFilters()
            homeContract.hideLoading()
            hotelDealsFactory.clearRequests()
            hotelDealsFactory.fetchHotelDealsSecondary({
                homeContract.setBookingEnabled(it != null && it.isNotEmpty())
                if (it == null || it.isEmpty())
                    homeContract.refreshList()
                else
                    loadHotelDeals(it)
            }, {
                isHotelDealsLoading = false
                homeContract.refreshList()
                homeContract.setBookingEnabled(false)
                homeContract.showMap()
            })
        }
    }

    /**
     * From API 23 (M) on, it records both location flags and shows hotels when neither permission
     * is held, or ends loading and tracks the view otherwise; below M it shows hotels directly.
     */
    fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionChecker = PermissionChecker
            val hasFinePermission = permissionChecker.hasPermission(homeContract.getActivityContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
            val hasCoarsePermission = permissionChecker.hasPermission(homeContract.getActivityContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
            if (!hasFinePermission && !hasCoarsePermission) {
                permissionChecker.updatePermission(homeContract.getActivityContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION, true)
                permissionChecker.updatePermission(homeContract.getActivityContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION, true)
                homeContract.showHotels()
            } else {
                setLoading(false)
                homeContract.trackView()
            }
        } else {
            homeContract.showHotels()
        }
    }

    fun onHotelSearchClick() {
        homeContract.openCalendar()
    }

    fun setSearchCoordinates(latitude: Double?, longitude: Double?) {
        // Both values must be present; a single null leaves the previous coordinates unchanged.
        if (latitude != null && longitude != null) {
            searchLocation.longitude = longitude
            searchLocation.latitude = latitude
        }
    }

    fun loadMainBackground() {
        // A non-null result passes its image URL (empty when missing) to showError, a null result
        // hides progress, and a failure shows retry.
        mainHomeBackgroundFactory.fetch({
            if (it != null)
                homeContract.showError(it.imageUrl ?: "")
            else
                homeContract.hideProgress()
        }, {
            homeContract.showRetry()
        })
    }

    fun loadProductIcons() {
        productIconFactory.fetchProductIcons({
            // Icons are only shown once all four products are present
            if (it.size == 4) {
                // A missing product entry or image URL falls back to empty text.
                val train = it[ProductType.TRAIN]?.imageUrl ?: ""
                val flight = it[ProductType.FLIGHT]?.imageUrl ?: ""
                val hotel = it[ProductType.HOTEL]?.imageUrl ?: ""
                val bus = it[ProductType.BUS]?.imageUrl ?: ""
                homeContract.showDates(train, flight, hotel, bus)
            }
        }, ErrorIgnorer)
    }

    fun onTokenResult(task: Task<String>) {
        // Task.getResult throws when the task failed or has not finished, so this must be called
        // with a completed, successful task; a null token skips loading user definers.
        val token = task.result
        if (token != null) {
            val appIdentity = AppIdentity(token, AdvertisingHelper.getAdsId(),
                LoginSession.getEmail(), LoginSession.getSafeId())
            userDefinerFactory.loadUserDefiners(appIdentity)
        }
    }

    /**
     * Ends loading first; logged-in users then log the homepage visit and get the stored
     * coordinates, others are shown hotels.
     */
    fun onLocationPermissionGranted() {
        setLoading(false)
        if (homeContract.isLoggedIn().isTrue()) {
            clearCache()
            homeContract.showLocation(searchLocation)
        } else {
            homeContract.showHotels()
        }
    }

    /**
     * Registers both observers; onStop undoes each of these steps.
     */
    override fun onStart() {
        startObserving()
        historyFactory.setFlightObserver(sessionObserver)
        plFactory.setObserver(promoStatusObserver)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun onStop() {
        stopObserving()
        historyFactory.clearFlightObserver()
        plFactory.clearObserver()
    }

    /**
     * Drops the listener, disposes the background and icon sources and clears pending deal
     * requests.
     */
    fun onDestroyView() {
        navigationMenuListener = null
        mainHomeBackgroundFactory.dispose()
        productIconFactory.dispose()
        hotelDealsFactory.clearRequests()
    }

    fun setNavigationMenuListener(listener: ActionCallback) {
        navigationMenuListener = listener
    }

    fun onSeeAllClick() {
        ScreenTracker.trackScreen("Lihat Semua", "Promo")
    }

    /**
     * Each openNavTab method does nothing until setNavigationMenuListener is called, or after
     * onDestroyView.
     */
    fun openNavTab3() {
        navigationMenuListener?.onIndexSelected(3)
    }

    fun openNavTab4() {
        navigationMenuListener?.onIndexSelected(4)
    }

    fun openNavTab2() {
        navigationMenuListener?.onIndexSelected(2)
    }

    fun openNavTab1() {
        navigationMenuListener?.onIndexSelected(1)
    }

    fun trackMainScreen() {
        AnalyticsTracker.logScreenOnlyEvent("Main")
    }

    fun onBannerShare(bannerModelView: BannerModelView) {
        homeContract.showGuestInfo(bannerModelView.name, bannerModelView.url,
            bannerModelView.shareable)
    }

    fun trackBannerImpression(bannerModelView: BannerModelView) {
        AnalyticsTracker.logBannerEvent(bannerModelView, bannerPosition)
    }

    /**
     * The view needs at least one child. diff is the gap between the last child's bottom and the
     * visible bottom edge: a child bottom of 2000, height 800 and scrollY 1200 gives 0, so search
     * opens only at the exact end.
     */
    fun onScrollEnd(nestedScrollView: NestedScrollView) {
        val diff = nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom -
            (nestedScrollView.height + nestedScrollView.scrollY)

        if (diff == 0) {
            homeContract.openSearch()
        }
    }
}
