// Stand-in for Google Play services location (com.google.android.gms:play-services-location; served,
// but its work is done by the Google Play services app, which this host has not). The fused
// provider here reads the platform LocationManager (GPS and network providers) of the device.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

/** The fused provider through a connected GoogleApiClient, answering at once. */
public class FusedLocationProviderApi {
    private FusedLocationProviderClient client;

    private FusedLocationProviderClient client(GoogleApiClient apiClient) {
        if (client == null) {
            client = new FusedLocationProviderClient(apiClient.getContext());
        }
        return client;
    }

    public Location getLastLocation(GoogleApiClient apiClient) {
        Task<Location> last = client(apiClient).getLastLocation();
        return last.getResult();
    }

    public void requestLocationUpdates(GoogleApiClient apiClient, LocationRequest request, LocationListener listener) {
        client(apiClient).request(request, listener, listener::onLocationChanged, Looper.myLooper());
    }

    public void removeLocationUpdates(GoogleApiClient apiClient, LocationListener listener) {
        client(apiClient).remove(listener);
    }
}
