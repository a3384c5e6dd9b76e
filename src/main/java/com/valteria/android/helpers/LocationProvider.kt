/*
 * Obtains a single device location through a FusedLocationProviderClient and reports each outcome
 * to a LocationResultListener; companion helpers persist and choose coordinates. The client must
 * be passed to setFusedClient before start, because every request is made through it. start stores
 * the listener, checks permissions and then checks that both the GPS and network providers are on.
 * It then either reads the last known location once or requests repeating updates, and the
 * callback for those updates forwards the first fix and then stops them. Saved coordinates are
 * kept as PHelper strings, and a 0 in either coordinate means nothing is saved.
 */
package com.valteria.android.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.valteria.android.AppController
import app.base.Coordinates

class LocationProvider {

    companion object {

        /**
         * Uses the saved coordinates only when both are nonzero and otherwise falls back to the
         * live location, with 0.0 when that is null. For example, saved (0.0, 106.8) is ignored,
         * so a live fix at (-6.2, 106.8) is returned.
         */
        fun resolveLocation(location: Location?, savedLocation: Coordinates?): Coordinates {
            val resultLocation = Coordinates()

            savedLocation?.let {
                if (it.latitude.isNonZero() && it.longitude.isNonZero()) {
                    resultLocation.latitude = it.latitude
                    resultLocation.longitude = it.longitude

                    return resultLocation
                }
            }

            resultLocation.latitude = location?.latitude.doubleOrZero()
            resultLocation.longitude = location?.longitude.doubleOrZero()

            return resultLocation
        }

        /**
         * Returns null unless both parsed values are nonzero, so a point exactly on the equator or
         * the prime meridian reads as not saved.
         */
        fun loadSavedLocation(context: Context): Coordinates? {
            val savedLongitude = PHelper.getString(context, "EXTRA_LOCATION_LONGITUDE").toDoubleOrNull().doubleOrZero()

            val savedLatitude = PHelper.getString(context, "EXTRA_LOCATION_LATITUDE").toDoubleOrNull().doubleOrZero()

            return if (savedLongitude.isNonZero() && savedLatitude.isNonZero()) {
                Coordinates().apply {
                    this.latitude = savedLatitude
                    this.longitude = savedLongitude
                }
            } else {
                null
            }
        }

        /**
         * Writes "0" instead of removing the keys; loadSavedLocation treats 0 as no saved
         * location.
         */
        fun clearSavedLocation() {
            PHelper.putString(AppController.appContext, "EXTRA_LOCATION_LATITUDE", "0")
            PHelper.putString(AppController.appContext, "EXTRA_LOCATION_LONGITUDE", "0")
        }

        fun saveLocation(location: Location) {
            PHelper.putString(AppController.appContext, "EXTRA_LOCATION_LATITUDE", location.latitude.toString())
            PHelper.putString(AppController.appContext, "EXTRA_LOCATION_LONGITUDE", location.longitude.toString())
        }

        /**
         * True only when both fine and coarse location are granted.
         */
        fun hasLocationPermissions(context: Context): Boolean {
            val locationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val locationCoarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

            return locationCoarsePermission.isGranted() && locationPermission.isGranted()
        }

        fun hasCoarsePermission(): Boolean {
            return ContextCompat.checkSelfPermission(AppController.appContext, Manifest.permission.ACCESS_COARSE_LOCATION).isGranted()
        }

        fun hasFinePermission(): Boolean {
            return ContextCompat.checkSelfPermission(AppController.appContext, Manifest.permission.ACCESS_FINE_LOCATION).isGranted()
        }

        private fun Int.isGranted(): Boolean {
            return this == PackageManager.PERMISSION_GRANTED
        }

        fun createLocationRequest(): LocationRequest {
            return LocationRequest.create().apply {
                // The interval is in milliseconds, so 1000 asks for an update about once per
                // second.
                setInterval(1000)
                // Set the fastest update interval to 0.5 seconds.
                setFastestInterval(500)
                // Set priority based on user's permissions.
                setPriority(if (hasFinePermission()) {
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                } else {
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                })
            }
        }

        /**
         * Uses an exact comparison, so even a tiny value such as 1e-9 counts as nonzero.
         */
        private fun Double.isNonZero(): Boolean {
            return !toDouble().equals(0.0)
        }
    }

    /**
     * Reads only the first location in the batch and copies its coordinates into a new Location
     * tagged as GPS. It then stops updates, so each start that uses live updates delivers one
     * result.
     */
    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            val latitude = locationResult.locations[0].latitude
            val longitude = locationResult.locations[0].longitude

            locationResultListener.onLocationReceived(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
            })

            stopLocationUpdates()
        }
    }

    /**
     * Assigned in start; the callback and the permission checks read it, so using them before
     * start throws UninitializedPropertyAccessException.
     */
    lateinit var locationResultListener: LocationResultListener
    private var locationManager: LocationManager? = null
    private var gpsEnabled = false
    private var networkEnabled = false
    /**
     * Chosen per start: when true, requestLocation reads the last known location once; otherwise
     * it requests live updates.
     */
    private var lastLocationOnly = true

    private var fusedClient: FusedLocationProviderClient? = null

    /**
     * Returns false after telling the listener why a permission or provider check failed. True
     * only means a request was issued, and the location itself arrives later through the listener.
     */
    fun start(context: Context, result: LocationResultListener, isCoarse: Boolean = true, lastLocationOnly: Boolean = true): Boolean {
        this.locationResultListener = result
        this.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        this.lastLocationOnly = lastLocationOnly

        // Checking for coarse permission alone applies only from Android 12 (API 31); older
        // versions always need both fine and coarse.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (isCoarse) {
                checkCoarseAndStart()
            } else {
                checkFineAndStart()
            }
        } else {
            checkFineAndStart()
        }
    }

    private fun checkCoarseAndStart(): Boolean {
        return if (!hasCoarsePermission()) {
            locationResultListener.onPermissionDenied()

            false
        } else {
            requestLocation()
        }
    }

    private fun checkFineAndStart(): Boolean {
        return if (!hasLocationPermissions(AppController.appContext)) {
            locationResultListener.onPermissionDenied()

            false
        } else {
            requestLocation()
        }
    }

    /**
     * Runs only after a permission check has passed, and checks that the providers are enabled
     * before any fused request is made.
     */
    private fun requestLocation(): Boolean {
        return if (!isLocationEnabled()) {
            locationResultListener.onLocationDisabled()
            false
        } else {
            if (lastLocationOnly) {
                fetchLastLocation()
            } else {
                requestLocationUpdates()
            }

            true
        }
    }

    /**
     * Both the GPS and network providers must be enabled, so having GPS alone gives false. If
     * start has not set locationManager, it is fetched through the application context.
     */
    fun isLocationEnabled(): Boolean {
        if(locationManager == null) {
            locationManager = AppController.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }

        gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER).orFalse()
        networkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER).orFalse()

        return gpsEnabled && networkEnabled
    }

    /**
     * The permission lint is suppressed because the only path here runs through checkFineAndStart
     * or checkCoarseAndStart.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        val locationResult = fusedClient?.lastLocation

        // The task's location can be null when no recent fix is cached, and that case is reported
        // as onLocationUnavailable.
        locationResult?.addOnSuccessListener { location: android.location.Location? ->
            if (location != null) {
                locationResultListener.onLocationReceived(location)
            } else {
                locationResultListener.onLocationUnavailable()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        fusedClient?.requestLocationUpdates(createLocationRequest(), locationCallback, Looper.getMainLooper())
    }

    /**
     * Public so callers can cancel pending updates; the callback also calls it after the first
     * fix.
     */
    fun stopLocationUpdates() {
        fusedClient?.removeLocationUpdates(locationCallback)
    }

    fun setFusedClient(fusedClient: FusedLocationProviderClient?) {
        this.fusedClient = fusedClient
    }

    /**
     * Covers every outcome that start reports: a location, no cached location, permission denied,
     * or providers switched off.
     */
    interface LocationResultListener {

        abstract fun onLocationReceived(location: Location)

        abstract fun onLocationUnavailable()

        abstract fun onPermissionDenied()

        abstract fun onLocationDisabled()
    }
}
