/*
 * Drives the home screen: it takes navigation, activity results, intents and permission checks
 * from the screen and answers through MainView calls. Injected sources supply version, session,
 * airport, hotel search and A/B test data, and init must inject them before any is used. Update
 * data arrives through updateObserver and session revocation through errorObserver, both attached
 * in onStart and removed in onStop. An order requested before login is held in pendingOrder until
 * handleNavigation sets pendingOrderFlag, an OK result for request 1504 sets pendingOrderReady,
 * and handlePendingOrder opens it.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build

import androidx.core.content.ContextCompat

import app.core.AppIdentityStore
import app.core.AuthActivity
import app.core.LoginSession
import app.permissions.PermissionChecker
import app.usersession.UserSessionPresenter
import app.versioning.VersionAppsSource
import abtest.AbTestCompleteRepository
import abtest.HotelGuestAbTest
import flight.airport2.AirportPresenter
import hotel.autocomplete2.HotelSearchSource

import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.common.VersionAppsModelView
import com.valteria.android.presentation.model.flight.FlightOrderModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import com.valteria.android.presentation.model.train.TrainOrderModelView

import javax.inject.Inject

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class MainPresenter(val mainContract: MainView) : AuthActivity() {

    @Inject
    lateinit var airportFactory: AirportPresenter

    @Inject
    lateinit var hotelSearchFactory: HotelSearchSource

    @Inject
    lateinit var hotelGuestFactory: HotelGuestAbTest

    @Inject
    lateinit var abTestCompleteDataFactory: AbTestCompleteRepository

    @Inject
    lateinit var userSessionFactory: UserSessionPresenter

    @Inject
    lateinit var versionAppsFactory: VersionAppsSource

    /**
     * Latest update offer, set by updateObserver or processIntent and read by showUpdateDialog; it
     * is kept even when the screen is not resumed.
     */
    private var updateInfo: VersionAppsModelView? = null
    /**
     * Intent from the last processIntent call, handed to the view by openBooking for tab 3.
     */
    private var pendingIntent: Intent? = null
    /**
     * Set when an order arrives through tab 7 without complete credentials; one of the two flags
     * handlePendingOrder needs.
     */
    private var pendingOrderFlag: Boolean = false
    private var pendingOrder: OrderModelView? = null
    /**
     * Set by an OK result for request code 1504; cleared together with pendingOrderFlag and
     * pendingOrder once the order opens.
     */
    private var pendingOrderReady: Boolean = false

    /**
     * Reacts only to status 200 with type 0 or 1; any other model, and any error, is dropped
     * silently.
     */
    private val updateObserver: Observer<VersionAppsModelView> = object : Observer<VersionAppsModelView> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(model: VersionAppsModelView) {
            val status = model.status
            if (status != null && status == 200) {
                // Only update types 0 and 1 are handled
                val type = model.type
                // Example: type 1 fails the first test, passes the second and falls through to be
                // stored; type 2 or null returns here.
                if (type == null || type != 0) {
                    if (type == null || type != 1) return
                }
                updateInfo = model
                // If the screen is not resumed the model is stored but no dialog is shown from
                // here.
                if (mainContract.isActivityResumed()) {
                    showUpdateDialog()
                }
            }
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Only a SessionRevokedException reaches the view; other errors and all values are ignored.
     */
    private val errorObserver: Observer<Void> = object : Observer<Void> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(value: Void) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {
            if (e is SessionRevokedException) {
                val message = e.message
                mainContract.showError(message)
            }
        }
    }

    init {
        // Fills the @Inject fields; reading any of them before this runs throws for an
        // uninitialized lateinit property.
        AppController.appComponent.inject(this)
    }

    private fun showUpdateDialog() {
        val info = updateInfo
        if (info != null) {
            // Type 0 maps to the required-update dialog and type 1 to the optional one; any other
            // type shows nothing.
            if (info.type == 0) {
                mainContract.showRequiredUpdate(updateInfo)
            } else if (info.type == 1) {
                mainContract.showOptionalUpdate(updateInfo)
            }
        }
    }

    /**
     * Dispatches by runtime subtype; null or any other subtype does nothing. Hotel, flight and
     * train pass a null code as an empty string, while bus passes it unchanged.
     */
    private fun handleOrderResult(data: OrderModelView?) {
        if (data is HotelOrderModelView) {
            mainContract.openHotelOrder(data.orderCode ?: "")
        } else if (data is FlightOrderModelView) {
            mainContract.openFlightOrder(data.orderCode ?: "")
        } else if (data is TrainOrderModelView) {
            mainContract.openTrainOrder(data.orderCode ?: "")
        } else if (data is BusOrderModelView) {
            mainContract.openBusOrder(data.orderCode)
        }
    }

    private fun resetCachedData() {
        LocationProvider.clearSavedLocation()
    }

    private fun markLocationDialogShown() {
        val context = AppController.appContext
        // Persisted under this key so checkLocationPermission shows the rationale at most once
        // across launches.
        PrefsHelper.putBoolean(context, "LOCATION_PERMISSION_PREFERENCE_DIALOG", true)
    }

    private fun setProgressVisible(visible: Boolean) {
        mainContract.setProgressVisible(visible)
    }

    private fun showLoading() {
        mainContract.showLoading()
    }

    private fun showAccountHome() {
        mainContract.showAccountHome()
    }

    private fun openFlightOrders() {
        mainContract.openFlightOrders()
    }

    private fun clearPendingNavigation() {
        mainContract.clearPendingNavigation()
    }

    private fun openHotelSearch() {
        mainContract.openHotelSearch()
    }

    private fun showSignInScreen() {
        mainContract.showSignInScreen()
    }

    private fun openBooking() {
        mainContract.openBooking(pendingIntent)
        val intent = pendingIntent
        // Removed after the view gets the intent, so a later openBooking with the same stored
        // intent no longer carries that extra.
        intent?.removeExtra("cancelBooking")
    }

    fun refreshUserSession() {
        // Does nothing unless LoginSession reports complete credentials; syncUserSession uses the
        // same guard.
        if (LoginSession.isCredentialsComplete()) {
            val userSessionPresenter = userSessionFactory
            val token = LoginSession.getToken()
            userSessionPresenter.markSessionActive(token)
        }
    }

    fun checkLocationPermission() {
        val appContext = AppController.appContext
        // Fine and coarse are checked separately; if either is not granted, the rationale may be
        // shown.
        val fineCheck = ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION")
        val coarseCheck = ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION")
        val dialogShown = PrefsHelper.getBooleanOrDefault(AppController.appContext, "LOCATION_PERMISSION_PREFERENCE_DIALOG", false)
        if (!PermissionChecker.isGranted(fineCheck) || !PermissionChecker.isGranted(coarseCheck)) {
            // The flag is written before the view is told, so later calls skip the rationale even
            // if the first dialog was dismissed.
            if (!dialogShown) {
                markLocationDialogShown()
                mainContract.showLocationRationale()
            }
        }
    }

    fun reloadAll() {
        // Delegates to the inherited restoreSession.
        restoreSession()
    }

    fun refreshAbTestData() {
        abTestCompleteDataFactory.fetch()
    }

    fun getHotelGuestCount(): Int {
        val hotelGuestAbTest = hotelGuestFactory
        return hotelGuestAbTest.getGuestCount()
    }

    fun refreshHotelSearch() {
        // Airport data is requested first; hotel search data is requested last whether or not a
        // recent query was saved.
        airportFactory.getData()
        val activeEmail = LoginSession.getEmail()
        // The recent query is saved only for a non-empty email and a non-null id.
        if (activeEmail.isNotEmpty()) {
            val id = LoginSession.getId()
            if (id != null) {
                hotelSearchFactory.saveRecentQuery(activeEmail, id)
            }
        }
        hotelSearchFactory.getData()
    }

    fun refreshVersionApps() {
        // Version data is fetched at the start, before a login result has been processed.
        if (!isProcessing) {
            versionAppsFactory.getData()
        }
    }

    fun syncUserSession() {
        if (LoginSession.isCredentialsComplete()) {
            // Uses the inherited userInfoFactory, unlike refreshUserSession, which goes through
            // userSessionFactory.
            userInfoFactory.updateToken(LoginSession.getToken())
        }
    }

    fun handlePendingOrder() {
        // Both flags and a non-null order are required. Example: tab 7 without login stores the
        // order and sets the flag; a later OK result for 1504 sets ready, and the next call here
        // opens it.
        if (pendingOrderFlag && pendingOrderReady) {
            val order = pendingOrder
            if (order != null) {
                handleOrderResult(order)
                // All three are cleared after dispatch so the same order opens once; with a null
                // order the flags stay set.
                pendingOrderFlag = false
                pendingOrderReady = false
                pendingOrder = null
            }
        }
    }

    fun handleLoginState(loggedIn: Boolean) {
        if (!loggedIn) {
            mainContract.showLoginRequired()
        }
    }

    fun checkLocationPermissions() {
        // Below API 23 permissions are granted at install time, so the view is told location is
        // permitted directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val finePermanent = !PermissionChecker.shouldShowRationale(mainContract.getActivity(), "android.permission.ACCESS_FINE_LOCATION")
            val coarsePermanent = !PermissionChecker.shouldShowRationale(mainContract.getActivity(), "android.permission.ACCESS_COARSE_LOCATION")
            // When the checker reports no rationale for both permissions, both are recorded as
            // updated and the view proceeds; otherwise the view requests them.
            if (finePermanent && coarsePermanent) {
                PermissionChecker.updatePermission(AppController.appContext, "android.permission.ACCESS_FINE_LOCATION", true)
                PermissionChecker.updatePermission(AppController.appContext, "android.permission.ACCESS_COARSE_LOCATION", true)
                mainContract.onLocationPermitted()
                return
            }
            mainContract.requestLocationPermission()
            return
        }
        mainContract.onLocationPermitted()
    }

    fun selectFirstTab() {
        // Only stores 1 through AppIdentityStore; no tab state changes here.
        AppIdentityStore.setContinuesUser(1)
    }

    override fun onStart() {
        // Starts the inherited subscription first, then attaches both observers; onStop reverses
        // all three with the same observer instances.
        subscribe()
        versionAppsFactory.addObserver(updateObserver)
        userSessionFactory.addRevokeObserver(errorObserver)
    }

    fun finishOnboarding() {
        // Clears BackDateHelper confirmations, then the saved location through resetCachedData.
        BackDateHelper.clearConfirmations()
        resetCachedData()
    }

    override fun onStop() {
        unsubscribe()
        versionAppsFactory.removeObserver(updateObserver)
        userSessionFactory.removeRevokeObserver(errorObserver)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Only OK results are routed by request code; any other code is ignored.
            when (requestCode) {
                789 -> {
                    mainContract.showOrderDetails()
                }
                1001 -> {
                    mainContract.showPaymentSuccess()
                }
                1504 -> {
                    // Checks the session before the view is updated, and marks any pending order
                    // ready for handlePendingOrder.
                    checkSession()
                    mainContract.showTripUpdated()
                    pendingOrderReady = true
                }
                1506 -> {
                    // Shown only when the result intent carries EXTRA_IS_LOGGED_OUT as true.
                    if (data?.getBooleanExtra("EXTRA_IS_LOGGED_OUT", false).isTrue()) {
                        mainContract.showSessionExpired()
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            // On a cancelled result with data, a non-empty dataString wins, then a non-empty
            // message extra; only request 1001 falls back to a loading error. Example: code 1001
            // with empty dataString and no message gives showLoadingError, while code 789 in that
            // case shows nothing.
            if (data.dataString?.isNotEmpty().isTrue()) {
                mainContract.showMessage(data.dataString)
            } else {
                val msgExtra = data.getStringExtra("message")
                if (msgExtra?.isNotEmpty().isTrue()) {
                    mainContract.showMessage(data.getStringExtra("message"))
                } else if (requestCode == 1001) {
                    mainContract.showLoadingError()
                }
            }
        }
    }

    fun handleNavigation(tab: Int, data: OrderModelView?, resetBack: Boolean) {
        // Tabs 1 to 4 clear pending navigation only when resetBack is true; tab 0 and every
        // unlisted value such as 5, 9 or 12 always clear it, and resetBack is ignored for the
        // rest.
        when (tab) {
            0 -> clearPendingNavigation()
            1 -> {
                if (resetBack) {
                    clearPendingNavigation()
                }
                openHotelSearch()
            }
            2 -> {
                if (resetBack) {
                    clearPendingNavigation()
                }
                openFlightOrders()
            }
            3 -> {
                if (resetBack) {
                    clearPendingNavigation()
                }
                openBooking()
            }
            4 -> {
                if (resetBack) {
                    clearPendingNavigation()
                }
                showAccountHome()
            }
            6 -> {
                showLoading()
            }
            7 -> {
                // Stored in both branches; the logged-in branch opens it now without setting
                // pendingOrderFlag, while the other waits for handlePendingOrder.
                pendingOrder = data
                val session = LoginSession.isCredentialsComplete()
                if (session) {
                    TutorialManager.setSuppressed(true)
                    showLoading()
                    handleOrderResult(pendingOrder)
                } else {
                    pendingOrderFlag = true
                    showLoading()
                }
            }
            8 -> {
                showSignInScreen()
            }
            10 -> {
                setProgressVisible(true)
            }
            11 -> {
                setProgressVisible(false)
            }
            else -> {
                clearPendingNavigation()
            }
        }
    }

    override fun onUserChanged(firebaseUser: FirebaseUser?) {
        // Runs the base handling first, then passes the stored email and the full name, split by
        // TextFormatter into first and last parts, to updateProfile.
        super.onUserChanged(firebaseUser)
        val email = LoginSession.getEmail()
        val fullName = LoginSession.getName()
        val firstName = TextFormatter.dropLastWord(fullName)
        val lastName = TextFormatter.lastWord(fullName)
        updateProfile(firebaseUser, email, firstName, lastName)
    }

    fun processIntent(intent: Intent) {
        pendingIntent = intent
        val serialized = intent.getSerializableExtra("UPDATE_NOTIFICATION")
        // A missing extra, or one of another type, leaves updateInfo null through the safe cast
        // and replaces any earlier value; no dialog is shown here.
        updateInfo = serialized as? VersionAppsModelView
    }

    fun updateLocation(location: Location) {
        // Saved through LocationProvider; finishOnboarding clears it again through
        // resetCachedData.
        LocationProvider.saveLocation(location)
    }

}
