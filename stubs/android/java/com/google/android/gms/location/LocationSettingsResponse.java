// Stand-in for com.google.android.gms.location.LocationSettingsResponse of fused location
// (play-services-location): the answer that the settings suffice.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
