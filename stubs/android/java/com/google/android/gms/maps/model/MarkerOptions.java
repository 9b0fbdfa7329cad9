// Stand-in for com.google.android.gms.maps.model.MarkerOptions of Google Maps SDK
// (play-services-maps): what a new marker looks like, which the host does not draw. Only the
// members the app calls are here.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    /**
     * Every setter drops its value here; the real options keep it.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
