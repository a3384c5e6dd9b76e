// Stand-in for Google Play services location (com.google.android.gms:play-services-location; served,
// but its work is done by the Google Play services app, which this host has not). The fused
// provider here reads the platform LocationManager (GPS and network providers) of the device.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The device's position from its GPS and network providers: the newest known fix, or updates. */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<Object, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any enabled provider knows, or null when there is none. */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location known = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        return Tasks.forResult(newest);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        request(request, callback, location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        remove(callback);
        return Tasks.forResult(null);
    }

    /** High accuracy asks the GPS provider, any other priority the network provider. */
    void request(LocationRequest request, Object key, LocationListener listener, Looper looper) {
        remove(key);
        listeners.put(key, listener);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
    }

    void remove(Object key) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
