// Stand-in for com.google.android.gms.maps.UiSettings of Google Maps SDK (play-services-maps):
// the map's control switches, which change nothing the host sees. Only the members the app calls
// are here.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
