/*
 * Hosts the app's main tabbed screen and passes every lifecycle event, result and user action to a
 * MainPresenter, which calls back through the MainView methods here. onCreate stores the saved
 * state, sets up location, hands the launching intent to the presenter, starts a background setup
 * coroutine and then routes the intent extras into presenter.handleNavigation. Four presenter
 * callbacks each pick a MainTabFragment variant and tab index, reusing a restored fragment when
 * one exists. The Launcher companion builds the intents that reopen this activity, and their
 * extras are read back in readIntentExtras.
 */
package com.valteria.android.presentation.main.parent.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.valteria.android.R
import app.core.BindingActivity
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.databinding.FrameLinearBinding
import app.home.ActionCallback
import app.home.MainPresenter
import app.home.MainView
import app.locationpermission.LocationPermissionBottomSheet
import app.locationpermission.MainTabFragment
import app.locationpermission.UpdateNotificationDialog
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity
import com.valteria.android.presentation.history.detail.view.HistoryDetailHotelActivity
import com.valteria.android.presentation.history.eticket.view.ETicketBusActivity
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity
import com.valteria.android.presentation.history.eticket.view.ETicketTrainActivity
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.common.VersionAppsModelView
import com.valteria.android.presentation.train.home.view.TrainHomeActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BindingActivity<FrameLinearBinding>(), MainView, ActionCallback {

    override fun getActivity(): Activity = this

    /**
     * Created with the activity itself as the view, so each presenter callback lands on the
     * methods below.
     */
    private val presenter = MainPresenter(this)
    /**
     * Set only by the four fragment-selecting callbacks and cleared in onDestroy. Every use goes
     * through a safe call, so calls made before a fragment is chosen do nothing.
     */
    private var currentFragment: MainTabFragment? = null
    /**
     * A null value means a fresh start rather than a restore. The fragment-selecting callbacks
     * read it to decide whether to build a new MainTabFragment.
     */
    private var savedState: Bundle? = null
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Stays null until startInitialization reaches buildGoogleSignInClient, so showError skips the
     * Google sign-out if it runs earlier.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before any presenter call, because presenter callbacks made during onCreate may
        // already read it to choose a fragment.
        savedState = savedInstanceState

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The location helper is set up before the permission check and before the coroutine in
        // startInitialization calls getLocationHelper().
        initLocationHelper()
        presenter.checkLocationPermission()

        presenter.processIntent(intent)
        // presenter.onStart runs here and again in onResume, so a fresh launch calls it twice
        // before the first onPause.
        presenter.onStart()
        startInitialization()
        // Runs after the presenter has processed the intent, so the extras are dispatched last.
        readIntentExtras()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference keeps later presenter callbacks from reaching a fragment of a
        // destroyed activity.
        currentFragment = null
        presenter.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed here without any further action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        currentFragment?.resetChildFragments()
        // Runs after the child fragments are reset each time the screen returns to the foreground.
        presenter.handlePendingOrder()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onTitleChanged(title: String?) {
        Helper.showSnackbar(this, binding.frameLayout, title ?: "")
    }

    override fun onIndexSelected(index: Int) {
        // Taps inside the tab fragment carry no order and are marked as not from an outside
        // source.
        presenter.handleNavigation(index, null, false)
    }

    override fun onMessage(message: String?) {
        Helper.showStatusSnackbar(this, binding.frameLayout, message ?: "")
    }

    override fun onBackPressed() {
        handleBack()
    }

    fun handleBack() {
        // popBackStackImmediate returns true when a fragment transaction was popped and false when
        // the back stack was empty. The presenter decides what follows from that, and
        // super.onBackPressed is not called, so the activity does not finish by default.
        val shouldClose = supportFragmentManager.popBackStackImmediate()
        presenter.handleLoginState(shouldClose)
    }

    override fun onLocationPermitted() {
        // Request code 1 identifies this request in the permission-result callback. Both fine and
        // coarse location are asked for together.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            1
        )
    }

    private fun buildGoogleSignInClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun readIntentExtras() {
        // Defaults apply when the activity is opened without Launcher extras: tab 0, not from an
        // outside source, not revoked, and no message.
        val selectedPosition = intent.getIntExtra("selectedPosition", 0)
        val isFromOutSource = intent.getBooleanExtra("is_from_out_source", false)
        val isRevoked = intent.getBooleanExtra("isRevoked", false)
        val message = intent.getStringExtra("message")
        showMessage(message, isRevoked)

        // Only startWithOrder puts this extra. The cast in dispatchSelection turns a missing value
        // or a different type into null.
        val orderModelView = intent.getSerializableExtra("orderModelView")
        dispatchSelection(selectedPosition, orderModelView, isFromOutSource)
    }

    private fun showMessage(message: String?, isRevoked: Boolean) {
        when {
            // The message check is the same in both branches, and only isRevoked picks the
            // snackbar style. startWithSelection sets isRevoked to true and gets the status
            // snackbar, while startWithMessage leaves it false and gets the duration snackbar. The
            // when has no else, so if neither branch matches, nothing is shown.
            message?.isNotEmpty().isTrue() && !isRevoked -> Helper.showSnackbarWithDuration(
                this,
                binding.frameLayout,
                message ?: ""
            )
            message?.isNotEmpty().isTrue() && isRevoked -> Helper.showStatusSnackbar(
                this,
                binding.frameLayout,
                message ?: ""
            )
        }
    }

    private fun dispatchSelection(
        index: Int,
        serializable: Serializable?,
        fromOutSource: Boolean
    ) {
        presenter.handleNavigation(index, serializable as? OrderModelView, fromOutSource)
    }

    protected fun startInitialization() {
        // The coroutine starts on the IO dispatcher and switches to Main only for the version
        // check. Every step after that runs in order on the IO dispatcher, tied to lifecycleScope,
        // so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                presenter.refreshVersionApps()
            }

            presenter.syncUserSession()
            requestCurrentLocation()
            buildGoogleSignInClient()
            // Passes this activity to AppsFlyer so it can report push-notification data.
            AppsFlyerLib.getInstance().sendPushNotificationData(this@MainActivity)
            presenter.refreshHotelSearch()
            presenter.selectFirstTab()
            presenter.finishOnboarding()
            presenter.getHotelGuestCount()
            presenter.refreshUserSession()
            presenter.reloadAll()
            presenter.refreshAbTestData()
        }
    }

    private fun requestCurrentLocation() {
        // If the base class returns no location helper, nothing is requested. Only a received
        // location reaches the presenter, and the disabled, denied and unavailable outcomes are
        // ignored.
        getLocationHelper()?.start(this, object : LocationProvider.LocationResultListener {
            override fun onLocationReceived(location: Location) {
                presenter.updateLocation(location)
            }

            override fun onLocationDisabled() {}
            override fun onPermissionDenied() {}
            override fun onLocationUnavailable() {}

        })
    }

    override fun clearPendingNavigation() {
        // This lookup uses the same tag as showCurrentFragment, so after a restore the
        // FragmentManager's existing fragment is found.
        val fragment = supportFragmentManager.findFragmentByTag(MainTabFragment::class.java.simpleName)
                as? MainTabFragment
        // A new home fragment is built when this is a fresh start or no tagged fragment exists.
        // Otherwise the restored fragment is reused, which avoids stacking a second copy after
        // rotation. Either way, the tab index and listener are applied afterwards.
        currentFragment = if (savedState == null || fragment == null) {
            MainTabFragment.newHomeInstance()
                .also { showCurrentFragment(it) }
        } else fragment

        currentFragment?.selectTabIndex(0)
        currentFragment?.setListener(this)
    }

    override fun openFlightOrders() {
        FlightHomeActivity.start(this)
    }

    override fun openBooking(intent: Intent?) {
        // The intent comes from the presenter and may be null.
        TrainHomeActivity.Companion.startWithIntent(this, intent)
    }

    override fun openBusOrder(orderModel: String?) {
        // A null order string becomes empty, and the second argument is always empty.
        ETicketBusActivity.start(this, orderModel ?: "", "")
    }

    override fun openFlightOrder(orderModel: String?) {
        ETicketFlightActivity.startFromList(this, orderModel ?: "", "")
    }

    override fun openTrainOrder(orderModel: String?) {
        ETicketTrainActivity.startFromList(this, orderModel ?: "", "")
    }

    override fun showLoadingError() {
        currentFragment?.reloadHome()
    }

    override fun openHotelOrder(orderModel: String?) {
        HistoryDetailHotelActivity.start(this, orderModel ?: "", "")
    }

    override fun showAccountHome() {
        BusHomeActivity.start(this)
    }

    override fun showSessionExpired() {
        currentFragment?.selectTab(0, getString(R.string.msg_success_logout))
    }

    override fun showLoginRequired() {
        finish()
    }

    override fun showOptionalUpdate(versionApps: VersionAppsModelView?) {
        // The tags 1 and 0 keep the optional and required dialogs apart in the fragment manager.
        UpdateNotificationDialog.create(versionApps)
            .show(supportFragmentManager, "1")
    }

    override fun showRequiredUpdate(versionApps: VersionAppsModelView?) {
        UpdateNotificationDialog.create(versionApps)
            .show(supportFragmentManager, "0")
    }

    override fun showOrderDetails() {
        currentFragment?.refreshHome()
    }

    override fun showSignInScreen() {
        val fragment = supportFragmentManager.findFragmentByTag(MainTabFragment::class.java.simpleName)
                as? MainTabFragment
        // Follows the same reuse rule as clearPendingNavigation, but builds the inbox variant and
        // selects tab index 2.
        currentFragment = if (savedState == null || fragment == null) {
            MainTabFragment.newInboxInstance()
                .also { showCurrentFragment(it) }
        } else fragment

        currentFragment?.selectTabIndex(2)
        currentFragment?.setListener(this)
    }

    override fun showLoading() {
        val fragment = supportFragmentManager.findFragmentByTag(MainTabFragment::class.java.simpleName)
                as? MainTabFragment
        // Follows the same reuse rule, but builds the history variant and selects tab index 1.
        currentFragment = if (savedState == null || fragment == null) {
            MainTabFragment.newHistoryInstance()
                .also { showCurrentFragment(it) }
        } else {
            fragment
        }
        currentFragment?.selectTabIndex(1)
        currentFragment?.setListener(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag(MainTabFragment::class.java.simpleName)
                as? MainTabFragment

        // Follows the same reuse rule, but passes isVisible only when a new help-center variant is
        // built. A restored fragment keeps its own state, and tab index 3 is selected in both
        // cases.
        currentFragment = if (savedState == null || fragment == null) {
            MainTabFragment.newInstanceWithHelpCenter(isVisible)
                .also { showCurrentFragment(it) }
        } else fragment

        currentFragment?.selectTabIndex(3)
        currentFragment?.setListener(this)
    }

    override fun openHotelSearch() {
        startActivity(Intent(this, HotelHomeActivity::class.java))
    }


    override fun showMessage(message: String?) {
        Helper.showSnackbarWithDuration(this, binding.frameLayout, message ?: "")
    }

    override fun showError(message: String?) {
        // The Firebase, Facebook and Google sessions and the local login, contact, product and
        // token stores are all cleared before the fragment receives RESULT_CANCELED along with the
        // message.
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        googleSignInClient?.signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        currentFragment?.onResult(Activity.RESULT_CANCELED, message)
    }

    override fun showTripUpdated() {
        Helper.showSnackbar(this, binding.frameLayout, getString(R.string.msg_success_login))
    }

    override fun showPaymentSuccess() {
        Helper.showSnackbar(this, binding.frameLayout, getString(R.string.msg_edit_profile_success))
    }

    override fun requestLocationPermission() {
        // This snackbar is attached to linearLayout, while the other snackbars here use
        // frameLayout.
        Helper.showSnackbarWithSettingsAction(
            getActivity(),
            binding.linearLayout,
            getString(R.string.common_permission_dialog_reactivate_location)
        )
    }

    override fun showLocationRationale() {
        LocationPermissionBottomSheet.newInstance()
            .showWithCallbacks(
                supportFragmentManager,
                {
                    // Accepting the bottom sheet runs the presenter's permission check again.
                    // Dismissing it does nothing.
                    presenter.checkLocationPermissions()
                },
                {}
            )
    }

    override fun isActivityResumed(): Boolean {
        // The presenter uses this to ask for the visibility state kept by BindingActivity.
        return isVisibleState()
    }

    private fun showCurrentFragment(fragment: MainTabFragment) {
        // commit() is asynchronous, so a findFragmentByTag call made right after this may not yet
        // see the new fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, MainTabFragment::class.java.simpleName).commit()
    }

    companion object Launcher {

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP brings an existing MainActivity in the task to the front, and NEW_TASK
                // lets callers that are not activities start it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startWithSelection(context: Context, tab: Int, message: String?) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK, unlike the other launchers, removes the whole task before opening
                // this activity. Setting isRevoked true makes the message appear as a status
                // snackbar.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("selectedPosition", tab)
                putExtra("is_from_out_source", true)
                putExtra("isRevoked", true)
                putExtra("message", message)
            }
            context.startActivity(intent)
        }

        fun startWithFirstTab(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The extras match startWithTab with position 0.
                putExtra("selectedPosition", 0)
                putExtra("is_from_out_source", true)
            }
            context.startActivity(intent)
        }

        fun startWithTab(context: Context, position: Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("selectedPosition", position)
                putExtra("is_from_out_source", true)
            }
            context.startActivity(intent)
        }

        fun startWithIntent(context: Context, intent: Intent?) {
            // The given intent is started unchanged, and nothing here points it at MainActivity.
            context.startActivity(intent)
        }

        fun startWithMessage(context: Context, message: String?) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("selectedPosition", 0)
                putExtra("is_from_out_source", true)
                putExtra("message", message)
            }
            context.startActivity(intent)
        }

        fun startWithSixthTab(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Index 6 goes through readIntentExtras into presenter.handleNavigation, with no
                // order attached.
                putExtra("selectedPosition", 6)
                putExtra("is_from_out_source", true)
            }
            context.startActivity(intent)
        }

        fun startWithOrder(context: Context, orderModelView: OrderModelView?) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This is the only launcher that attaches an OrderModelView. The presenter
                // receives it together with index 7.
                putExtra("selectedPosition", 7)
                putExtra("orderModelView", orderModelView)
                putExtra("is_from_out_source", true)
            }
            context.startActivity(intent)
        }

        // Builds a view intent for the given tab without starting it
        fun createTabIntent(
            context: Context?,
            position: Int
        ): Intent {
            // The extras match startWithTab, and ACTION_VIEW is the only thing added.
            return Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("selectedPosition", position)
                putExtra("is_from_out_source", true)
                action = Intent.ACTION_VIEW
            }
        }
    }
}
