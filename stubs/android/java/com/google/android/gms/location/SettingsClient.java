// Stand-in for com.google.android.gms.location.SettingsClient of fused location
// (play-services-location): checks that a provider the requests need is on in Android's
// LocationManager. Only the members the app calls are here.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * Fails with a ResolvableApiException that opens the location settings when every request
     * lacks an enabled provider.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationRequest locationRequest : request.requests) {
            boolean satisfied = false;
            for (String provider : locationRequest.providers()) {
                if (locationManager.isProviderEnabled(provider)) satisfied = true;
            }
            if (!satisfied) {
                PendingIntent resolution = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(
                        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", resolution)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
