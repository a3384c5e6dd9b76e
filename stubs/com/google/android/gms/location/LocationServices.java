// Stand-in for Google Play services location (com.google.android.gms:play-services-location; served,
// but its work is done by the Google Play services app, which this host has not). The fused
// provider here reads the platform LocationManager (GPS and network providers) of the device.
package com.google.android.gms.location;

import android.content.Context;
import com.google.android.gms.common.api.Api;

public final class LocationServices {
    /** For GoogleApiClient: its location client connects at once (the platform service is local). */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", new LocalClient.Builder(), new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
