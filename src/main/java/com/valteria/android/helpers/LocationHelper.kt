package com.valteria.android.helpers

import android.content.Context
import android.location.Location
import app.base.Coordinates
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

/**
 * Screen-side front for LocationProvider: the same permission checks, one-shot location request
 * and saved coordinates. Its listener is a LocationProvider listener, so screens may pass either.
 */
class LocationHelper {

    interface LocationResultListener : LocationProvider.LocationResultListener

    private val provider = LocationProvider()

    /**
     * Must be called before start, or no location ever arrives.
     */
    fun setFusedClient(fusedClient: FusedLocationProviderClient?) {
        provider.setFusedClient(fusedClient)
    }

    /**
     * Returns false after telling the listener when permission is missing or location is off, and
     * true once a request has been made.
     */
    fun start(context: Context, listener: LocationProvider.LocationResultListener, isCoarse: Boolean = true, lastLocationOnly: Boolean = true): Boolean {
        return provider.start(context, listener, isCoarse, lastLocationOnly)
    }

    /**
     * Stops the location updates started by start; the pending last-location read is not cancelled.
     */
    fun stop() {
        provider.stopLocationUpdates()
    }

    companion object {

        fun createLocationRequest(): LocationRequest = LocationProvider.createLocationRequest()

        fun hasLocationPermissions(context: Context): Boolean = LocationProvider.hasLocationPermissions(context)

        fun saveLocation(location: Location) = LocationProvider.saveLocation(location)

        /**
         * Null unless both saved coordinates are non-zero.
         */
        fun loadSavedLocation(context: Context): Coordinates? = LocationProvider.loadSavedLocation(context)
    }
}
