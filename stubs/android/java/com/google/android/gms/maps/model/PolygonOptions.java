// Stand-in for com.google.android.gms.maps.model.PolygonOptions of Google Maps SDK
// (play-services-maps): the outline and colours of a new polygon, which the host does not draw.
// Only the members the app calls are here.
package com.google.android.gms.maps.model;

public final class PolygonOptions {

    /**
     * Every setter drops its value here; the real options keep it.
     */
    public PolygonOptions add(LatLng point) {
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }
}
