// Stand-in for com.google.android.gms.location.LocationCallback of fused location
// (play-services-location). Only the members the app calls are here.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
