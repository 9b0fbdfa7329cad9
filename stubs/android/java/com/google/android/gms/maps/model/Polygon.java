// Stand-in for com.google.android.gms.maps.model.Polygon of Google Maps SDK (play-services-maps):
// a polygon on a GoogleMap, taken off the map by remove(). Only the members the app calls are
// here.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {

    private final List<Polygon> map;

    /**
     * map is the list of polygons of the GoogleMap it is on.
     */
    public Polygon(List<Polygon> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
