/*
 * Lets the user choose a bus point by text search or by current location, and returns the choice
 * to the caller as an activity result. It extends MerchantSearchActivity and routes its actions to
 * the inherited presenter, cast each time to PickPointSearchPresenter; the presenter calls back
 * through the BusSearchView overrides. Location fixes go through a LocationHelper callback into
 * saveLocation and loadNearbyLocation. If location is off, a Play services settings check runs and
 * its outcome goes back to the presenter, and permission requests go through an Activity Result
 * launcher. onCreate restores any saved order, starts the location helper and sets up the list;
 * onDestroy stops the helper and detaches the presenter.
 */
package com.valteria.android.presentation.bus.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.base.Coordinates
import app.bus.search.PickPointSearchPresenter
import app.bus.search.BusSearchView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.MerchantSearchActivity
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelmeTecSearchActivity : MerchantSearchActivity(), BusSearchView {

    companion object {
        /**
         * Started for a result with request code 54, passing the from point, the other point's id
         * and merchant_type 3; the chosen point comes back through showTripResult.
         */
        fun start(activity: Activity, fromPoint: String, otherPointId: String) {
            val intent = Intent(activity, BelmeTecSearchActivity::class.java).apply {
                putExtra("from", fromPoint)
                putExtra("other_id", otherPointId)
                putExtra("merchant_type", 3)
            }
            activity.startActivityForResult(intent, 54)
        }
    }

    /**
     * Every scroll event, in either direction, passes the inherited layoutManager to the presenter
     * so it can decide whether to load the next page.
     */
    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (presenter as PickPointSearchPresenter).loadMoreIfNeeded(layoutManager)
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Receives the outcome of the lookup started in showLoadError: a fix is both saved and used
     * for a nearby search, and onLocationUnavailable does nothing.
     */
    private val locationCallback = object : LocationHelper.LocationResultListener {
        override fun onLocationReceived(location: Location) {
            (presenter as PickPointSearchPresenter).saveLocation(location.latitude, location.longitude)
            (presenter as PickPointSearchPresenter).loadNearbyLocation(location.latitude, location.longitude)
        }

        override fun onLocationDisabled() {
            // When location is turned off, the system settings check runs instead of an immediate
            // error.
            checkLocationSettings()
        }

        override fun onPermissionDenied() {
            (presenter as PickPointSearchPresenter).requestLocationPermission()
        }

        override fun onLocationUnavailable() {
        }
    }

    /**
     * Called at the end of init, so the location area appears and the current location is
     * requested as soon as setup finishes.
     */
    private fun showLocationSearch() {
        binding.contentLayout.setVisible()
        (presenter as PickPointSearchPresenter).useCurrentLocation()
    }

    override fun showSignInError(exception: ApiException) {
        try {
            // A non-resolvable ApiException makes this cast throw, and the catch then shows
            // nothing. Request code 1001 returns through onActivityResult.
            val resolvable = exception as ResolvableApiException
            resolvable.startResolutionForResult(
                this, 1001
            )
        } catch (e: Exception) {
        }
    }

    override fun navigateToSearch() {
        Helper.showSnackbarWithDuration(
            this,
            binding.sectionThreeLayout,
            getString(R.string.msg_error_gps)
        )
    }

    override fun showMessage(message: String) {
        // Switches to the message state: the subtitle and imageOne are shown, the caption and
        // title are hidden, and the progress bar stops.
        binding.apply {
            subtitleView.setVisible()
            subtitleView.text = message
            captionView.hide()
            hideProgress()
            titleView.hide()
            imageOne.setVisible()
        }
    }

    private fun restoreState(state: Bundle?) {
        // Runs only on recreation and reads the key that onSaveInstanceState writes.
        state?.run {
            val model = getSerializable("bus_order_model_view_state") as BusOrderModelView
            (presenter as PickPointSearchPresenter).restoreOrder(model)
        }
    }

    override fun onMerchantSelected(merchant: MerchantSearchPageModelView) {
        (presenter as PickPointSearchPresenter).selectMerchant(merchant, false)
    }

    override fun showToast(cityName: String) {
        binding.titleView.setTextOrHide(cityName)
    }

    override fun showTripResult(
        model: Coordinates?,
        showNoTripFoundMessage: Boolean
    ) {
        // invalid_trip holds the negation of showNoTripFoundMessage, so passing true stores false.
        // location is null unless the model is Serializable.
        val intent = Intent().apply {
            putExtra("invalid_trip", showNoTripFoundMessage.not())
            putExtra("location", model as? Serializable)
        }
        setResult(Activity.RESULT_OK, intent)
        // Finishing right after setResult delivers the result to the activity that started this
        // one with request code 54.
        finish()
    }

    override fun showSearchResults(keyword: String, data: List<MerchantSearchPageModelView>) {
        // The adapter's list is replaced and fully redrawn rather than appended to; keyword is not
        // used here.
        adapter?.setMerchants(data)
        adapter?.notifyDataSetChanged()
        binding.recyclerView.setVisible()
    }

    override fun hideProgress() {
        // hideProgress and showLocationProgress swap the progress bar and imageTwo in opposite
        // directions.
        binding.progressBar.hide()
        binding.imageTwo.setVisible()
    }

    fun showLocationProgress() {
        binding.progressBar.setVisible()
        binding.imageTwo.setInvisible()
    }

    private fun showLocationStatusView() {
        binding.apply {
            captionView.setVisible()
            subtitleView.hide()
            titleView.hide()
            imageOne.hide()
        }
    }

    override fun dismissDialog() {
        // Fine and coarse location are requested together, and the result map goes to
        // onPermissionResult.
        locationPermissionLauncher.launch(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        )
    }

    override fun init() {
        // super.init runs first; missing extras are passed to the presenter as empty strings.
        super.init()
        (presenter as PickPointSearchPresenter).init(
            intent.getStringExtra("from").orEmpty(),
            intent.getStringExtra("other_id").orEmpty(),
            this
        )
        setupListeners()
        showLocationSearch()
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        (presenter as PickPointSearchPresenter).checkLocationPermission()
    }

    private fun checkLocationSettings() {
        val request = LocationProvider.createLocationRequest()
        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(request)
            setAlwaysShow(true)
        }

        // The settings check uses the standard request from LocationProvider.
        val settingTask = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())

        settingTask.addOnCompleteListener { task ->
            onLocationSettingsResult(settingTask, task)
        }
    }

    private fun onLocationSettingsResult(locationSettingTask: Task<*>, result: Task<*>) {
        try {
            // getResult rethrows a failed check as ApiException, which goes to
            // handleResolvableException; a successful check moves on to the permission check.
            locationSettingTask.getResult(ApiException::class.java)
            (presenter as PickPointSearchPresenter).checkLocationPermission()
        } catch (ex: ApiException) {
            (presenter as PickPointSearchPresenter).handleResolvableException(ex)
        }
    }

    @SuppressLint("MissingPermission")
    override fun showLoadError() {
        // Runs on the main dispatcher so the progress view changes on the UI thread before the
        // helper starts.
        CoroutineScope(Dispatchers.Main).launch {
            showLocationProgress()
            getLocationHelper()?.start(
                this@BelmeTecSearchActivity,
                locationCallback,
                lastLocationOnly = true
            )
        }
    }

    // Ignores clicks that arrive within the interval after the previous handled click.
    private inner class DebouncedClickListener(
        private val interval: Long,
        private val activity: BelmeTecSearchActivity
    ) : View.OnClickListener {

        /**
         * The timestamp starts at zero, so in practice the first click passes. With an interval of
         * 1000, a click handled at 50000 ms blocks one at 50600 (gap 600) and lets one at 51200
         * through.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            (activity.presenter as PickPointSearchPresenter).onLocationRequested()
            // The timestamp is taken after the presenter call, so the blocking window starts when
            // handling ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }

    }

    // Ignores clicks that arrive within the interval after the previous handled click.
    private inner class DebouncedCloseClickListener(
        private val interval: Long,
        private val activity: BelmeTecSearchActivity
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Shows the caption-only status view, then passes false to setLocationError.
            activity.showLocationStatusView()
            (activity.presenter as PickPointSearchPresenter).setLocationError(false)
            lastClickTime = SystemClock.elapsedRealtime()
        }

    }

    override fun hideKeyboard() {
        Helper.showSnackbarWithSettingsAction(
            this,
            binding.sectionThreeLayout,
            getString(R.string.common_permission_dialog_reactivate_location)
        )
    }

    override fun getHostActivity(): Activity = this

    private fun setupListeners() {
        // Both listeners use a 1000 ms window, and each keeps its own last-click time.
        binding.contentLayout.setOnClickListener(DebouncedClickListener(1000, this))
        binding.imageOne.setOnClickListener(DebouncedCloseClickListener(1000, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved order is handed to the presenter before the location helper and list are set
        // up.
        restoreState(savedInstanceState)
        initLocationHelper()
        setupRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (presenter as PickPointSearchPresenter).onActivityResult(
            requestCode, resultCode
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@BelmeTecSearchActivity,
                R.anim.layout_anim_fall_down
            )
            // This listener is what drives paging as the list scrolls.
            addOnScrollListener(recyclerScrollListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is stopped and the presenter detached only after super.onDestroy has run.
        getLocationHelper()?.stop()
        (presenter as PickPointSearchPresenter).detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (presenter as PickPointSearchPresenter).orderModel?.also {
            // Only a non-null orderModel is saved, under the key restoreState reads.
            outState.putSerializable("bus_order_model_view_state", it)
        }
        super.onSaveInstanceState(outState)
    }

}
