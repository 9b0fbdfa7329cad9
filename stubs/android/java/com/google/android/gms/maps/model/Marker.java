// Stand-in for com.google.android.gms.maps.model.Marker of Google Maps SDK (play-services-maps):
// a marker on a GoogleMap, taken off the map by remove(). Only the members the app calls are
// here.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    private Object tag;
    private boolean visible = true;

    /**
     * map is the list of markers of the GoogleMap it is on.
     */
    public Marker(List<Marker> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Like the real marker, fails once the marker was removed.
     */
    public void setIcon(BitmapDescriptor icon) {
        if (!map.contains(this)) throw new IllegalArgumentException("Unmanaged descriptor");
    }

    public void setZIndex(float zIndex) {
    }
}
