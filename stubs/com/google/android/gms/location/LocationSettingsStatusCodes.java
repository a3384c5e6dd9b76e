// Stand-in for Google Play services location (com.google.android.gms:play-services-location; served,
// but its work is done by the Google Play services app, which this host has not). The fused
// provider here reads the platform LocationManager (GPS and network providers) of the device.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
