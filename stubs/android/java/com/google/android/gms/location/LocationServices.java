// Stand-in for com.google.android.gms.location.LocationServices of fused location
// (play-services-location), whose client never delivers a position in the host. The clients
// here are fed from Android's own LocationManager, where the host can set a position. Only the
// members the app calls are here.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
